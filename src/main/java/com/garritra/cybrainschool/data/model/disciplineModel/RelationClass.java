/*
 * Gson model that pairs a message with a list of RelationData choices; data stays null when the
 * key is absent.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET getfeedbackrelation.
 */
public class RelationClass {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<RelationData> data = null;

}
