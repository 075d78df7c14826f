/*
 * Gson maps the JSON keys status, message and otp_sent onto these fields of an edit-profile reply;
 * otp_sent is kept as text, not as a boolean flag.
 */
package com.garritra.cybrainschool.data.model.editprofilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileResponseBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("otp_sent")
    @Expose
    public String otp_sent;

}
