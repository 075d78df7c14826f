package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.garritra.cybrainschool.data.model.Image;

import java.util.ArrayList;

/**
 * Request built by the online exam screen. ServiceHandler.uploadAnswerSheet sends the ids as
 * multipart parts and DataManager.uploadAnswerSheet turns files into file parts.
 */
public class UploadAnsSheetData {

    public String SchoolId;
    public String StudentDetailId;
    public String UploadDetailId;
    /**
     * Stays null when nothing was attached.
     */
    public ArrayList<Image> files = null;

}
