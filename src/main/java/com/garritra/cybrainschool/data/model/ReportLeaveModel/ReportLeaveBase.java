package com.garritra.cybrainschool.data.model.ReportLeaveModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the leave request, issue report, sibling OTP and password change posts.
 */
public class ReportLeaveBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * "Y" when a one-time code was sent to mobileNo.
     */
    @SerializedName("otp_sent")
    @Expose
    public String oTPSent;
    @SerializedName("mobile_no")
    @Expose
    public String mobileNo;

}
