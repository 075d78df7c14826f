/*
 * Gson target for one topper; rank and percentage are boxed, so a missing value stays null rather
 * than zero, while name, class and section are strings.
 */
package com.garritra.cybrainschool.data.model.toppersModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One topper of ToppersBase.data.
 */
public class TopperData {

    @SerializedName("rank")
    @Expose
    public Integer rank;
    @SerializedName("stu_name")
    @Expose
    public String stu_name;
    @SerializedName("stu_class")
    @Expose
    public String stu_class;
    @SerializedName("stu_section")
    @Expose
    public String stu_section;
    @SerializedName("percentage")
    @Expose
    public Float percentage;

}
