package com.garritra.cybrainschool.data.model.AnnouncementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of announcement document (circulars, syllabus...); its id is getdocumentupload's
 * UploadTypeID.
 */
public class AnnouncementType {

    @SerializedName("UploadTypeID")
    @Expose
    public Integer uploadTypeId;
    @SerializedName("UploadType")
    @Expose
    public String uploadType;

}
