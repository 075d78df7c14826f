/*
 * One entry of the dashboard Data.menulist, held as four strings mapped by key. The visibility
 * flag arrives as text rather than as a Boolean.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menulist {

    @SerializedName("menuname")
    @Expose
    public String menuname;
    @SerializedName("menushortname")
    @Expose
    public String menushortname;
    /**
     * "Y" shows the menu in the app.
     */
    @SerializedName("is_show_in_app")
    @Expose
    public String isShowInApp;
    @SerializedName("menuicon")
    @Expose
    public String menuicon;

}
