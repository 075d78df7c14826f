/*
 * Gson target for the edit-assignment reply; it reports its outcome through the code string rather
 * than the boolean status that most replies here use.
 */
package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditAssignmentBase {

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
