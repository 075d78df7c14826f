package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET pocketmoneyledger: the entries between two dates, each with the balance after it.
 */
public class PocketBean {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("opening_balance")
    @Expose
    public String openingBalance;
    @SerializedName("closing_balance")
    @Expose
    public String closingBalance;
    @SerializedName("data")
    @Expose
    public List<PocketData> data = null;

}
