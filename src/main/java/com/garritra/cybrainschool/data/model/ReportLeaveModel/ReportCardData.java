/*
 * Gson model holding an exam's name and the link to its report card PDF, both plain strings that
 * stay null when the key is missing.
 */
package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One report card of ReportCardBean.data.
 */
public class ReportCardData {

    @SerializedName("exam_name")
    @Expose
    public String exam_name;
    @SerializedName("pdf_url")
    @Expose
    public String pdf_url;

}
