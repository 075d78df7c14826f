package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of PeriodicAttoverallSubBase.data: the student's periods of that subject between
 * fromDate and toDate (dd-MM-yyyy), which the details request sends back.
 */
public class PeriodicAttSubjectData {

    @SerializedName("subject_id")
    @Expose
    public String subjectId;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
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
    @SerializedName("percentage")
    @Expose
    public Float percentage;
    @SerializedName("from_date")
    @Expose
    public String fromDate;
    @SerializedName("to_date")
    @Expose
    public String toDate;
}
