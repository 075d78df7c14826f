package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One teacher image attachment (WorkData "TeacherAtachmentImages", also used by notices and inbox).
 */
public class ImageAttachmentArr {

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;

}
