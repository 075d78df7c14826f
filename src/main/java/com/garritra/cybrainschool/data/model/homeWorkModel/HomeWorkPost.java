package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.garritra.cybrainschool.data.model.Image;

import java.util.ArrayList;

/**
 * Request built by the homework detail screen. ServiceHandler.uploadHomeWork sends the text fields
 * as multipart parts and DataManager.uploadHomeWork turns files into file parts.
 */
public class HomeWorkPost {

    public String SchoolId;
    public String studentid;
    public String SessionId;
    public String StudentName;
    public String SessionName;
    public String SubjectName;
    public String Content;
    public String home_id;
    public String appVersion;
    public String DeviceMake;
    public String DeviceModel;
    public String AppVersionCode;
    public String YoutubeURL;
    /**
     * Stays null when nothing was attached.
     */
    public ArrayList<Image> files = null;

}
