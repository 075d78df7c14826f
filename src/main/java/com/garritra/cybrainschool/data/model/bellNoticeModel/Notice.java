/*
 * One bell notice: a nullable Integer id plus type, title and date strings, each copied by Gson
 * from the key of the same name.
 */
package com.garritra.cybrainschool.data.model.bellNoticeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("date")
    @Expose
    public String date;
}
