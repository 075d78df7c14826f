/*
 * Gson target for the bell-notice payload. It holds unread counts for notices, homework and inbox
 * under two key styles, plus an overall total and countunread, and the nested Homeworks, Inboxes
 * and Notices objects.
 */
package com.garritra.cybrainschool.data.model.bellNoticeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Data {


    @SerializedName("countunread_notices")
    @Expose
    public Integer countunreadNotices;
    @SerializedName("countunread_homework")
    @Expose
    public Integer countunreadHomework;
    @SerializedName("countunread_inbox")
    @Expose
    public Integer countunreadInbox;
    @SerializedName("unread_notices")
    @Expose
    public Integer unreadNotices;
    @SerializedName("unread_homework")
    @Expose
    public Integer unreadHomework;
    @SerializedName("unread_inbox")
    @Expose
    public Integer unreadInbox;
    @SerializedName("total")
    @Expose
    public Integer total;
    @SerializedName("countunread")
    @Expose
    public Integer countunread;

    /**
     * The nested objects stay null when their keys are absent from the JSON.
     */
    @SerializedName("homeworks")
    @Expose
    public Homeworks homeworks = null;
    @SerializedName("inboxes")
    @Expose
    public Inboxes inboxes = null;
    @SerializedName("notices")
    @Expose
    public Notices notices = null;
}
