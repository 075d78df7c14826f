/*
 * Carries an attendance summary: present, absent and leave percentages, the matching day counts,
 * total days and a totaldpercentage value. Gson fills it from JSON, and it is handed between
 * components as a Parcelable.
 */
package com.garritra.cybrainschool.data.model.attendanceModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class OverallAttData implements Parcelable {

    public final static Parcelable.Creator<OverallAttData> CREATOR = new Creator<OverallAttData>() {


        @Override
        public OverallAttData createFromParcel(Parcel source) {
            return new OverallAttData(source);
        }

        @Override
        public OverallAttData[] newArray(int size) {
            return (new OverallAttData[size]);
        }

    };
    /**
     * Percentages are boxed Float and counts are boxed Integer, so any of them may be null when
     * the JSON omits its key. Callers that unbox must check first.
     */
    @SerializedName("present_percent")
    @Expose
    public Float presentPercent;

    @SerializedName("absent_percent")
    @Expose
    public Float absentPercent;

    @SerializedName("leave_percent")
    @Expose
    public Float leavePercent;

    @SerializedName("presentdays")
    @Expose
    public Integer presentdays;

    @SerializedName("absentdays")
    @Expose
    public Integer absentdays;

    @SerializedName("leavedays")
    @Expose
    public Integer leavedays;

    @SerializedName("totaldays")
    @Expose
    public Integer totaldays;

    @SerializedName("totaldpercentage")
    @Expose
    public Float totaldpercentage;

    public OverallAttData() {

    }

    /**
     * Each readValue returns the boxed value, or null, exactly as writeValue stored it. The eight
     * reads must follow the same order as the eight writes below; swapping two Integer reads
     * would, for example, put the absent count into presentdays.
     */
    protected OverallAttData(Parcel in) {
        this.presentPercent = ((Float) in.readValue((Float.class.getClassLoader())));

        this.absentPercent = ((Float) in.readValue((Float.class.getClassLoader())));

        this.leavePercent = ((Float) in.readValue((Float.class.getClassLoader())));

        this.presentdays = ((Integer) in.readValue((Integer.class.getClassLoader())));

        this.absentdays = ((Integer) in.readValue((Integer.class.getClassLoader())));

        this.leavedays = ((Integer) in.readValue((Integer.class.getClassLoader())));

        this.totaldays = ((Integer) in.readValue((Integer.class.getClassLoader())));

        this.totaldpercentage = ((Float) in.readValue((Float.class.getClassLoader())));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which is what lets a null field survive the
        // round trip.
        dest.writeValue(this.presentPercent);
        dest.writeValue(this.absentPercent);
        dest.writeValue(this.leavePercent);
        dest.writeValue(this.presentdays);
        dest.writeValue(this.absentdays);
        dest.writeValue(this.leavedays);
        dest.writeValue(this.totaldays);
        dest.writeValue(this.totaldpercentage);
    }

}
