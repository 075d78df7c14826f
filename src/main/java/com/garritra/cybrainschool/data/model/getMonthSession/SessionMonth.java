package com.garritra.cybrainschool.data.model.getMonthSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One month of the session (GetMonthSessionBean.data), for the inbox month filter.
 */
public class SessionMonth {

    @SerializedName("monthid")
    @Expose
    public Integer monthId;
    @SerializedName("monthname")
    @Expose
    public String monthName;
}
