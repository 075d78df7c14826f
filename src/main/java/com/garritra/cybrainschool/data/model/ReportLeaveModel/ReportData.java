/*
 * Holds one reported issue as eight strings. Gson fills them from the reply by their JSON keys.
 * The Parcelable methods copy them into and out of a Parcel so the item can pass between screens.
 * Both directions walk the fields in the same fixed order.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reported issue (element of ReportDetail.data), passed to the detail screen as the
 * "report_data" extra.
 */
public class ReportData implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object; newArray
     * only allocates slots, and every slot is null.
     */
    public final static Parcelable.Creator<ReportData> CREATOR = new Creator<ReportData>() {

        @Override
        public ReportData createFromParcel(Parcel source) {
            return new ReportData(source);
        }

        @Override
        public ReportData[] newArray(int size) {
            return (new ReportData[size]);
        }

    };

    @SerializedName("stu_name")
    @Expose
    public String stu_name;
    /**
     * "yyyy-mm-dd hh:mm:ss".
     */
    @SerializedName("created_on")
    @Expose
    public String created_on;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("image_file")
    @Expose
    public String image_file;
    @SerializedName("school_reply")
    @Expose
    public String school_reply;
    /**
     * Read without a null check: the server sends "" when there is none.
     */
    @SerializedName("stu_enrollno")
    @Expose
    public String stu_enrollno;
    @SerializedName("stu_email")
    @Expose
    public String stu_email;
    @SerializedName("mobileno")
    @Expose
    public String mobileno;

    public ReportData() {
    }

    protected ReportData(Parcel in) {
        // These readString calls must run in the same order as the writeString calls below. Adding
        // a field to one list and not the other shifts every later value into the wrong field.
        this.stu_name = in.readString();
        this.created_on = in.readString();
        this.message = in.readString();
        this.image_file = in.readString();
        this.school_reply = in.readString();
        this.stu_enrollno = in.readString();
        this.stu_email = in.readString();
        this.mobileno = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so an unset field comes back as null rather than as text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stu_name);
        dest.writeString(this.created_on);
        dest.writeString(this.message);
        dest.writeString(this.image_file);
        dest.writeString(this.school_reply);
        dest.writeString(this.stu_enrollno);
        dest.writeString(this.stu_email);
        dest.writeString(this.mobileno);
    }

}
