/*
 * Parcelable locale entry, extending BaseElement, that has an int index, a name and an int sort
 * order; all three fields go through a Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocaleElement extends BaseElement implements Parcelable {

    public int localeIdx;
    public String name;
    public int order;

    public LocaleElement() {
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR. It reads an int, a
     * string and an int in exactly the order writeToParcel writes them; reordering would turn
     * order into localeIdx.
     */
    private LocaleElement(Parcel in) {
        localeIdx = in.readInt();
        name = in.readString();
        order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(localeIdx);
        dest.writeString(name);
        dest.writeInt(order);
    }

    public static final Creator<LocaleElement> CREATOR = new Creator<LocaleElement>() {
        @Override
        public LocaleElement createFromParcel(Parcel in) {
            return new LocaleElement(in);
        }

        @Override
        public LocaleElement[] newArray(int size) {
            return new LocaleElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
