/*
 * Category node that Realm stores under its id and that Android components pass to each other as a
 * Parcelable. Its child nodes sit in list, so a category tree is nested element by element. The
 * @Ignore fields (isChecked, order, helpers, categoryId) live only in memory. The parcel carries
 * every field except order and helpers. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so a change to one must be mirrored in the other.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CategoryElement extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so no two stored elements can share an id.
     */
    @PrimaryKey
    public String id;
    public String parentId;
    public String name;
    public int depth;
    public int count;
    public String type;

    @Ignore
    public boolean isChecked;

    /**
     * Child categories, which Realm persists as links to other CategoryElement rows and which are
     * parceled recursively.
     */
    public RealmList<CategoryElement> list;

    @Ignore
    public int order;

    @Ignore
    public RealmList<HelperElement> helpers;

    @Ignore
    public String categoryId;

    /**
     * count starts at -1, which lets a reader tell an element whose count was never assigned from
     * one whose count is 0.
     */
    public CategoryElement() {
        count = -1;
        list = new RealmList<>();
        isChecked = false;
    }

    /**
     * Rebuilds an element from a parcel. The defaults set first are overwritten by reads that
     * follow writeToParcel's order: id, parentId, name, depth, count, type, list, isChecked,
     * categoryId.
     */
    protected CategoryElement(Parcel in) {
        count = -1;
        list = new RealmList<>();
        isChecked = false;
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        depth = in.readInt();
        count = in.readInt();
        type = in.readString();
        list = new RealmList<>();
        // writeList wrote each child as a tagged Parcelable, so readList rebuilds each child
        // through CREATOR with this class loader, recursing down the tree.
        in.readList(this.list, CategoryElement.class.getClassLoader());
        // Each boolean takes one byte: 1 for true and 0 for false, matching the writeByte call in
        // writeToParcel.
        isChecked = in.readByte() != 0;
        categoryId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeInt(depth);
        dest.writeInt(count);
        dest.writeString(type);
        dest.writeList(list);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(categoryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /**
     * Realm-style accessors that read or assign the public field directly.
     */
    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public int realmGet$depth() {
        return this.depth;
    }

    public void realmSet$depth(int depth) {
        this.depth = depth;
    }

    public int realmGet$count() {
        return this.count;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public String realmGet$type() {
        return this.type;
    }

    public RealmList<CategoryElement> realmGet$list() {
        return this.list;
    }

    /**
     * Prints list through each child's toString, so a deep tree prints every nested child;
     * categoryId, order and helpers are left out.
     */
    @Override
    public String toString() {
        return "CategoryElement{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", depth=" + depth +
                ", count=" + count +
                ", type='" + type + '\'' +
                ", list=" + list +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * Android reads this static CREATOR to rebuild elements, including the children restored by
     * readList.
     */
    public static final Creator<CategoryElement> CREATOR = new Creator<CategoryElement>() {
        @Override
        public CategoryElement createFromParcel(Parcel in) {
            return new CategoryElement(in);
        }

        @Override
        public CategoryElement[] newArray(int size) {
            return new CategoryElement[size];
        }
    };
}
