package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image the student uploaded (WorkData "StudentAtachmentImages").
 */
public class StudentAtachment {

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;

}
