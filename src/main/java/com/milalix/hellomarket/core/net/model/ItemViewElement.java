/*
 * Item detail model that holds an item's authority, property, media, categories, tags, ads, size,
 * brand and colors, and can be flattened into a Parcel and rebuilt from it. The Parcel constructor
 * and writeToParcel must list the same fields in the same order, with matching read and write
 * calls. Only sixteen of the twenty-two fields go into the Parcel. count, activity, share, deal,
 * label and inventory are not written, so they are null after a round trip. The category getters
 * treat the first list entry as the parent category and the second as the child.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemViewElement implements Parcelable {

    public ItemViewElement() {
    }

    /**
     * Each nested Parcelable is read with its own class's loader, and each list is read through
     * its element CREATOR. A list written as null comes back null, which replaces the empty
     * default that colors starts with.
     */
    protected ItemViewElement(Parcel in) {
        authority = in.readParcelable(AuthorityElement.class.getClassLoader());
        property = in.readParcelable(PropertyElement.class.getClassLoader());
        linkUrl = in.readString();
        title = in.readString();
        member = in.readParcelable(MemberTagElement.class.getClassLoader());
        video = in.readParcelable(VideoElement.class.getClassLoader());
        description = in.readString();
        categories = in.createTypedArrayList(CategoryElement.CREATOR);
        timeago = in.readString();
        tags = in.createStringArrayList();
        images = in.createTypedArrayList(ImageElement.CREATOR);
        dragup = in.readParcelable(DragUpScheduleElement.class.getClassLoader());
        ads = in.createTypedArrayList(ItemAdElement.CREATOR);
        size = in.readParcelable(ItemSizeElement.class.getClassLoader());
        brand = in.readParcelable(ItemBrandElement.class.getClassLoader());
        colors = in.createTypedArrayList(ItemColorElement.CREATOR);
    }

    public static final Creator<ItemViewElement> CREATOR = new Creator<ItemViewElement>() {
        @Override
        public ItemViewElement createFromParcel(Parcel in) {
            return new ItemViewElement(in);
        }

        @Override
        public ItemViewElement[] newArray(int size) {
            return new ItemViewElement[size];
        }
    };

    /**
     * Returns the first category's id as the parent. When CollectionUtils.isEmpty reports the list
     * as empty, it returns an empty string instead, so callers can skip their own size check.
     */
    public String getParentCategoryId() {
        if (CollectionUtils.isEmpty(categories))
            return "";
        else
            return categories.get(0).categoryId;
    }

    /**
     * Follows the same rule as getParentCategoryId, but returns the first category's name through
     * realmGet$name.
     */
    public String getParentCategoryName() {
        if (CollectionUtils.isEmpty(categories))
            return "";
        else
            return categories.get(0).realmGet$name();
    }

    /**
     * Returns the child category id. With categories [A, B] it returns B's id; with only [A] it
     * falls back to A's id; with an empty list it returns an empty string. Entries after the
     * second are ignored.
     */
    public String getCategoryId() {
        if (CollectionUtils.isEmpty(categories))
            return "";
        else if (categories.size() < 2)
            return getParentCategoryId();
        else
            return categories.get(1).categoryId;
    }

    /**
     * Works like getCategoryId but for names: two or more entries give the second entry's name,
     * one entry gives the parent name, and none gives an empty string.
     */
    public String getCategoryName() {
        if (CollectionUtils.isEmpty(categories))
            return "";
        else if (categories.size() < 2)
            return getParentCategoryName();
        else
            return categories.get(1).realmGet$name();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with the Parcel constructor. Adding a field on
        // only one side shifts every later read by one position.
        dest.writeParcelable(authority, flags);
        dest.writeParcelable(property, flags);
        dest.writeString(linkUrl);
        dest.writeString(title);
        dest.writeParcelable(member, flags);
        dest.writeParcelable(video, flags);
        dest.writeString(description);
        dest.writeTypedList(categories);
        dest.writeString(timeago);
        dest.writeStringList(tags);
        dest.writeTypedList(images);
        dest.writeParcelable(dragup, flags);
        dest.writeTypedList(ads);
        dest.writeParcelable(size, flags);
        dest.writeParcelable(brand, flags);
        dest.writeTypedList(colors);
    }

    public AuthorityElement authority;
    public ItemCountElement count;
    public ActivityElement activity;
    public PropertyElement property;
    public String linkUrl;
    public String title;
    public MemberTagElement member;
    public VideoElement video;
    public String description;
    public ShareElement share;
    public List<CategoryElement> categories;
    public String timeago;
    public List<String> tags;
    public List<ImageElement> images;
    public DealElement deal;
    public DragUpScheduleElement dragup;
    public String label;
    public Inventory inventory;
    public List<ItemAdElement> ads;
    public ItemSizeElement size;
    public ItemBrandElement brand;
    /**
     * Starts as an empty list so that callers can add colors to a newly built instance without a
     * null check.
     */
    public List<ItemColorElement> colors = new ArrayList<ItemColorElement>();

    @Override
    public String toString() {
        // Includes every field, even the six that are not parceled, so it shows more than a Parcel
        // round trip keeps.
        return "ItemViewElement{" +
                "authority=" + authority +
                ", count=" + count +
                ", activity=" + activity +
                ", property=" + property +
                ", linkUrl='" + linkUrl + '\'' +
                ", title='" + title + '\'' +
                ", member=" + member +
                ", video=" + video +
                ", description='" + description + '\'' +
                ", share=" + share +
                ", categories=" + categories +
                ", timeago='" + timeago + '\'' +
                ", tags=" + tags +
                ", images=" + images +
                ", deal=" + deal +
                ", dragup=" + dragup +
                ", label='" + label + '\'' +
                ", inventory=" + inventory +
                ", ads=" + ads +
                ", size=" + size +
                ", brand=" + brand +
                ", colors=" + colors +
                '}';
    }
}
