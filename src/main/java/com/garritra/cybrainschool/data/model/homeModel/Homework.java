/*
 * Gson target for the home page's latest homework. homeId is a boxed Integer, so it is null rather
 * than 0 when home_id is absent; the other fields stay raw strings.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest homework; homeId 0 means none.
 */
public class Homework {

    @SerializedName("home_id")
    @Expose
    public Integer homeId;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("homeworkcontent")
    @Expose
    public String homeworkcontent;
    @SerializedName("homework_date")
    @Expose
    public String homeworkDate;

}
