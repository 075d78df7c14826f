package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file attached to a leave request (LeaveListData.attachment).
 */
public class LeaveAttachment implements Parcelable {

    public final static Parcelable.Creator<LeaveAttachment> CREATOR = new Creator<LeaveAttachment>() {

        @Override
        public LeaveAttachment createFromParcel(Parcel source) {
            return new LeaveAttachment(source);
        }

        @Override
        public LeaveAttachment[] newArray(int size) {
            return (new LeaveAttachment[size]);
        }

    };

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;

    public LeaveAttachment() {
    }

    protected LeaveAttachment(Parcel in) {
        this.attachmentpath = in.readString();
    }

    public String getAttachmentpath() {
        return attachmentpath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attachmentpath);
    }

}
