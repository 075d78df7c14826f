/*
 * Gson maps month_name, holidays and events onto these fields.
 */
package com.garritra.cybrainschool.data.model.EventModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holiday and event counts of one month (MonthWiseBean.data).
 */
public class MonthWiseData {

    @SerializedName("month_name")
    @Expose
    public String month_name;
    /**
     * The counts are boxed, so a missing count reads as null rather than 0, and unboxing it
     * throws.
     */
    @SerializedName("holidays")
    @Expose
    public Integer holidays;
    @SerializedName("events")
    @Expose
    public Integer events;

}
