/*
 * One notice, filled by Gson and stored as a Room row keyed by the server's id. Room cannot store
 * the YouTube, image and file lists as columns, so the three registered converters turn each list
 * into a storable value and back again.
 */
package com.garritra.cybrainschool.data.model.homeWorkModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.AttachYTVideoConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.FileListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.ImageListConvertor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One notice, cached by its id. The three lists must be present (they may be empty).
 */
@Entity
@TypeConverters({AttachYTVideoConverter.class, FileListConvertor.class, ImageListConvertor.class})
public class NotifyDetail {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    public int id;
    @SerializedName("notice_heading")
    @Expose
    public String noticeHeading;
    /**
     * Date as "dd-mm-yyyy": the second part must be the month number.
     */
    @SerializedName("notice_date")
    @Expose
    public String noticeDate;
    @SerializedName("posted_by")
    @Expose
    public String postedBy;
    @SerializedName("notice_detail")
    @Expose
    public String noticeDetail;
    @SerializedName("readstatus")
    @Expose
    public String readstatus;
    // In this reply the JSON key youtubeurl holds a list of objects, unlike the single string in
    // YouTubeUrl.
    @SerializedName("youtubeurl")
    @Expose
    public List<YouTubeurlArr> youtubeurlArr = null;
    @SerializedName("images")
    @Expose
    public List<ImageAttachmentArr> images = null;
    @SerializedName("files")
    @Expose
    public List<FilesAttachmentArr> files = null;

}
