package com.garritra.cybrainschool.data.model.editassignmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET edituploadassignmentv56: code "OK" with the uploaded assignment in data.
 */
public class EditAssignBase {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public AssignmentData data;

}
