/*
 * Bundles one receipt: its header, its fee-head payment lines, the total and a download link. It
 * makes the whole tree Parcelable so that a Monthwise can carry it in an Intent. writeToParcel
 * nests the Receiptinfo with writeParcelable and the PaymentInfo items with writeTypedList. The
 * Parcel constructor reads them back in that exact order, using the matching class loader and
 * CREATOR.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Studentfeesreceipt implements Parcelable {

    public final static Parcelable.Creator<Studentfeesreceipt> CREATOR = new Creator<Studentfeesreceipt>() {

        @Override
        public Studentfeesreceipt createFromParcel(Parcel source) {
            return new Studentfeesreceipt(source);
        }

        @Override
        public Studentfeesreceipt[] newArray(int size) {
            return (new Studentfeesreceipt[size]);
        }

    };
    @SerializedName("receiptinfo")
    @Expose
    public Receiptinfo receiptinfo;
    @SerializedName("paymentinfo")
    @Expose
    public List<PaymentInfo> paymentinfo = null;
    @SerializedName("totalfeesamount")
    @Expose
    public String totalfeesamount;
    @SerializedName("receipt_download_link")
    @Expose
    public String receiptDownloadLink;

    public Studentfeesreceipt() {
    }

    protected Studentfeesreceipt(Parcel in) {
        this.receiptinfo = in.readParcelable(Receiptinfo.class.getClassLoader());
        // When a null list was written, createTypedArrayList returns null, so a missing
        // paymentinfo stays null rather than becoming an empty list.
        this.paymentinfo = in.createTypedArrayList(PaymentInfo.CREATOR);
        this.totalfeesamount = in.readString();
        this.receiptDownloadLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.receiptinfo, flags);
        dest.writeTypedList(this.paymentinfo);
        dest.writeString(this.totalfeesamount);
        dest.writeString(this.receiptDownloadLink);
    }

}
