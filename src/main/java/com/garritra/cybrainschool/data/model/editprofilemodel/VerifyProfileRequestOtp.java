/*
 * Gson maps a reply that has only a status flag and a message onto these two fields.
 */
package com.garritra.cybrainschool.data.model.editprofilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyProfileRequestOtp {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
