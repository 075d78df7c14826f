/*
 * A Gson wrapper of status, message and a LibraryBook list from "data", which stays null if the
 * key is absent.
 */
package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET getlibrarybookinfo.
 */
public class LibraryBookSearchBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<LibraryBook> data = null;

}
