package com.garritra.cybrainschool.data.model.inboxModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of ResultBase: totals of one exam and the marks per subject.
 */
public class ResultData {

    @SerializedName("rank")
    @Expose
    public Integer rank;
    @SerializedName("total_maxmarks")
    @Expose
    public Float total_maxmarks;
    @SerializedName("total_obtmarks")
    @Expose
    public Float total_obtmarks;
    @SerializedName("total_percentages")
    @Expose
    public Float totalPercentages;
    @SerializedName("output_data")
    @Expose
    public List<Output> outputData = null;

}
