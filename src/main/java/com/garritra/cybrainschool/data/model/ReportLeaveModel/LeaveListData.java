/*
 * Gson fills this from a leave reply, and Parcelable carries it along with its nested LeaveDetails
 * and AttachmenDetailsArr list. writeToParcel and the parcel constructor must walk the same seven
 * fields in the same order, since a parcel carries no field names. A new field must be added at
 * the same position on both sides, or every later field reads the wrong bytes.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.garritra.cybrainschool.data.model.editassignmentModel.AttachmenDetailsArr;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One leave request (element of LeaveListBase.data), passed to the profile screen as the "data"
 * extra.
 */
public class LeaveListData implements Parcelable {

    /**
     * The public static CREATOR that Parcel uses to rebuild single instances and arrays.
     */
    public final static Parcelable.Creator<LeaveListData> CREATOR = new Creator<LeaveListData>() {

        @Override
        public LeaveListData createFromParcel(Parcel source) {
            return new LeaveListData(source);
        }

        @Override
        public LeaveListData[] newArray(int size) {
            return (new LeaveListData[size]);
        }

    };

    @SerializedName("fromdate")
    @Expose
    public String fromdate;
    @SerializedName("todate")
    @Expose
    public String todate;
    @SerializedName("totaldays")
    @Expose
    public Integer totaldays;
    @SerializedName("details")
    @Expose
    public LeaveDetails details;
    @SerializedName("last_action_by")
    @Expose
    public String lastActionBy;
    @SerializedName("attachment")
    @Expose
    public List<AttachmenDetailsArr> attachment = null;
    /**
     * e.g. "pending".
     */
    @SerializedName("status")
    @Expose
    public String status;

    public LeaveListData() {
    }

    protected LeaveListData(Parcel in) {
        this.fromdate = in.readString();
        this.todate = in.readString();
        // readValue and writeValue keep a null totaldays as null, whereas writeInt would throw on
        // unboxing null.
        this.totaldays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.details = in.readParcelable(LeaveDetails.class.getClassLoader());
        this.lastActionBy = in.readString();
        // A null list, written as -1 by writeTypedList, comes back null here, not empty.
        this.attachment = in.createTypedArrayList(AttachmenDetailsArr.CREATOR);
        this.status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromdate);
        dest.writeString(this.todate);
        dest.writeValue(this.totaldays);
        // Delegates to LeaveDetails.writeToParcel; a null details is written as a null marker.
        dest.writeParcelable(this.details, flags);
        dest.writeString(this.lastActionBy);
        dest.writeTypedList(this.attachment);
        dest.writeString(this.status);
    }

}
