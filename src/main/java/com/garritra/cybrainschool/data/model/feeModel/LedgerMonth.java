package com.garritra.cybrainschool.data.model.feeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of FeeLedgerData.ledger: what was due, what was paid, and the balance still owed up to
 * that month.
 */
public class LedgerMonth {

    @SerializedName("month")
    @Expose
    public String month;
    @SerializedName("due_amount")
    @Expose
    public String dueAmount;
    @SerializedName("paid_amount")
    @Expose
    public String paidAmount;
    @SerializedName("balance")
    @Expose
    public String balance;

}
