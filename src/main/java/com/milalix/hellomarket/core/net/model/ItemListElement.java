/*
 * Wraps one list entry: a type string, an optional ItemElement, and extra ad, media, escrow, count
 * and recommendMemberElement fields. Only item and type cross a Parcel, in that order, so every
 * other field, showNaverAd and adModel included, is at its default on a rebuilt copy.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.external.ads.model.AdModel;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.utils.Objects;

public class ItemListElement extends BaseElement implements Parcelable {

    public String type;

    public ItemElement item;

    public boolean showNaverAd = false;

    public AdvertiseListElement ad;

    public boolean isInitialize;

    public MediaElement media;

    public EscrowElement escrow;

    public ItemCountElement count;

    public PropertyElement property;

    public DragUpScheduleElement dragup;

    // 광고 대응
    public String title;
    public String linkUrl;
    public AdModel adModel;

    // 회원추천 대응
    public RecommendMemberElement recommendMemberElement;

    public ItemListElement() {

    }

    /**
     * item is read first, with ItemElement's class loader locating its CREATOR, and a null item
     * written by writeParcelable comes back as null.
     */
    protected ItemListElement(Parcel in) {
        item = in.readParcelable(ItemElement.class.getClassLoader());
        type = in.readString();
    }

    /**
     * Sets only type and item; everything else keeps its declared default, with showNaverAd false.
     */
    public ItemListElement(String viewType, ItemElement item) {
        this.type = viewType;
        this.item = item;
    }

    /**
     * Returns item.media, or null when item is null or has no media; this element's own media
     * field is not consulted.
     */
    public MediaElement getMediaElement(){
        if(item != null && item.media!= null ) return item.media;
        else return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeString(type);
    }

    /**
     * A missing adModel yields a new empty AdModel on each call, and that object is never stored,
     * so changes made to it are lost and two calls return different objects.
     */
    public AdModel getAdModel() {
        if (Objects.isNull(adModel)){
            return new AdModel();
        }
        return adModel;
    }

    @Override
    public String toString() {
        return "ItemListElement{" +
                "type='" + type + '\'' +
                ", item=" + item +
                ", ad=" + ad +
                ", isInitialize=" + isInitialize +
                ", media=" + media +
                ", escrow=" + escrow +
                ", count=" + count +
                ", property=" + property +
                ", dragup=" + dragup +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", adModel=" + adModel +
                ", recommendMemberElement=" + recommendMemberElement +
                ", hideNaverAd=" + showNaverAd +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemListElement> CREATOR = new Creator<ItemListElement>() {
        @Override
        public ItemListElement createFromParcel(Parcel in) {
            return new ItemListElement(in);
        }

        @Override
        public ItemListElement[] newArray(int size) {
            return new ItemListElement[size];
        }
    };
}
