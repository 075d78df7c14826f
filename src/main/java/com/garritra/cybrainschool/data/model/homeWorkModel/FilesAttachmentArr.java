package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One teacher file attachment of a homework, notice or inbox message (WorkData "TeacherAtachmentFiles").
 */
public class FilesAttachmentArr {

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;
}
