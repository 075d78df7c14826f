/*
 * Gson target for the latest notice card. id is a boxed Integer, so a missing id is null, which
 * differs from the 0 that means no notice.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest notice; id 0 means none.
 */
public class Notices {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("notice_heading")
    @Expose
    public String noticeHeading;
    @SerializedName("notice_detail")
    @Expose
    public String noticeDetail;
    @SerializedName("notice_date")
    @Expose
    public String noticeDate;

}
