/*
 * Gson model for the student profile sent back at login: identity, class and section, contact and
 * parent details, school and session ids, and a login key string. Every field maps to the JSON key
 * in its @SerializedName and stays null when that key is missing.
 */
package com.garritra.cybrainschool.data.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The numeric ids are boxed Integers, so a missing key leaves null, and unboxing it into an int
 * throws NullPointerException.
 */
public class Message {


    @SerializedName("stu_id")
    @Expose
    public Integer stuId;
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    /**
     * stu_Section holds the section as text, while stu_section_id holds its numeric id.
     */
    @SerializedName("stu_Section")
    @Expose
    public String stuSection;
    @SerializedName("stu_section_id")
    @Expose
    public Integer stuSectionId;
    @SerializedName("stu_address")
    @Expose
    public String stuAddress;
    @SerializedName("stu_contactno")
    @Expose
    public String stuContactno;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_emailid")
    @Expose
    public String stuEmailid;
    @SerializedName("stu_dob")
    @Expose
    public String stuDob;
    @SerializedName("stu_pic")
    @Expose
    public String stuPic;
    @SerializedName("stu_enrollno")
    @Expose
    public String stuEnrollno;
    @SerializedName("stu_rollno")
    @Expose
    public String stuRollno;
    @SerializedName("stu_father")
    @Expose
    public String stuFather;
    @SerializedName("stu_mother")
    @Expose
    public String stuMother;
    /**
     * School and session ids come in as separate keys next to the student id.
     */
    @SerializedName("stu_schoolid")
    @Expose
    public Integer stuSchoolid;
    @SerializedName("session_id")
    @Expose
    public Integer sessionId;
    @SerializedName("dbtype")
    @Expose
    public String dbtype;
    @SerializedName("schoolboard")
    @Expose
    public String schoolboard;
    /**
     * Kept as an opaque string exactly as the server sent it.
     */
    @SerializedName("login_key")
    @Expose
    public String loginKey;
    @SerializedName("stu_course_id")
    @Expose
    public Integer stuCourseId;
    /**
     * Text value from the resultwebview key, stored without parsing.
     */
    @SerializedName("resultwebview")
    @Expose
    public String resultwebview;

}
