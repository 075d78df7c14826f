/*
 * Gson target for a bus position reply, flat rather than nested under data.
 */
package com.garritra.cybrainschool.data.model.trackbusmoel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET buslogin/.
 */
public class TrackByGpsBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("vehicle_no")
    @Expose
    public String vehicle_no;
    /**
     * Latitude, longitude and speed arrive as strings, so any map or number use must parse them
     * first.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("speed")
    @Expose
    public String speed;
    @SerializedName("last_update")
    @Expose
    public String last_update;

}
