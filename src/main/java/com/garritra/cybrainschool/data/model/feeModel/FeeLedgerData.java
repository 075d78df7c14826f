/*
 * The data object of FeeLedgerBase, holding the monthwise receipt entries and the ledger's month
 * rows; each list stays null when its key is absent.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeLedgerData {

    @SerializedName("monthwise")
    @Expose
    public List<Monthwise> monthwise = null;
    @SerializedName("ledger")
    @Expose
    public List<LedgerMonth> ledger = null;

}
