/*
 * One sibling of SiblingBase.siblingData, held as six strings mapped by key. Gson matches keys
 * case-sensitively, so stuSection fills only from "stu_Section" with its capital S.
 */
package com.garritra.cybrainschool.data.model.actSibModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiblingData {
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_Section")
    @Expose
    public String stuSection;
    @SerializedName("stu_pic")
    @Expose
    public String stuPic;
    @SerializedName("stu_enrollno")
    @Expose
    public String stuEnrollno;
    @SerializedName("stu_dob")
    @Expose
    public String stuDob;
}
