/*
 * One ledger row. Gson copies date, description, credit, debit and balance as strings and turns a
 * JSON number into its text, so any sum needs parsing first.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pocket money entry of PocketBean.data.
 */
public class PocketData {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("credit")
    @Expose
    public String credit;
    @SerializedName("debit")
    @Expose
    public String debit;
    @SerializedName("balance")
    @Expose
    public String balance;

}
