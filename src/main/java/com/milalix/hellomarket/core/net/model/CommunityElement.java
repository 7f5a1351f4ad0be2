/*
 * Community post model that can be parceled, with nested category, author tag, counts, activity,
 * extension and authority objects. Most nested objects are created at construction and start
 * non-null; expand, categories and share start as null. The parcel carries only idx, title,
 * content, imageUrls, member, expand and category, so other fields come back at their defaults.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommunityElement extends BaseElement implements Parcelable {
    public CategoryElement category = new CategoryElement();

    public String idx;
    public String title;
    public String summary;
    public String content;
    public long creationTime;

    public String imageUrl;
    public String postIdx;
    public String linkUrl;
    public long regdate;
    public String timeago;

    public String openRange;

    public ArrayList<String> imageUrls = new ArrayList<>();

    public MemberTagElement member = new MemberTagElement();

    public CommunityCountElement count = new CommunityCountElement();

    public ActivityElement activity = new ActivityElement();

    public CommunityExtendElement expand;


    public CommunityAuthorityElement authority = new CommunityAuthorityElement();

    public List<CategoryElement> categories;

    // 공유
    public ShareElement share;

    public CommunityElement() {
    }

    /**
     * Field initialisers run first. The reads below then follow writeToParcel's order and replace
     * member and category with the parceled objects, which are null if null was written. count,
     * activity and authority keep their fresh defaults.
     */
    protected CommunityElement(Parcel in) {
        idx = in.readString();
        title = in.readString();
        content = in.readString();
        // createStringArrayList returns null when a null list was written.
        imageUrls = in.createStringArrayList();
        member = in.readParcelable(MemberTagElement.class.getClassLoader());
        expand = in.readParcelable(CommunityExtendElement.class.getClassLoader());
        category = in.readParcelable(CategoryElement.class.getClassLoader());
    }

    public static final Creator<CommunityElement> CREATOR = new Creator<CommunityElement>() {
        @Override
        public CommunityElement createFromParcel(Parcel in) {
            return new CommunityElement(in);
        }

        @Override
        public CommunityElement[] newArray(int size) {
            return new CommunityElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects are written through their own writeToParcel with the same flags, and the
     * Parcel constructor reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeStringList(imageUrls);
        dest.writeParcelable(member, flags);
        dest.writeParcelable(expand, flags);
        dest.writeParcelable(category, flags);
    }
}
