/*
 * Gson maps a single Boolean status, which is null if the reply omits it.
 */
package com.garritra.cybrainschool.data.model.ReadStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST ChangeReadStatus.
 */
public class ReadStatusStud {

    @SerializedName("status")
    @Expose
    public Boolean status;

}
