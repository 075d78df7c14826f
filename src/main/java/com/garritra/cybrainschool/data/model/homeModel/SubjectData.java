/*
 * One subject of SubjectBase.data: a boxed numeric id, which is null when absent, and the subject
 * name.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectData {
    @SerializedName("subjectid")
    @Expose
    public Integer subjectId;
    @SerializedName("subjectname")
    @Expose
    public String subjectName;
}
