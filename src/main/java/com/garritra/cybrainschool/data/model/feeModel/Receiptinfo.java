/*
 * Holds a fee receipt's header (id, number, date, month, session year and payment mode) and
 * carries it as a Parcelable nested inside Studentfeesreceipt. writeToParcel and the Parcel
 * constructor use the same order, receiptId followed by the five strings. A field added to one of
 * them must be added at the same position in the other, or every later value is read into the
 * wrong field.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Receiptinfo implements Parcelable {

    public final static Parcelable.Creator<Receiptinfo> CREATOR = new Creator<Receiptinfo>() {

        @Override
        public Receiptinfo createFromParcel(Parcel source) {
            return new Receiptinfo(source);
        }

        @Override
        public Receiptinfo[] newArray(int size) {
            return (new Receiptinfo[size]);
        }

    };
    /**
     * A boxed Integer, so Gson leaves it null when receipt_id is absent.
     */
    @SerializedName("receipt_id")
    @Expose
    public Integer receiptId;
    @SerializedName("receipt_no")
    @Expose
    public String receiptNo;
    @SerializedName("receipt_date")
    @Expose
    public String receiptDate;
    @SerializedName("month")
    @Expose
    public String month;
    @SerializedName("session_year")
    @Expose
    public String sessionYear;
    @SerializedName("payment_mode")
    @Expose
    public String paymentMode;

    public Receiptinfo() {
    }

    protected Receiptinfo(Parcel in) {
        // receiptId goes through writeValue and readValue rather than writeInt, so a missing
        // receipt id is still null after the round trip.
        this.receiptId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiptNo = in.readString();
        this.receiptDate = in.readString();
        this.month = in.readString();
        this.sessionYear = in.readString();
        this.paymentMode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.receiptId);
        dest.writeString(this.receiptNo);
        dest.writeString(this.receiptDate);
        dest.writeString(this.month);
        dest.writeString(this.sessionYear);
        dest.writeString(this.paymentMode);
    }

}
