package com.garritra.cybrainschool.data.model.galleryModel;

import com.garritra.cybrainschool.data.model.actSibModel.Activitylist;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An album, activity or image. Downloads take the first non-empty of filePath, imagelink, image,
 * studentimage.
 */
public class GalleryData {

    @SerializedName("file_path")
    @Expose
    public String filePath;
    @SerializedName("imagelink")
    @Expose
    public String imagelink;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("studentimage")
    @Expose
    public String studentimage;
    @SerializedName("album_id")
    @Expose
    public Integer albumId;
    @SerializedName("album_name")
    @Expose
    public String albumName;
    /**
     * An album's date (dd-MM-yyyy); activities carry theirs in activitylist.
     */
    @SerializedName("createdon")
    @Expose
    public String createdon;
    @SerializedName("activitylist")
    @Expose
    public Activitylist activitylist;
    /**
     * On the home page's gallery: the strip shows only when the first item's status is true.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;

}
