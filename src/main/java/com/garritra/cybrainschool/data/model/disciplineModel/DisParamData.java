/*
 * Gson model of one discipline entry: date, parameter and remark as text, and points as a nullable
 * Integer that must be null-checked before any arithmetic.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discipline entry of DisParamBean.data.
 */
public class DisParamData {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("parameter")
    @Expose
    public String parameter;
    @SerializedName("points")
    @Expose
    public Integer points;
    @SerializedName("remark")
    @Expose
    public String remark;

}
