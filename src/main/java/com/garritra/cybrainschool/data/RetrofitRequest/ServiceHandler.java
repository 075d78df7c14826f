/*
 * Wraps the server calls declared in the WebServices interface. Each public method turns its
 * arguments into an unexecuted Retrofit Call on the proxy built in the constructor and passes it
 * to getResponse, which runs it asynchronously and routes the result. Plain requests pass a
 * caller-built map or JsonObject through unchanged. The multipart methods wrap each model field as
 * a form-data text part and attach file parts. getResponse checks connectivity, shows a progress
 * dialog, and after a fixed delay either calls the ResponseCallback or handles an error status
 * itself; a 401 starts a server logout whose answer, marked by the shared sessionExpire field,
 * wipes local data and opens LoginActivity.
 */
package com.garritra.cybrainschool.data.RetrofitRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.data.model.StudQuertModel.PostChatReply;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignAttachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkPost;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetData;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * sessionExpire is an instance field, not a static one, so only requests sent through the same
 * ServiceHandler instance share the session-expiry state.
 */
public class ServiceHandler {
    /**
     * Retrofit-generated implementation of WebServices; each of its methods returns an unexecuted
     * Call, and nothing reaches the network until getResponse enqueues it.
     */
    private WebServices webServices;
    /**
     * Supplies the progress dialog, snackbars, offline error, prefs and database wipes used by
     * getResponse, and the OS version sent by postReportIssue; the connectivity check in
     * getResponse builds a new Common instead of using this one.
     */
    private Common common;
    /**
     * Set only by getSessionExpireLogout and cleared only after the local logout runs. While it is
     * true, any response that this handler receives (with a body, or the logout's own 401) goes
     * to the logout branch, not to the caller's success callback.
     */
    private boolean sessionExpire;
    /**
     * Source of the stored school id, student ids and login key; the reads here pass 0 as the
     * default for ids and an empty string for the key, so a value that was never stored is sent as
     * "0" or as empty text.
     */
    private SharedPrefsHelper mSharedPrefsHelper;

    /**
     * The WebServices proxy is created once here from the ApiClient's Retrofit instance, so every
     * request method depends on that instance being fully configured before this constructor runs.
     */
    public ServiceHandler(ApiClient apiClient, Common common, SharedPrefsHelper mSharedPrefsHelper) {
        this.common = common;
        this.mSharedPrefsHelper = mSharedPrefsHelper;
        webServices = apiClient.getRetrofit().create(WebServices.class);
    }

    /**
     * Like the other map-based methods below, hands the caller's map unchanged to the matching
     * WebServices method and adds no stored values; the keys the map must hold are set by that
     * interface and by the callers, not checked here.
     */
    public void getStudentLogin(ResponseCallback responseCallback, HashMap<String, String> param, Context context) {
        Call<?> call = webServices.getStudentLogin(param);
        getResponse(call, responseCallback, context);
    }

    public void postAddStudent(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.postAddStudent(params);
        getResponse(call, responseCallback, context);
    }

    public void profileApprovalStatus(ResponseCallback responseCallback, HashMap<String, String> params, Context context){
        Call<?> call = webServices.profileApprovalStatus(params);
        getResponse(call, responseCallback, context);
    }


    public void postAddStudentNoOtp(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.postAddStudentNoOtp(params);
        getResponse(call, responseCallback, context);
    }

    public void postVerifyOtp(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.postVerifyOtp(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Builds a multipart issue report from 21 text parts and one file part. The arguments are
     * positional, so their order must match the parameter order of WebServices.postReportIssue;
     * because every text part has the same RequestBody type, a swap compiles and silently sends a
     * value under another field's name. type must be non-null, since equals is called on it.
     */
    public void postReportIssue(ResponseCallback responseCallback, ReportLeaveData reportLeaveData,
                                MultipartBody.Part part, String type, String reportTo, Context context) {

        // Declared without values so that each branch must assign every field it uses; the
        // compiler's definite-assignment check rejects a branch that leaves one unset before the
        // request is built.
        String studid, schoolid, login_key, guardRelation, guardName, prjtyp, stuName, stuEmail, contacnum,
                formname, issueType, deviceInfo, deiveimei, osVrsn;

        // Only the exact lowercase "outer" takes this branch, which sends "0" for ids, login key,
        // relation and guardian. Any other value reads the stored ids from prefs.
        if (type.equals("outer")) {
            // The project type and issue text are the same in both branches; only the ids, login
            // key, form name and guardian fields depend on type.
            prjtyp = Constants.projectType;
            guardRelation = "0";
            guardName = "0";
            formname = "OuterIssueForm";
            studid = "0";
            schoolid = "0";
            login_key = "0";
            issueType = reportLeaveData.issue;
        } else {
            // Ids are read with the default 0 and turned into text, so an absent id is sent as
            // "0", the same text the outer branch sends on purpose.
            schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
            prjtyp = Constants.projectType;
            formname = "InnerIssueForm";
            studid = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
            guardRelation = reportLeaveData.relation;
            guardName = reportLeaveData.guardName;
            // With no stored key this sends an empty string as a text part, not a missing field.
            login_key = mSharedPrefsHelper.get(Constants.LOGIN_KEY, "");
            issueType = reportLeaveData.issue;
        }
        // From here on the fields are filled the same way for both branches: the device id comes
        // from a static Common helper, while the OS version needs the common instance.
        deviceInfo = "Android";
        stuName = reportLeaveData.stu_name;
        stuEmail = reportLeaveData.stu_email;
        contacnum = reportLeaveData.mobile_no;
        deiveimei = Common.getDeviceId();
        // String.valueOf converts the getOsVersion result to text because every field in this
        // request travels as a text part.
        osVrsn = String.valueOf(common.getOsVersion());
        Call<?> call = webServices.postReportIssue(
                createRequestBody(studid),
                createRequestBody(schoolid),
                createRequestBody(formname),
                createRequestBody(stuName),
                createRequestBody(stuEmail),
                createRequestBody(contacnum),
                createRequestBody(reportLeaveData.adm_no),
                createRequestBody(issueType),
                createRequestBody(reportLeaveData.school_name),
                createRequestBody(login_key),
                createRequestBody(prjtyp),
                createRequestBody(deviceInfo),
                createRequestBody(deiveimei),
                createRequestBody(osVrsn),
                createRequestBody(guardRelation),
                createRequestBody(guardName),

                createRequestBody(reportLeaveData.appVersion),
                createRequestBody(reportLeaveData.DeviceMake),
                createRequestBody(reportLeaveData.DeviceModel),
                createRequestBody(reportLeaveData.AppVersionCode),
                createRequestBody(reportLeaveData.ActualMobileNo),
                part);
        // The report's answer goes through the same getResponse routing as plain requests,
        // including the delayed delivery and 401 handling.
        getResponse(call, responseCallback, context);
    }

    /**
     * Sends a leave request with an attachment: student id, school id and login key come from
     * stored prefs, the other nine text fields from reportData, then the file part last. As in
     * postReportIssue, the 12 text parts are matched to WebServices.postRequestLeaveAttachmentBase
     * by position only.
     */
    public void postLeaveRequestAttachment(ResponseCallback responseCallback, ReportLeaveData reportData, MultipartBody.Part part, Context context) {
        String studid, schoolid, loin_key;

        loin_key = mSharedPrefsHelper.get(Constants.LOGIN_KEY, "");
        // toString on the value read with default 0 gives "0" when no id is stored, so the server
        // receives "0" instead of an empty field.
        studid = mSharedPrefsHelper.get(Constants.STUDENT_ID, 0).toString();
        schoolid = mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0).toString();
        Call<?> call = webServices.postRequestLeaveAttachmentBase(
                createRequestBody(studid),
                createRequestBody(schoolid),
                createRequestBody(loin_key),
                createRequestBody(reportData.DeviceMake),
                createRequestBody(reportData.DeviceModel),
                createRequestBody(reportData.AppVersionCode),
                createRequestBody(reportData.fromdate),
                createRequestBody(reportData.totaldays),
                createRequestBody(reportData.heading),
                createRequestBody(reportData.remarks),
                createRequestBody(reportData.ActualMobileNo),
                createRequestBody(reportData.appVersion),
                part);
        getResponse(call, responseCallback, context);
    }


    /**
     * Wraps one text value as a body with the multipart/form-data media type; OkHttp encodes the
     * string as UTF-8 because that media type names no charset. Every text field of the multipart
     * uploads in this class goes through here.
     */
    private RequestBody createRequestBody(String param) {
        return RequestBody.create(MultipartBody.FORM, param);
    }


    public void getPrfoileData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getProfileData(params);
        getResponse(call, responseCallback, context);
    }


    public void getBookHistory(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getBookHistory(params);
        getResponse(call, responseCallback, context);
    }

    public void getEventHolidays(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getEventHolidays(params);
        getResponse(call, responseCallback, context);
    }

    public void getPeriodicOverallData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getPeriodicOverallData(params);
        getResponse(call, responseCallback, context);
    }

    public void getPeriodicOverallDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getPeriodicOverallDetails(params);
        getResponse(call, responseCallback, context);
    }


    public void getPeriodicAttendancemonthData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getPeriodicAttendancemonthData(params);
        getResponse(call, responseCallback, context);
    }


    public void getPeriodicAttMnthDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getPeriodicAttMnthDetails(params);
        getResponse(call, responseCallback, context);
    }


    public void getAnnlouncementList(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAnnlouncementList(params);
        getResponse(call, responseCallback, context);
    }


    public void getAnnlouncementType(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAnnlouncementType(params);
        getResponse(call, responseCallback, context);
    }

    public void getDayWisePAtt(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getDayWisePAtt(params);
        getResponse(call, responseCallback, context);
    }

    public void submitRating(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.submitRating(params);
        getResponse(call, responseCallback, context);
    }


    public void getResultsPdf(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getResultsPdf(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Calls webServices.getStudentQueries, the same WebServices method as getStudentQueries below,
     * so the two reach one endpoint and only the params map decides what comes back.
     */
    public void getStudentQueryFilter(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getStudentQueries(params);
        getResponse(call, responseCallback, context);
    }

    public void getStudentQueries(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getStudentQueries(params);
        getResponse(call, responseCallback, context);
    }

    public void getnavigationDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getNavigationDetail(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Logout driven by the caller with caller-built params; unlike getSessionExpireLogout it
     * leaves sessionExpire unset, so its answer reaches the caller's success callback like any
     * other request, unless an expiry logout is already in progress.
     */
    public void getUserLogout(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getUserLogout(params);
        getResponse(call, responseCallback, context);
    }

    // Logs the user out on the server after a 401; the response then triggers the local logout
    private void getSessionExpireLogout(ResponseCallback responseCallback, Context context) {
        // The flag must be set before the call is enqueued, because getResponse reads it when this
        // call's answer arrives; without it a 401 answer to this logout would reach the 401 case
        // and call this method again.
        sessionExpire = true;
        HashMap<String, String> params = new HashMap<>();
        // Ids come from prefs rather than from the request that failed, so the logout names
        // whatever is stored, and missing ids go out as "0"; the student id uses LOGIN_STUDENT_ID,
        // not the STUDENT_ID key that the upload methods send.
        params.put("schoolid", String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0)));
        params.put("studentid", String.valueOf(mSharedPrefsHelper.get(Constants.LOGIN_STUDENT_ID, 0)));
        params.put("deviceIMEI", Common.getDeviceId());
        Call<?> call = webServices.getUserLogout(params);
        // The original callback is passed only so that getResponse gets past its null check; with
        // sessionExpire set, success is not called for this answer.
        getResponse(call, responseCallback, context);
    }

    public void getDashboardDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getDashboardDetail(params);
        getResponse(call, responseCallback, context);
    }

    public void getInboxData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getInboxData(params);
        getResponse(call, responseCallback, context);
    }

    public void getQueryChat(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getQueryChat(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Sends three text parts and one file part in the order WebServices.saveChatReply declares; no
     * stored ids are added, so SchoolId and QueryId must already be filled in the model.
     */
    public void saveChatReply(ResponseCallback responseCallback, PostChatReply postChatReply, MultipartBody.Part part, Context context) {
        Call<?> call = webServices.saveChatReply(
                createRequestBody(postChatReply.SchoolId),
                createRequestBody(postChatReply.QueryId),
                createRequestBody(postChatReply.Reply),
                part);
        getResponse(call, responseCallback, context);
    }


    public void getQueryStud(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getQueryStud(params);
        getResponse(call, responseCallback, context);
    }

    public void getAssignmentData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAsignmentData(params);
        getResponse(call, responseCallback, context);
    }

    public void getInboxDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getInboxDetails(params);
        getResponse(call, responseCallback, context);
    }



    public void getWorkDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getWorkDetails(params);
        getResponse(call, responseCallback, context);
    }

    public void getNotifyDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getNotifyDetails(params);
        getResponse(call, responseCallback, context);
    }

    public void deleteInboxData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.deleteInboxData(params);
        getResponse(call, responseCallback, context);
    }

    public void trackBusGps(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.trackBusGps(params);
        getResponse(call, responseCallback, context);
    }


    public void getUnreadMessage(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getUnreadMsg(params);
        getResponse(call, responseCallback, context);
    }


    public void getSiblingsData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getSiblingsData(params);
        getResponse(call, responseCallback, context);
    }


    public void getSessionMonth(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getSessionMonth(params);
        getResponse(call, responseCallback, context);
    }


    public void getBellNotices(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getBellNotices(params);
        getResponse(call, responseCallback, context);
    }


    public void retreiveSenderData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getSenderData(params);
        getResponse(call, responseCallback, context);
    }

    public void retreiveNotificationData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getNotificationData(params);
        getResponse(call, responseCallback, context);
    }


    public void retreiveTeacherData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getTeacherData(params);
        getResponse(call, responseCallback, context);
    }

    public void retreiveSubjectData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getSubjectData(params);
        getResponse(call, responseCallback, context);
    }

    public void setFavouriteNotification(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.setFavouriteNotify(params);
        getResponse(call, responseCallback, context);
    }


    public void saveMeetingsLogs(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.savemeetinglogs(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Requests built from a JsonObject take the body first and the callback second, the reverse of
     * the map-based methods; the object is handed to WebServices as it is.
     */
    public void saveNewPassword(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.postChandPaaswordReq(jsonObject);
        getResponse(call, responseCallback, context);
    }


    public void verifyStudentOtp(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.verifyStudentOtp(jsonObject);
        getResponse(call, responseCallback, context);
    }


    public void getTrackLink(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getTrackLink(params);
        getResponse(call, responseCallback, context);
    }

    public void getEditProfileRequest(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.sendEditProfileRequest(params);
        getResponse(call, responseCallback, context);
    }

    public void getHomeWorkData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getHomeWorkData(params);
        getResponse(call, responseCallback, context);
    }


    public void getAttendanceData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAttendanceData(params);
        getResponse(call, responseCallback, context);
    }

    public void getAttendanceDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAttendanceDetail(params);
        getResponse(call, responseCallback, context);
    }


    /**
     * Leave request without an attachment, from a caller-built map; postLeaveRequestAttachment is
     * the multipart form that adds the stored ids and login key itself.
     */
    public void postRequestLeave(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.postRequestLeave(params);
        getResponse(call, responseCallback, context);
    }


    public void getQryReadStatus(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.getQryReadStatus(jsonObject);
        getResponse(call, responseCallback, context);
    }


    public void sendStudentRequestProfile(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.sendStudentRequestProfile(jsonObject);
        getResponse(call, responseCallback, context);
    }


    public void sendBookRequest(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.sendBookRequest(jsonObject);
        getResponse(call, responseCallback, context);
    }


    public void getFeeLedgerData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getFeeLedgerData(params);
        getResponse(call, responseCallback, context);
    }

    public void getDateSheetData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getDateSheetData(params);
        getResponse(call, responseCallback, context);
    }

    public void getTimeTableData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getTimeTableData(params);
        getResponse(call, responseCallback, context);
    }

    public void getNewTimeTableData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getNewTimeTableData(params);
        getResponse(call, responseCallback, context);
    }

    public void getLeaveListData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getLeaveListData(params);
        getResponse(call, responseCallback, context);
    }

    public void retreiveExamList(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getExamsList(params);
        getResponse(call, responseCallback, context);
    }


    /**
     * Takes no parameters; the request is defined wholly by WebServices.getRelationList, yet it
     * still passes through the connectivity check, the dialog and the 401 handling in getResponse.
     */
    public void getRelationList(ResponseCallback responseCallback, Context context) {

        Call<?> call = webServices.getRelationList();
        getResponse(call, responseCallback, context);

    }

    public void contactUs(ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.contactUs();
        getResponse(call, responseCallback, context);

    }


    public void joinMeetingStatus(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.joinMeetingStatus(params);
        getResponse(call, responseCallback, context);
    }

    public void onlineExam(ResponseCallback responseCallback, HashMap<String, String> params, Context context){
        Call<?> call = webServices.onlineExam(params);
        getResponse(call, responseCallback, context);
    }


    public void onlineExamDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context){
        Call<?> call = webServices.onlineExamDetail(params);
        getResponse(call, responseCallback, context);
    }


    /**
     * Sends 13 text parts from homeWorkPost and an array of file parts, so several files can go in
     * one request; the text order must match WebServices.uploadHomeWork. Unlike the leave upload,
     * the school and student ids come from the model, not from prefs.
     */
    public void uploadHomeWork(HomeWorkPost homeWorkPost, ResponseCallback responseCallback, Context context, MultipartBody.Part[] part) {
        Call<?> call = webServices.uploadHomeWork(
                createRequestBody(homeWorkPost.SchoolId),
                createRequestBody(homeWorkPost.Content),
                createRequestBody(homeWorkPost.YoutubeURL),
                createRequestBody(homeWorkPost.SubjectName),
                createRequestBody(homeWorkPost.SessionName),
                createRequestBody(homeWorkPost.StudentName),
                createRequestBody(homeWorkPost.studentid),
                createRequestBody(homeWorkPost.home_id),
                createRequestBody(homeWorkPost.SessionId),
                createRequestBody(homeWorkPost.appVersion),
                createRequestBody(homeWorkPost.DeviceMake),
                createRequestBody(homeWorkPost.DeviceModel),
                createRequestBody(homeWorkPost.AppVersionCode),
                part);
        getResponse(call, responseCallback, context);
    }


    /**
     * Answer-sheet upload: three id fields from answerSheet plus the file parts array, in the
     * order WebServices.uploadAnsSheet declares.
     */
    public void uploadAnswerSheet(UploadAnsSheetData answerSheet, ResponseCallback responseCallback, Context context, MultipartBody.Part[] part) {
        Call<?> call = webServices.uploadAnsSheet(
                createRequestBody(answerSheet.SchoolId),
                createRequestBody(answerSheet.UploadDetailId),
                createRequestBody(answerSheet.StudentDetailId),
                part);
        getResponse(call, responseCallback, context);
    }


    /**
     * Eight text parts plus the new file parts; ExistingAttaachments is a single String, so
     * whatever set of earlier files it describes must already be encoded in that one text value by
     * the caller.
     */
    public void editAssignment(EditAssignAttachment editAssignAttachment, ResponseCallback responseCallback, Context context, MultipartBody.Part[] part) {
        Call<?> call = webServices.updateAssignment(
                createRequestBody(editAssignAttachment.SchoolId),
                createRequestBody(editAssignAttachment.Content),
                createRequestBody(editAssignAttachment.Studentid),
                createRequestBody(editAssignAttachment.home_id),
                createRequestBody(editAssignAttachment.SessionName),
                createRequestBody(editAssignAttachment.SubjectName),
                createRequestBody(editAssignAttachment.YoutubeUrl),
                createRequestBody(editAssignAttachment.ExistingAttaachments),
                part);
        getResponse(call, responseCallback, context);
    }


    public void retrieveResultData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getResultData(params);
        getResponse(call, responseCallback, context);
    }

    public void retreiveTopperData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getToppperData(params);
        getResponse(call, responseCallback, context);
    }

    public void getAlbumsData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.getAlbumsData(params);
        getResponse(call, responseCallback, context);
    }

    public void getGalleryAlbum(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context) {

        Call<?> call = webServices.getGalleryAlbum(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void getActivityData(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context) {
        Call<?> call = webServices.getActivityData(hashMap);
        getResponse(call, responseCallback, context);
    }

    /**
     * Takes no map, unlike checkAppVersion below; like every request here it still needs a thread
     * with a Looper and shows the dialog when context is non-null.
     */
    public void getAppVersion(ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.getAppVersion();
        getResponse(call, responseCallback, context);
    }
    public void getSplashRedirection(ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.getSplashRedirection();
        getResponse(call, responseCallback, context);
    }

    public void getActivityAlbum(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context) {
        Call<?> call = webServices.getActivityAlbum(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void getDisciplineScore(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context){
        Call<?> call = webServices.getDisciplineScore(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void getPocketMoney(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context){
        Call<?> call = webServices.getPocketMoney(hashMap);
        getResponse(call, responseCallback, context);
    }


    public void getDisciplineParam(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context){
        Call<?> call = webServices.getDisciplineParam(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void geOnlineClasses(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context){
        Call<?> call = webServices.getOnlineClasses(hashMap);
        getResponse(call, responseCallback, context);
    }

    /**
     * Sends a caller-built map, unlike getAppVersion above, which sends none.
     */
    public void checkAppVersion(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context){
        Call<?> call = webServices.checkAppVersion(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void getLibraryBook(ResponseCallback responseCallback, HashMap<String, String> hashMap, Context context) {
        Call<?> call = webServices.getLibraryBook(hashMap);
        getResponse(call, responseCallback, context);
    }

    public void getholidayslist(ResponseCallback responseCallback, HashMap<String, String> map, Context context) {
        Call<?> call = webServices.getholidayslist(map);
        getResponse(call, responseCallback, context);
    }

    public void getSTateCityList(ResponseCallback responseCallback, HashMap<String, String> map, Context context) {
        Call<?> call = webServices.getStateCityList(map);
        getResponse(call, responseCallback, context);
    }

    /**
     * Parameter order here is map, callback, context, unlike getholidayslist above, which takes
     * the callback first.
     */
    public void getholidayslistmonthwise(HashMap<String, String> map, ResponseCallback responseCallback, Context context) {
        Call<?> call = webServices.getholidayslistmonthwise(map);
        getResponse(call, responseCallback, context);
    }


    public void postVerifyOtpleave(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        Call<?> call = webServices.postVerifyOtpleave(params);
        getResponse(call, responseCallback, context);
    }


    // --------------- API CALLER SERVICE CALLBACKS ------------
    private <T> void getResponse(Call<T> request, final ResponseCallback responseCallback, final Context context) {

        // new Handler() binds to the calling thread's Looper, so getResponse must run on a thread
        // that has one, normally the main thread; it sits outside the try, so a thread without a
        // Looper is not swallowed by the catch below. Both delayed runnables later run on that
        // same thread, which lets them touch dialogs and views.
        final Handler handler = new Handler();
        try {
            // An offline request stops here: neither success nor failure is called, so a caller
            // waiting on its callback gets no answer, only the error that showError displays.
            if (!new Common().isNetworkConnected()) {
                common.showError(context);
                return;
            }
            // A null context skips the dialog, and onResponse and onFailure then skip dismissing
            // it, which keeps each show and dismiss paired.
            if (context != null)
                common.showProgressDialog(context);
            // enqueue runs the request on a background thread; on Android, Retrofit delivers
            // onResponse and onFailure back on the main thread.
            request.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    // The dialog is dismissed 1500 ms after the answer arrives, not at once; a
                    // request answered after 300 ms keeps the dialog up for about 1800 ms in
                    // total.
                    if (context != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                common.dismissDialog();
                            }
                        }, 1500);
                    }
                    // Result handling uses the same 1500 ms delay; since it is posted after the
                    // dismissal with an equal delay, it runs after the dialog has been dismissed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With a null callback nothing below runs, including the 401 case, so
                            // a request sent without a callback never starts the session-expiry
                            // logout.
                            if (responseCallback != null) {
                                // Retrofit leaves body() null for every non-2xx status and also
                                // for a 2xx with an empty body. The latter has no matching case
                                // and ends in the default branch. While the session-expiry logout
                                // runs, an error answer to it (a 401 for the expired session)
                                // ends the session here too instead of asking again.
                                if (response.body() != null || sessionExpire) {
                                    if(sessionExpire) {
                                        // The wipe and redirect need a context; with a null
                                        // context the flag stays set. Answers to
                                        // getSessionExpireLogout carry AppController.getInstance()
                                        // here, since that is the context it is given.
                                        if (context != null){
                                            Toast.makeText(context, "Session is expired, Please login again.", Toast.LENGTH_SHORT).show();
                                            // Stored prefs are cleared first, then the database,
                                            // and both calls are made before LoginActivity is
                                            // started.
                                            common.deleteSharedPrefs(AppController.getInstance().getSharedHelper());
                                            common.deleteDatabase(AppController.getInstance().getAppDatabase());
                                            Intent i = new Intent(context, LoginActivity.class);
                                            // NEW_TASK is needed because the context may be the
                                            // application instance rather than an Activity;
                                            // combined with CLEAR_TASK it empties the existing
                                            // back stack, so Back cannot return to a screen of the
                                            // ended session.
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            context.startActivity(i);
                                            // Reset only after the redirect has started; until
                                            // then every answer received through this handler is
                                            // treated as the expiry.
                                            sessionExpire = false;
                                        }
                                    } else {
                                        // Normal path: the body is passed on as returned, typed by
                                        // the Call's T, and the callback decides how to read it.
                                        responseCallback.success(response.body(), context);
                                    }
                                } else {
                                    // Reached only when there is no body and no expiry in
                                    // progress; each status shows a fixed snackbar or starts the
                                    // logout, and the caller gets neither success nor failure.
                                    switch (response.code()) {
                                        case 404:
                                            common.showSneakBar(context, "not found");
                                            break;
                                        case 500:
                                            common.showSneakBar(context, "server broken");
                                            break;
                                        case 401:
                                            // Uses the application instance as context, so the
                                            // logout request and the later redirect do not depend
                                            // on the original caller's context, which may be null.
                                            getSessionExpireLogout(responseCallback, AppController.getInstance());
                                            break;
                                        case 403:
                                            common.showSneakBar(context, "server error");
                                            break;
                                        // Every other status ends here; a 400 or a 502, for
                                        // example, is shown as "unknown error".
                                        default:
                                            common.showSneakBar(context, "unknown error");
                                            break;
                                    }
                                }
                            }
                        }
                    }, 1500);
                }
                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // A network-level failure dismisses the dialog at once, with no 1500 ms delay,
                    // and goes straight to failure; sessionExpire is neither read nor reset on
                    // this path.
                    if (context != null) {
                        common.dismissDialog();
                    }
                    if (responseCallback != null) {
                        System.out.println("--------------------- failure ------------------- "+t.getMessage());
                        responseCallback.failure(t, context);
                    }
                }
            });
        } catch (Exception e) {
            // An exception while showing the dialog or enqueueing ends here with only a stack
            // trace; neither success nor failure is called.
            e.printStackTrace();
        }
    }

}
