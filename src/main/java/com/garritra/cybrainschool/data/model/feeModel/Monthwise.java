/*
 * Wraps one month's receipt id and receipt as a Parcelable so they can travel in an Intent.
 * writeToParcel writes receiptId and then studentfeesreceipt, and the Parcel constructor reads
 * them in the same order, so a change to one side must be made to the other. The nested receipt
 * parcels its own Receiptinfo and PaymentInfo list the same way.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of the fee ledger; a receipt opens in BaseDetailClass as the "fee_object" extra.
 * receiptId 0 means no receipt.
 */
public class Monthwise implements Parcelable {

    public final static Parcelable.Creator<Monthwise> CREATOR = new Creator<Monthwise>() {

        @Override
        public Monthwise createFromParcel(Parcel source) {
            return new Monthwise(source);
        }

        @Override
        public Monthwise[] newArray(int size) {
            return (new Monthwise[size]);
        }

    };
    @SerializedName("receipt_id")
    @Expose
    public Integer receiptId;
    @SerializedName("studentfeesreceipt")
    @Expose
    public Studentfeesreceipt studentfeesreceipt;

    public Monthwise() {
    }

    protected Monthwise(Parcel in) {
        // readValue with the Integer class loader returns null when a null receiptId was written,
        // which a plain readInt could not do.
        this.receiptId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentfeesreceipt = in.readParcelable(Studentfeesreceipt.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.receiptId);
        dest.writeParcelable(this.studentfeesreceipt, flags);
    }

}
