/*
 * One teacher of TeacherBase.data: a boxed numeric id, which is null when absent, and the teacher
 * name.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherData {
    @SerializedName("teacherid")
    @Expose
    public Integer teacherId;
    @SerializedName("teachername")
    @Expose
    public String teacherName;
}
