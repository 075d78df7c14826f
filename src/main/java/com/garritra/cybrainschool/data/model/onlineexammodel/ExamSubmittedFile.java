/*
 * Gson target for one submitted answer-sheet file, with its display name and file path as separate
 * strings.
 */
package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer-sheet file the student submitted (OnlineExamDetailData.submittedFile).
 */
public class ExamSubmittedFile {
    @SerializedName("file_name")
    @Expose
    public String fileName;
    @SerializedName("file_path")
    @Expose
    public String filePath;
}
