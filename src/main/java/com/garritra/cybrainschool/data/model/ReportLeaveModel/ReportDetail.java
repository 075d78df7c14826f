/*
 * Describes a leave report in two roles: a Room table row keyed by enroll_no, and a Gson-filled
 * response holding a message, a status flag and a list of ReportData. As a Parcelable it can also
 * be passed between components.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
@Entity
@TypeConverters(ReplyConverter.class)
public class ReportDetail implements Parcelable {

    public final static Parcelable.Creator<ReportDetail> CREATOR = new Creator<ReportDetail>() {


            @Override
            public ReportDetail createFromParcel(Parcel source) {
                return new ReportDetail(source);
            }

            @Override
            public ReportDetail[] newArray(int size) {
                return (new ReportDetail[size]);
            }

        }
        ;
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * enroll_no is the Room primary key and must be non-null, so it starts as an empty string
     * until it is set.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no ="";
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<ReportData> data = null;

    public ReportDetail () {

    }
    /**
     * Reads fields in the exact order writeToParcel writes them, which differs from the
     * declaration order, so both methods must change together. After reading, data is always a
     * fresh list.
     */
    protected ReportDetail(Parcel in) {
        this.enroll_no = in.readString();
        this.status = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        in.readList(this.data = new ArrayList<>(), (ReportData.class.getClassLoader()));
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enroll_no);
        dest.writeValue(this.status);
        dest.writeList(this.data);
        dest.writeString(this.message);
    }

}
