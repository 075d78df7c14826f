/*
 * Gson wrapper for a list of Notice items under the data key; the list is null when the key is
 * absent.
 */
package com.garritra.cybrainschool.data.model.bellNoticeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Homeworks {

    @SerializedName("data")
    @Expose
    public List<Notice> data = null;

}
