/*
 * Gson model of a status-and-message reply; status is a nullable Boolean, so unboxing it when the
 * key is missing throws.
 */
package com.garritra.cybrainschool.data.model.actSibModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSiblingBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
