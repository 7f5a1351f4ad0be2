/*
 * Holds a schedule's index, start time, hours and title, all as strings, and passes them through
 * an Android Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleViewElement implements Parcelable {

    public String scheduleIdx;
    public String startTime;
    public String hours;
    public String title;

    /**
     * Used by Android to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ScheduleViewElement> CREATOR = new Parcelable.Creator<ScheduleViewElement>() {
        public ScheduleViewElement createFromParcel(Parcel in) {
            return new ScheduleViewElement(in);
        }

        public ScheduleViewElement[] newArray(int size) {
            return new ScheduleViewElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the order scheduleIdx, startTime, hours, title. The Parcel
     * constructor reads them in the same order, so adding a field means changing both places
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheduleIdx);
        dest.writeString(startTime);
        dest.writeString(hours);
        dest.writeString(title);

    }

    public ScheduleViewElement() {
        super();
    }

    protected ScheduleViewElement(Parcel in) {
        scheduleIdx = in.readString();
        startTime = in.readString();
        hours = in.readString();
        title = in.readString();
    }


}
