/*
 * Schedule state that can be parceled: the scheduled flag is written as one byte, then
 * scheduleIdx, and the Parcel constructor reads both back in that order. count is not in the
 * parcel, so a rebuilt object has count 0.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DragUpScheduleElement implements Parcelable {

    public boolean isScheduled;
    public int count; // 예약개수

    public String scheduleIdx;


    public DragUpScheduleElement() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isScheduled ? (byte) 1 : (byte) 0);
        dest.writeString(this.scheduleIdx);
    }

    protected DragUpScheduleElement(Parcel in) {
        this.isScheduled = in.readByte() != 0;
        this.scheduleIdx = in.readString();
    }

    public static final Creator<DragUpScheduleElement> CREATOR = new Creator<DragUpScheduleElement>() {
        @Override
        public DragUpScheduleElement createFromParcel(Parcel source) {
            return new DragUpScheduleElement(source);
        }

        @Override
        public DragUpScheduleElement[] newArray(int size) {
            return new DragUpScheduleElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
