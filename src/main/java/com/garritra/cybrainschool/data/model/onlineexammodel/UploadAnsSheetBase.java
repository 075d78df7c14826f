/*
 * Gson target for the answer-sheet upload reply; unlike most replies here it has no boolean
 * status, only the code string and a message.
 */
package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST SubmitUploadedExam.
 */
public class UploadAnsSheetBase {

    /**
     * "OK" on success.
     */
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;

}
