/*
 * Carries one fee head and the amount paid for it as a Parcelable, so a receipt's payment lines
 * can travel inside Studentfeesreceipt. The two strings are written and read in the same order,
 * feeheadName first; if the order changed on only one side, the two values would come back
 * swapped.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fee head of a receipt with the amount paid for it.
 */
public class PaymentInfo implements Parcelable {

    /**
     * Studentfeesreceipt passes this creator to createTypedArrayList to rebuild its paymentinfo
     * list.
     */
    public final static Parcelable.Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {

        @Override
        public PaymentInfo createFromParcel(Parcel source) {
            return new PaymentInfo(source);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return (new PaymentInfo[size]);
        }

    };
    @SerializedName("feehead_name")
    @Expose
    public String feeheadName;
    /**
     * Kept as text; nothing here parses actualpaidamt as a number.
     */
    @SerializedName("actualpaidamt")
    @Expose
    public String actualpaidamt;

    public PaymentInfo() {
    }

    protected PaymentInfo(Parcel in) {
        this.feeheadName = in.readString();
        this.actualpaidamt = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.feeheadName);
        dest.writeString(this.actualpaidamt);
    }

}
