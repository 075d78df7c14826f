/*
 * Gson fills this student header of the dashboard: name, class, day, picture, enrolment number and
 * SectionId. Every field is a String, so no number parsing happens here, and a missing key leaves
 * null.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_day")
    @Expose
    public String stuDay;
    @SerializedName("stu_pic")
    @Expose
    public String stuPic;
    @SerializedName("stu_enrollno")
    @Expose
    public String stuEnrollno;
    /**
     * A number in text form (the app parses it).
     */
    @SerializedName("SectionId")
    @Expose
    public String SectionId;

}
