/*
 * Gson target for the bus tracking details reply, flat like TrackByGpsBase but with route and
 * driver details in place of position fields. The vehicle_no field is the one they share beyond
 * status and message.
 */
package com.garritra.cybrainschool.data.model.trackbusmoel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET gettrackingdetail.
 */
public class TrackLinkBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("vehicle_no")
    @Expose
    public String vehicle_no;
    @SerializedName("route_name")
    @Expose
    public String route_name;
    @SerializedName("driver_name")
    @Expose
    public String driver_name;
    @SerializedName("driver_phone")
    @Expose
    public String driver_phone;

}
