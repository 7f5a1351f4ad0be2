/*
 * Holds a record of four strings (label, param, hint and tag) that Realm can persist and Android
 * can pass between components as a Parcelable. writeToParcel reads the strings through the
 * realmGet$ accessors, so a proxy's values are what get written. The Parcel constructor restores
 * them through realmSet$ in the same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HelperElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelperElement extends RealmObject implements Parcelable,
        com_milalix_hellomarket_core_net_model_HelperElementRealmProxyInterface {

    /**
     * Android calls this to rebuild instances through the Parcel constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<HelperElement> CREATOR = new Parcelable.Creator<HelperElement>() {
        @Override
        public HelperElement createFromParcel(Parcel source) {
            return new HelperElement(source);
        }

        @Override
        public HelperElement[] newArray(int size) {
            return new HelperElement[size];
        }
    };
    public String hint;
    public String label;
    public String param;
    public String tag;

    public HelperElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is label, param, hint, tag, and the Parcel constructor must read in exactly
        // this order or values land in the wrong fields; null strings come back as null.
        dest.writeString(this.realmGet$label());
        dest.writeString(this.realmGet$param());
        dest.writeString(this.realmGet$hint());
        dest.writeString(this.realmGet$tag());
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$param() {
        return param;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$param(String param) {
        this.param = param;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    /**
     * Injects the Realm context first, then reads the four strings back in write order.
     */
    protected HelperElement(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$label(in.readString());
        this.realmSet$param(in.readString());
        this.realmSet$hint(in.readString());
        this.realmSet$tag(in.readString());
    }
}
