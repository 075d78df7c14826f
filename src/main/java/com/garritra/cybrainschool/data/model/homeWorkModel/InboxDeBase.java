/*
 * Wraps the reply for one inbox message: a status flag and data, the InboxDetail that is cached by
 * its id.
 */
package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxDeBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public InboxDetail data;

}
