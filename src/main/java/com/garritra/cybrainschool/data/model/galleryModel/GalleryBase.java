/*
 * Gson fills status, message and gallery_data. galleryData is null, not empty, when the key is
 * missing, so code that reads it must check for null before looping.
 */
package com.garritra.cybrainschool.data.model.galleryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of albums, albumimages, activities and activity_images.
 */
public class GalleryBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("gallery_data")
    @Expose
    public List<GalleryData> galleryData = null;

}
