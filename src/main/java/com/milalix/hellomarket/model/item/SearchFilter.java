/*
 * A Parcelable holder of public fields. writeToParcel flattens them one after another, and the
 * Parcel constructor, reached through CREATOR, rebuilds them in the same sequence. Strings travel
 * as nullable strings, booleans as single bytes, the used-type set as one Serializable, and the
 * counters as ints. Apart from parcelling, only getUsedType, hasKeyword and toString read the
 * state.
 */
package com.milalix.hellomarket.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.common.constant.enums.item.UsedType;

import java.util.HashSet;
import java.util.Set;

/**
 * The conditions of one item search, passed between screens as the "SEARCH_FILTER" extra. Prices
 * are kept as text, as they come from links and keyword alerts. The result fields (itemCount,
 * itemPosition, itemIdx, itemCategory) are filled in for search logging.
 */
public class SearchFilter implements Parcelable {

    public String keyword;
    public String parentCategoryId;
    public String parentCategoryName;
    public String childCategoryId;
    public String childCategoryName;
    public String minPrice;
    public String maxPrice;
    /**
     * Starts as an empty set and the Parcel constructor restores an empty set for null, so readers
     * can iterate it without a null check unless someone assigns null to the public field.
     */
    public HashSet<UsedType> usedTypes = new HashSet<>();
    public boolean hasDeliveryFee;
    public String brandIdx;
    public String clothesSizeIdx;
    public String shoesSizeIdx;
    public boolean mySize;
    public boolean isFreeCharge;
    public boolean isEscrowOnly;
    public boolean doTyping;

    public String sellMethod;
    public String sellState;
    public String address1;
    public String address2;
    public String address3;
    public String latitude;
    public String longitude;
    public String radius;
    public String sorting;
    public String viewType;
    public int searchType;
    public boolean needLocale;

    /**
     * Zero by default, and kept as zero through a round trip when the search screen never set
     * them.
     */
    public int itemCount;
    public int filteredCount;
    public int itemPosition;
    public String itemIdx;
    public String itemCategory;

    public SearchFilter() {
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    @SuppressWarnings("unchecked")
    protected SearchFilter(Parcel in) {
        keyword = in.readString();
        parentCategoryId = in.readString();
        parentCategoryName = in.readString();
        childCategoryId = in.readString();
        childCategoryName = in.readString();
        minPrice = in.readString();
        maxPrice = in.readString();
        // The cast is unchecked because readSerializable returns a plain Serializable. It holds as
        // long as writeToParcel writes a HashSet of UsedType at this position.
        HashSet<UsedType> types = (HashSet<UsedType>) in.readSerializable();
        // A null read becomes a new empty set, so a filter parcelled with no set still comes back
        // usable.
        usedTypes = types != null ? types : new HashSet<>();
        // Booleans are stored as one byte each: 1 for true and 0 for false. Any non-zero byte
        // reads back as true.
        hasDeliveryFee = in.readByte() != 0;
        brandIdx = in.readString();
        clothesSizeIdx = in.readString();
        shoesSizeIdx = in.readString();
        mySize = in.readByte() != 0;
        isFreeCharge = in.readByte() != 0;
        isEscrowOnly = in.readByte() != 0;
        doTyping = in.readByte() != 0;
        sellMethod = in.readString();
        sellState = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        radius = in.readString();
        sorting = in.readString();
        viewType = in.readString();
        // searchType and the counters below use readInt, matching writeInt. Mixing widths here
        // would shift every later read.
        searchType = in.readInt();
        needLocale = in.readByte() != 0;
        itemCount = in.readInt();
        filteredCount = in.readInt();
        itemPosition = in.readInt();
        itemIdx = in.readString();
        itemCategory = in.readString();
    }

    /**
     * Android finds this field by reflection to rebuild SearchFilter objects from a Parcel,
     * including arrays of them.
     */
    public static final Creator<SearchFilter> CREATOR = new Creator<SearchFilter>() {
        @Override
        public SearchFilter createFromParcel(Parcel in) {
            return new SearchFilter(in);
        }

        @Override
        public SearchFilter[] newArray(int size) {
            return new SearchFilter[size];
        }
    };

    /**
     * Returns the live set, not a copy, so adding to it changes this filter.
     */
    public Set<UsedType> getUsedType() {
        return usedTypes;
    }

    public boolean hasKeyword() {
        // Example: null or "" give false, while " " gives true, because whitespace is not trimmed.
        return keyword != null && !keyword.isEmpty();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the constructor at the same position. One
        // out of place makes every later value land in the wrong field.
        dest.writeString(keyword);
        dest.writeString(parentCategoryId);
        dest.writeString(parentCategoryName);
        dest.writeString(childCategoryId);
        dest.writeString(childCategoryName);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        // The whole set goes in as one Java-serialized object. It is heavier than the primitive
        // writes around it, but it survives null.
        dest.writeSerializable(usedTypes);
        dest.writeByte((byte) (hasDeliveryFee ? 1 : 0));
        dest.writeString(brandIdx);
        dest.writeString(clothesSizeIdx);
        dest.writeString(shoesSizeIdx);
        dest.writeByte((byte) (mySize ? 1 : 0));
        dest.writeByte((byte) (isFreeCharge ? 1 : 0));
        dest.writeByte((byte) (isEscrowOnly ? 1 : 0));
        dest.writeByte((byte) (doTyping ? 1 : 0));
        dest.writeString(sellMethod);
        dest.writeString(sellState);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(radius);
        dest.writeString(sorting);
        dest.writeString(viewType);
        dest.writeInt(searchType);
        dest.writeByte((byte) (needLocale ? 1 : 0));
        dest.writeInt(itemCount);
        dest.writeInt(filteredCount);
        dest.writeInt(itemPosition);
        dest.writeString(itemIdx);
        dest.writeString(itemCategory);
    }

    @Override
    public String toString() {
        // Only the keyword, price and condition fields are printed; the location, sorting and
        // result fields are left out.
        return "SearchFilter{" +
                "keyword='" + keyword + '\'' +
                ", parentCategoryId='" + parentCategoryId + '\'' +
                ", childCategoryId='" + childCategoryId + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", usedTypes=" + usedTypes +
                ", hasDeliveryFee=" + hasDeliveryFee +
                ", brandIdx='" + brandIdx + '\'' +
                ", isEscrowOnly=" + isEscrowOnly +
                ", doTyping=" + doTyping +
                '}';
    }
}
