/*
 * Gson target for one attachment object; only its attachmentpath string is read.
 */
package com.garritra.cybrainschool.data.model.feeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentArr {

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;
}
