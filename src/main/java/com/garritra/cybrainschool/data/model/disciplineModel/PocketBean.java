package com.garritra.cybrainschool.data.model.disciplineModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PocketBean {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
