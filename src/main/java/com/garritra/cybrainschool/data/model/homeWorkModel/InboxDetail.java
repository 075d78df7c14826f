/*
 * One inbox message, filled by Gson and stored as a Room row keyed by the server's id. Room cannot
 * store the image, file and YouTube lists as columns, so the three registered converters turn each
 * list into a storable value and back again.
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
 * One inbox message, cached by its id. The three lists must be present (they may be empty).
 */
@Entity
@TypeConverters({AttachYTVideoConverter.class, FileListConvertor.class, ImageListConvertor.class})
public class InboxDetail {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    public int id;
    @SerializedName("role")
    @Expose
    public String role;
    @SerializedName("subject")
    @Expose
    public String subject;
    /**
     * Date as "yyyy-mm-dd".
     */
    @SerializedName("addedon")
    @Expose
    public String addedon;
    @SerializedName("message_body")
    @Expose
    public String messageBody;
    @SerializedName("readstatus")
    @Expose
    public String readstatus;
    @SerializedName("images")
    @Expose
    public List<ImageAttachmentArr> images = null;
    @SerializedName("files")
    @Expose
    public List<FilesAttachmentArr> files = null;
    // In this reply the JSON key youtubeurl holds a list of objects, unlike the single string in
    // YouTubeUrl.
    @SerializedName("youtubeurl")
    @Expose
    public List<YouTubeurlArr> youtubeurlArr = null;

}
