package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import android.net.Uri;

/**
 * Request built by the issue report and leave request screens. DataManager fills the device and
 * version fields and sends the rest as form fields or multipart parts.
 */
public class ReportLeaveData {

    /**
     * Local path of the picked image, or null.
     */
    public String imagePath;
    public Uri imageUri;
    public String appVersion;
    public String DeviceMake;
    public String DeviceModel;
    public String AppVersionCode;

    // Leave request
    public String fromdate;
    public String totaldays;
    public String heading;
    public String remarks;
    public String ActualMobileNo;

    // Issue report
    public String relation;
    public String guardName;
    public String issue;
    public String stu_name;
    public String stu_email;
    public String mobile_no;
    public String adm_no;
    public String school_name;

}
