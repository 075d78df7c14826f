/*
 * Gson maps an edit-profile status reply onto these fields: a success flag and a message, plus the
 * request's status and the time it was requested, both kept as plain strings that are not parsed
 * here.
 */
package com.garritra.cybrainschool.data.model.editprofilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileStatusBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("request_status")
    @Expose
    public String request_status;
    @SerializedName("requested_on")
    @Expose
    public String requested_on;

}
