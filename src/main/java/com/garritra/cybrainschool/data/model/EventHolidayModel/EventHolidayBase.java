/*
 * A Gson reply of status, message and a list of EventData, the same element type EventBean uses,
 * imported from the EventModel package.
 */
package com.garritra.cybrainschool.data.model.EventHolidayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.garritra.cybrainschool.data.model.EventModel.EventData;
import java.util.List;

public class EventHolidayBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<EventData> data;

}
