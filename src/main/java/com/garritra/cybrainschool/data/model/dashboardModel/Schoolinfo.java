/*
 * School details held in the dashboard Data record: nine strings that Gson copies from the keys of
 * the same name. They cover the name, logo, banner and its link, and several web links. None of
 * them is parsed here. bannerLinkType decides how bannerLinkData is read, so the two must be set
 * together.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schoolinfo {

    @SerializedName("school_name")
    @Expose
    public String schoolName;
    @SerializedName("schoollogo")
    @Expose
    public String schoollogo;
    @SerializedName("banner")
    @Expose
    public String banner;
    /**
     * "internal" (bannerLinkData is a menu key), "external" (bannerLinkData is a URL) or other.
     */
    @SerializedName("banner_link_type")
    @Expose
    public String bannerLinkType;
    @SerializedName("banner_link_data")
    @Expose
    public String bannerLinkData;
    @SerializedName("school_url")
    @Expose
    public String schoolUrl;
    @SerializedName("feepayurl")
    @Expose
    public String feepayurl;
    @SerializedName("gpswebviewloginlink")
    @Expose
    public String gpswebviewloginlink;
    @SerializedName("gpsandroidviewloginlink")
    @Expose
    public String gpsandroidviewloginlink;

}
