/*
 * Gson fills these three strings from the reply's Title, FilePath and UploadDate keys; a missing
 * key leaves its field null.
 */
package com.garritra.cybrainschool.data.model.AnnouncementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded announcement document of a type.
 */
public class AnnouncementDocument {

    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("FilePath")
    @Expose
    public String filePath;
    @SerializedName("UploadDate")
    @Expose
    public String uploadDate;

}
