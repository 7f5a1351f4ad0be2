/*
 * Holds a list of recommended member entries, read from JSON with undeclared keys skipped. It can
 * also be passed between Android components as a Parcelable. Only list is written to and read from
 * the parcel, so fields inherited from BaseElement are not carried across.
 */
package com.milalix.hellomarket.core.net.model.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.RecommendMemberElement;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecommendMemberGroup extends BaseElement implements Parcelable {
    public ArrayList<RecommendMemberElement> list;

    public RecommendMemberGroup() {

    }

    /**
     * Reads list back from the position where writeToParcel wrote it. A null list written there
     * comes back as null.
     */
    protected RecommendMemberGroup(Parcel in) {
        list = in.createTypedArrayList(RecommendMemberElement.CREATOR);
    }

    public static final Creator<RecommendMemberGroup> CREATOR = new Creator<RecommendMemberGroup>() {
        @Override
        public RecommendMemberGroup createFromParcel(Parcel in) {
            return new RecommendMemberGroup(in);
        }

        @Override
        public RecommendMemberGroup[] newArray(int size) {
            return new RecommendMemberGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor, which reads this one list back.
        dest.writeTypedList(list);
    }
}
