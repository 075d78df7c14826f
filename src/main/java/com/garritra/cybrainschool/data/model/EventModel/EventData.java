package com.garritra.cybrainschool.data.model.EventModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holiday or event of a month (EventBean.data, EventHolidayBase.data).
 */
public class EventData {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("title")
    @Expose
    public String title;

}
