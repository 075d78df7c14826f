package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.garritra.cybrainschool.data.model.Image;

import java.util.ArrayList;

/**
 * Request built by the edit-assignment screen. ServiceHandler.editAssignment sends the text fields
 * as multipart parts and DataManager.editHomewrok turns files into file parts.
 */
public class EditAssignAttachment {

    public String SubjectName;
    public String SessionName;
    public String SchoolId;
    public String Studentid;
    public String home_id;
    public String Content;
    /**
     * JSON array of the attachments kept, or "" when none are kept.
     */
    public String ExistingAttaachments;
    public String YoutubeUrl;
    /**
     * Stays null when no new file was picked.
     */
    public ArrayList<Image> files = null;

}
