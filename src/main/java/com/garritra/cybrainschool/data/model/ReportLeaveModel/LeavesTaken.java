/*
 * Carries three leave counts, which Gson fills from JSON and Android copies through a Parcel. The
 * fields are Integer, so a missing key stays null rather than zero. The parcel constructor reads
 * the counts back in exactly the order writeToParcel wrote them.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Leave days already counted for the student (LeaveDetails.alreadyLeavesTaken).
 */
public class LeavesTaken implements Parcelable {

    public final static Parcelable.Creator<LeavesTaken> CREATOR = new Creator<LeavesTaken>() {

        @Override
        public LeavesTaken createFromParcel(Parcel source) {
            return new LeavesTaken(source);
        }

        @Override
        public LeavesTaken[] newArray(int size) {
            return (new LeavesTaken[size]);
        }

    };

    @SerializedName("absent")
    @Expose
    public Integer absent;
    @SerializedName("pending")
    @Expose
    public Integer pending;
    @SerializedName("leave")
    @Expose
    public Integer leave;

    public LeavesTaken() {
    }

    protected LeavesTaken(Parcel in) {
        // writeValue and readValue keep a type tag, so a null count survives the trip: absent 3,
        // pending null and leave 1 are read back as 3, null and 1. Reordering either side would
        // swap the counts.
        this.absent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pending = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leave = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.absent);
        dest.writeValue(this.pending);
        dest.writeValue(this.leave);
    }

}
