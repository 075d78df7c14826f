/*
 * Represents one earlier fee payment: month, amount, receipt id and date, status, and a nested
 * Studentfeesreceipt. Gson fills it, and it is sent between components as a Parcelable.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Previouspayment implements Parcelable {
    @SerializedName("fee_month")
    @Expose
    public String feeMonth;
    @SerializedName("fee_amount")
    @Expose
    public String feeAmount;
    /**
     * Boxed Integer, so it is null when the JSON has no receipt_id.
     */
    @SerializedName("receipt_id")
    @Expose
    public Integer receiptId;
    @SerializedName("receipt_date")
    @Expose
    public String receiptDate;
    @SerializedName("fee_status")
    @Expose
    public String feeStatus;
    @SerializedName("studentfeesreceipt")
    @Expose
    public Studentfeesreceipt studentfeesreceipt;
    public final static Parcelable.Creator<Previouspayment> CREATOR = new Creator<Previouspayment>() {


        @Override
        public Previouspayment createFromParcel(Parcel source) {
            return new Previouspayment(source);
        }

        @Override
        public Previouspayment[] newArray(int size) {
            return (new Previouspayment[size]);
        }

    }
            ;

    /**
     * Reads back in the same order writeToParcel writes: five plain fields, then the receipt. The
     * receipt needs Studentfeesreceipt's class loader to be rebuilt.
     */
    protected Previouspayment(Parcel in) {

        this.feeMonth = in.readString();
        this.feeAmount = in.readString();
        this.receiptId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.receiptDate = in.readString();
        this.feeStatus = in.readString();

        this.studentfeesreceipt = (Studentfeesreceipt) in.readParcelable(Studentfeesreceipt.class.getClassLoader());

    }

    public Previouspayment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.feeMonth);
        dest.writeString(this.feeAmount);
        // writeValue is used for the boxed id so that a null survives, where writeInt would fail
        // on unboxing.
        dest.writeValue(this.receiptId);
        dest.writeString(this.receiptDate);
        dest.writeString(this.feeStatus);
        // The nested receipt is written as a Parcelable, so Studentfeesreceipt must implement
        // Parcelable, and its own write and read order governs that part of the parcel.
        dest.writeParcelable(this.studentfeesreceipt, flags);

    }

}
