/*
 * A Gson reply whose only mapped value is the message string.
 */
package com.garritra.cybrainschool.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsBase {

    @SerializedName("message")
    @Expose
    public String message;

}
