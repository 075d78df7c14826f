/*
 * Gson maps one month's periodic attendance: the month name, string ids for month and year, four
 * boxed period counts and a Float percentage.
 */
package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of PeriodicAttMonthWiseBase.data.
 */
public class PeriodicAttMonthData {

    @SerializedName("month")
    @Expose
    public String month;
    /**
     * The ids arrive as strings; parse them before doing arithmetic or comparisons.
     */
    @SerializedName("month_id")
    @Expose
    public String monthId;
    @SerializedName("year_id")
    @Expose
    public String yearId;
    @SerializedName("total_periods")
    @Expose
    public Integer totalPeriods;
    @SerializedName("present_periods")
    @Expose
    public Integer presentPeriods;
    @SerializedName("absent_periods")
    @Expose
    public Integer absentPeriods;
    @SerializedName("leave_periods")
    @Expose
    public Integer leavePeriods;
    /**
     * A boxed Float: null when absent, and unboxing a null throws.
     */
    @SerializedName("percentage")
    @Expose
    public Float percentage;

}
