/*
 * Gson fills this from JSON, and Parcelable carries it between components. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: remark, alreadyLeavesTaken,
 * leavetype.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "details" object of LeaveListData.
 */
public class LeaveDetails implements Parcelable {

    /**
     * Android needs this public static CREATOR to rebuild instances from a parcel.
     */
    public final static Parcelable.Creator<LeaveDetails> CREATOR = new Creator<LeaveDetails>() {

        @Override
        public LeaveDetails createFromParcel(Parcel source) {
            return new LeaveDetails(source);
        }

        @Override
        public LeaveDetails[] newArray(int size) {
            return (new LeaveDetails[size]);
        }

    };

    @SerializedName("remark")
    @Expose
    public String remark;
    @SerializedName("already_leaves_taken")
    @Expose
    public LeavesTaken alreadyLeavesTaken;
    @SerializedName("leavetype")
    @Expose
    public String leavetype;

    public LeaveDetails() {
    }

    protected LeaveDetails(Parcel in) {
        this.remark = in.readString();
        // A null written by writeParcelable reads back as null; the class loader lets the nested
        // LeavesTaken class be found.
        this.alreadyLeavesTaken = in.readParcelable(LeavesTaken.class.getClassLoader());
        this.leavetype = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        dest.writeParcelable(this.alreadyLeavesTaken, flags);
        dest.writeString(this.leavetype);
    }

}
