package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

}
