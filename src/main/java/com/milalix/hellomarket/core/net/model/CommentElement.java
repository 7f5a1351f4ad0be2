/*
 * Comment record that can be parceled, with its author in member and its replies in list.
 * writeToParcel and the Parcel constructor pair up field by field in the same order. list is not
 * part of the parcel, so a rebuilt comment keeps the empty list from its field initialiser.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentElement extends BaseElement implements Parcelable {
    public int idx;
    public int commentIdx;
    public int parentIdx;
    public String content;
    /**
     * Comments built with the no-arg constructor start at depth 2; a rebuilt comment takes the
     * depth read from the parcel instead.
     */
    public int depth = 2;
    public boolean secret;
    public boolean deleted;
    public boolean canDelete;
    public long creationTime;
    public String timeago;

    public MemberElement member;

    /**
     * Nested replies; toString prints them, but the parcel does not carry them.
     */
    public ArrayList<CommentElement> list = new ArrayList<>();

    public CommentElement() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. member is rebuilt through
     * MemberElement's class loader and comes back null if null was written.
     */
    private CommentElement(Parcel in) {
        idx = in.readInt();
        commentIdx = in.readInt();
        parentIdx = in.readInt();
        content = in.readString();
        depth = in.readInt();
        secret = in.readByte() != 0;
        deleted = in.readByte() != 0;
        canDelete = in.readByte() != 0;
        creationTime = in.readLong();
        timeago = in.readString();

        member = in.readParcelable(MemberElement.class.getClassLoader());
    }

    public static final Creator<CommentElement> CREATOR = new Creator<CommentElement>() {
        @Override
        public CommentElement createFromParcel(Parcel in) {
            return new CommentElement(in);
        }

        @Override
        public CommentElement[] newArray(int size) {
            return new CommentElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idx);
        dest.writeInt(commentIdx);
        dest.writeInt(parentIdx);
        dest.writeString(content);
        dest.writeInt(depth);
        dest.writeByte((byte) (secret ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeByte((byte) (canDelete ? 1 : 0));
        dest.writeLong(creationTime);
        dest.writeString(timeago);

        // Written last, with flags 0, after timeago, which is where the reader expects it.
        dest.writeParcelable(member, 0);
    }

    /**
     * Prints the replies under the label items; member is not printed.
     */
    @Override
    public String toString() {
        return "CommentElement [idx=" + idx + ", commentIdx=" + commentIdx + ", parentIdx=" + parentIdx + ", content=" + content + ", depth=" + depth
                + ", secret=" + secret + ", deleted=" + deleted + ", canDelete=" + canDelete + ", creationTime=" + creationTime + ", timeago=" + timeago
                + ", items=" + list + "]";
    }
}
