/*
 * Gson target for the reply that lists the session's months: a status flag and data, the
 * SessionMonth list, which is null when absent.
 */
package com.garritra.cybrainschool.data.model.getMonthSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMonthSessionBean {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<SessionMonth> data = null;
}
