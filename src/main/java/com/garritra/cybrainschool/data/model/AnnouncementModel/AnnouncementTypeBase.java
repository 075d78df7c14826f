/*
 * A Gson wrapper for the list of announcement kinds, read from the "data" key next to status and
 * message.
 */
package com.garritra.cybrainschool.data.model.AnnouncementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementTypeBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    public List<AnnouncementType> typeData = null;

}
