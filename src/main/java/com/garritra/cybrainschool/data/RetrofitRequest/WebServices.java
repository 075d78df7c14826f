/*
 * Declares every HTTP endpoint the app calls, as a Retrofit interface from which Retrofit builds
 * an implementation whose methods return Call objects for the matching response model. Each path
 * is relative and is resolved against the base URL of whichever Retrofit instance creates the
 * interface, so one interface can serve any host that instance points to. Most reads pass their
 * parameters as a query map, most writes send a map or Gson JsonObject as the request body, and
 * uploads use multipart forms that mix named text parts with file parts. Each returned Call runs
 * once, by execute or enqueue, and must be cloned to retry.
 */
package com.garritra.cybrainschool.data.RetrofitRequest;

import com.garritra.cybrainschool.data.TokenResponse;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementListBase;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementTypeBase;
import com.garritra.cybrainschool.data.model.AppVersionBaseModel;
import com.garritra.cybrainschool.data.model.ContactUsBase;
import com.garritra.cybrainschool.data.model.EventHolidayModel.EventHolidayBase;
import com.garritra.cybrainschool.data.model.EventModel.EventBean;
import com.garritra.cybrainschool.data.model.EventModel.MonthWiseBean;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryBase;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.LibraryBookSearchBase;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.SendBookRequest;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.DaywisePeriodicAttBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMnthDetailsBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMonthWiseBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttOverAllDetailsBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttoverallSubBase;
import com.garritra.cybrainschool.data.model.ReadStatusModel.ReadStatusStud;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardBean;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportDetail;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveBase;
import com.garritra.cybrainschool.data.model.SplashRedirectionModel.FlashRedirectionBase;
import com.garritra.cybrainschool.data.model.StudQuertModel.GetStudDetailsBase;
import com.garritra.cybrainschool.data.model.StudQuertModel.QueryChatBase;
import com.garritra.cybrainschool.data.model.StudQuertModel.QueryChatReplyBase;
import com.garritra.cybrainschool.data.model.VerifyLeaveOtpBean;
import com.garritra.cybrainschool.data.model.actSibModel.AddSiblingBase;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingBase;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.data.model.bellNoticeModel.BellNotices;
import com.garritra.cybrainschool.data.model.dashboardModel.HomeBase;
import com.garritra.cybrainschool.data.model.disciplineModel.DisParamBean;
import com.garritra.cybrainschool.data.model.disciplineModel.DisciplineBean;
import com.garritra.cybrainschool.data.model.disciplineModel.PocketBean;
import com.garritra.cybrainschool.data.model.disciplineModel.RelationClass;
import com.garritra.cybrainschool.data.model.editassignmentModel.EditAssignBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.EditProfileResponseBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.EditProfileStatusBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.StateCityProfileBase;
import com.garritra.cybrainschool.data.model.editprofilemodel.VerifyProfileRequestOtp;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.getMonthSession.GetMonthSessionBean;
import com.garritra.cybrainschool.data.model.homeModel.HomeModel;
import com.garritra.cybrainschool.data.model.homeModel.ProfileListBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;
import com.garritra.cybrainschool.data.model.homeModel.TeacherBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignmentBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkUploadBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDeBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDeBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.WorkDetail;
import com.garritra.cybrainschool.data.model.inboxModel.InboxBase;
import com.garritra.cybrainschool.data.model.inboxModel.InboxDelete;
import com.garritra.cybrainschool.data.model.inboxModel.ResultBase;
import com.garritra.cybrainschool.data.model.inboxModel.SendersBase;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.data.model.loginModel.VersionBase;
import com.garritra.cybrainschool.data.model.notificationModel.DatesheetBase;
import com.garritra.cybrainschool.data.model.notificationModel.ExamBase;
import com.garritra.cybrainschool.data.model.notificationModel.NotifyBase;
import com.garritra.cybrainschool.data.model.notificationModel.TimeTableBase;
import com.garritra.cybrainschool.data.model.onlineclassModel.JoinClassStatus;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassBase;
import com.garritra.cybrainschool.data.model.onlineclassModel.SaveOnlineCLassLogs;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamBase;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamDetailBase;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetBase;
import com.garritra.cybrainschool.data.model.timetable.NewTimeTableBase;
import com.garritra.cybrainschool.data.model.toppersModel.ToppersBase;
import com.garritra.cybrainschool.data.model.trackbusmoel.TrackByGpsBase;
import com.garritra.cybrainschool.data.model.trackbusmoel.TrackLinkBase;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Holds no state of its own; each method only describes a request, and the parameter annotations
 * decide where the arguments go: query string, converted body, multipart part or form field.
 */
public interface WebServices {

    /**
     * Sends a GET even though the name says delete, so the message to remove is chosen only by the
     * query entries the caller puts in the map.
     */
    @GET("deletemsg")
    Call<InboxDelete> deleteInboxData(@QueryMap Map<String, String> nameParams);

    /**
     * Shares GalleryBase with the album image, activity image and activity list calls, so changes
     * to that model affect all four screens.
     */
    @GET("albums")
    Call<GalleryBase> getAlbumsData(@QueryMap Map<String, String> nameParams);

    /**
     * Takes no parameters, so the response is the same for every caller unless the base URL or an
     * interceptor adds context.
     */
    @GET("contactus")
    Call<ContactUsBase> contactUs();

    /**
     * Logout reuses DetailBase, the same model as the attendance detail call, so the response is
     * parsed with that model's fields.
     */
    @GET("logout")
    Call<DetailBase> getUserLogout(@QueryMap Map<String, String> nameParams);

    @GET("albumimages")
    Call<GalleryBase> getGalleryAlbum(@QueryMap Map<String, String> nameParams);

    /**
     * Retrofit adds each map entry as a query parameter; a null key or null value in any of these
     * query maps makes Retrofit throw instead of sending the request.
     */
    @GET("activity_images")
    Call<GalleryBase> getActivityAlbum(@QueryMap Map<String, String> nameParams);

    /**
     * Login credentials travel in the POST body rather than the query string; the map is turned
     * into the body by the converter set on the Retrofit instance.
     */
    @POST("studentV22")
    Call<LoginBase> getStudentLogin(@Body Map<String,String> params);

    @GET("studentsubjectsv52")
    Call<SubjectBase> getSubjectData(@QueryMap Map<String, String> nameParams);

    /**
     * Returns HomeBase, while the dashboard call below returns HomeModel; the two models are
     * distinct types and are not interchangeable.
     */
    @GET("allmenulistsv55")
    Call<HomeBase> getNavigationDetail(@QueryMap Map<String, String> nameParams);

    @GET("dashboardV23")
    Call<HomeModel> getDashboardDetail(@QueryMap Map<String, String> nameParams);

    /**
     * Returns ReportCardBean, not a PDF stream, so the file itself has to be fetched separately
     * from whatever the bean holds.
     */
    @GET("resultpdf")
    Call<ReportCardBean> getResultsPdf(@QueryMap Map<String, String> nameParams);

    @GET("attendancedetail")
    Call<DetailBase> getAttendanceDetail(@QueryMap Map<String, String> nameParams);

    @GET("leavesummaryV2")
    Call<LeaveListBase> getLeaveListData(@QueryMap Map<String, String> nameParams);

    @GET("libraryhistory")
    Call<BookHistoryBase> getBookHistory(@QueryMap Map<String, String> nameParams);

    @GET("getlibrarybookinfo")
    Call<LibraryBookSearchBase> getLibraryBook(@QueryMap Map<String, String> nameParams);

    /**
     * Takes a Gson JsonObject body, so the caller builds the JSON tree by hand and the field names
     * sent are whatever keys it adds.
     */
    @POST("bookissuerequest")
    Call<SendBookRequest> sendBookRequest(@Body JsonObject params);

    /**
     * The trailing slash stays part of the relative path when it is resolved against the base URL,
     * so the request goes to the path ending in a slash.
     */
    @GET("buslogin/")
    Call<TrackByGpsBase> trackBusGps(@QueryMap Map<String, String> nameParams);

    @GET("GetSessionMonthsv52")
    Call<GetMonthSessionBean> getSessionMonth(@QueryMap Map<String, String> nameParams);

    /**
     * Takes no parameters; its response decides where the splash screen sends the user, so it is
     * only useful if called before other navigation.
     */
    @GET("flashredirect")
    Call<FlashRedirectionBase> getSplashRedirection();

    /**
     * Sibling list and the pin-notice call below both parse into SiblingBase.
     */
    @GET("siblingsV21")
    Call<SiblingBase> getSiblingsData(@QueryMap Map<String, String> nameParams);

    /**
     * Four periodic attendance calls follow, moving from overall by subject, to dates per subject,
     * to dates per month, to month totals; each returns its own model, so their query maps are not
     * interchangeable.
     */
    @GET("periodicattendanceoverallsubject")
    Call<PeriodicAttoverallSubBase> getPeriodicOverallData(@QueryMap Map<String, String> nameParams);

    @GET("periodicattendanceoverallsubjectdate")
    Call<PeriodicAttOverAllDetailsBase> getPeriodicOverallDetails(@QueryMap Map<String, String> nameParams);

    @GET("periodicattendancedate")
    Call<PeriodicAttMnthDetailsBase> getPeriodicAttMnthDetails(@QueryMap Map<String, String> nameParams);

    @GET("attendancemonth")
    Call<PeriodicAttMonthWiseBase> getPeriodicAttendancemonthData(@QueryMap Map<String, String> nameParams);

    /**
     * Verifies the OTP started by the siblingsendotp call, so that call must succeed first for the
     * code entered here to exist.
     */
    @POST("siblingotp")
    Call<ReportLeaveBase> postVerifyOtp(@Body Map<String, String> params);

    @GET("activities")
    Call<GalleryBase> getActivityData(@QueryMap Map<String, String> nameParams);

    @GET("noticesv21")
    Call<NotifyBase> getNotificationData(@QueryMap Map<String, String> nameParams);

    /**
     * App update check through a query map; a second, parameterless version check is declared near
     * the end with a different response model.
     */
    @GET("checkappupdate")
    Call<AppVersionBaseModel> checkAppVersion(@QueryMap Map<String, String> nameParams);

    /**
     * Unread bell notification data and the full bell notice list further down both parse into
     * BellNotices.
     */
    @GET("bellnotification")
    Call<BellNotices> getUnreadMsg(@QueryMap Map<String, String> nameParams);

    /**
     * Two timetable endpoints coexist with separate models, NewTimeTableBase and TimeTableBase, so
     * a caller picks one by which model its screen reads.
     */
    @GET("gettimetable")
    Call<NewTimeTableBase> getNewTimeTableData(@QueryMap Map<String, String> nameParams);

    @GET("timetable")
    Call<TimeTableBase> getTimeTableData(@QueryMap Map<String, String> nameParams);

    @GET("unitestlist")
    Call<ExamBase> getExamsList(@QueryMap Map<String, String> nameParams);

    @GET("datesheet")
    Call<DatesheetBase> getDateSheetData(@QueryMap Map<String, String> nameParams);

    @GET("attendance")
    Call<OverallAttBase> getAttendanceData(@QueryMap Map<String, String> nameParams);

    @GET("unitestlistresult")
    Call<ResultBase> getResultData(@QueryMap Map<String, String> nameParams);

    @GET("topper")
    Call<ToppersBase> getToppperData(@QueryMap Map<String, String> nameParams);

    /**
     * The rating submission parses its reply as FeeLedgerBase, the same model as the fee ledger
     * call below, so only the fields that model declares are read from it.
     */
    @POST("rating")
    Call<FeeLedgerBase> submitRating(@Body Map<String, String> params);

    @GET("studentfeesmonthwise")
    Call<FeeLedgerBase> getFeeLedgerData(@QueryMap Map<String, String> nameParams);

    @GET("noticesdetailv11")
    Call<NotifyDeBase> getNotifyDetails(@QueryMap Map<String, String> nameParams);

    /**
     * Announcement list and announcement type come from separate endpoints; the type list is
     * typically needed to label or filter the list.
     */
    @GET("getdocumentupload")
    Call<AnnouncementListBase> getAnnlouncementList(@QueryMap Map<String, String> nameParams);

    @GET("getannouncementtype")
    Call<AnnouncementTypeBase> getAnnlouncementType(@QueryMap Map<String, String> nameParams);

    /**
     * Takes no parameters and returns the relation choices used when sending feedback or reporting
     * an issue.
     */
    @GET("getfeedbackrelation")
    Call<RelationClass> getRelationList();

    /**
     * Plain-body leave request; the multipart variant further down sends the same kind of request
     * with an attachment to a different path.
     */
    @POST("studentleaverequestsv3")
    Call<ReportLeaveBase> postRequestLeave(@Body Map<String, String> params);

    /**
     * Starts sibling addition by asking the server to send an OTP, and the code is later confirmed
     * through siblingotp; addsibling below adds a sibling without that step.
     */
    @POST("siblingsendotp")
    Call<ReportLeaveBase> postAddStudent(@Body Map<String, String> params);

    @POST("addsibling")
    Call<AddSiblingBase> postAddStudentNoOtp(@Body Map<String, String> params);

    /**
     * Homework list, detail and editable assignment data are fetched by separate GETs before an
     * upload or update is posted.
     */
    @GET("homeworkv52")
    Call<HomeWorkBase> getHomeWorkData(@QueryMap Map<String, String> nameParams);

    @GET("homeworkdetailv56")
    Call<WorkDetail> getWorkDetails(@QueryMap Map<String, String> nameParams);

    @GET("inboxdetailv11")
    Call<InboxDeBase> getInboxDetails(@QueryMap Map<String, String> nameParams);

    @GET("inbox")
    Call<InboxBase> getInboxData(@QueryMap Map<String, String> nameParams);

    @GET("inboxsenders")
    Call<SendersBase> getSenderData(@QueryMap Map<String, String> nameParams);

    @GET("allteacheridsv52")
    Call<TeacherBase> getTeacherData(@QueryMap Map<String, String> nameParams);

    /**
     * Student holidays come from here, while the two holiday list calls near the end return
     * EventBean and MonthWiseBean for other views.
     */
    @GET("studentholidays")
    Call<EventHolidayBase> getEventHolidays(@QueryMap Map<String, String> nameParams);


    @GET("studentprofile")
    Call<ProfileListBase> getProfileData(@QueryMap Map<String, String> nameParams);

    @GET("pocketmoneyledger")
    Call<PocketBean> getPocketMoney(@QueryMap Map<String, String> nameParams);

    @GET("mydisciplineparameter")
    Call<DisParamBean> getDisciplineParam(@QueryMap Map<String, String> nameParams);

    @GET("mydisciplinescore")
    Call<DisciplineBean> getDisciplineScore(@QueryMap Map<String, String> nameParams);

    /**
     * Loads the assignment already submitted so the update call below can send back which
     * attachments to keep.
     */
    @GET("edituploadassignmentv56")
    Call<EditAssignBase> getAsignmentData(@QueryMap Map<String, String> nameParams);

    /**
     * Every RequestBody becomes a form part named by its annotation, in parameter order, and the
     * file array is added last; a null RequestBody is left out of the request rather than sent
     * empty.
     */
    @Multipart
    @POST("uploadassignmentv57")
    Call<HomeWorkUploadBase> uploadHomeWork(@Part("SchoolId") RequestBody SchoolId,
                                            @Part("Content") RequestBody Content,
                                            @Part("YoutubeURL") RequestBody YoutubeURL,
                                            @Part("SubjectName") RequestBody SubjectName,
                                            @Part("SessionName") RequestBody SessionName,
                                            @Part("StudentName") RequestBody StudentName,
                                            @Part("studentid") RequestBody studentid,
                                            @Part("home_id") RequestBody home_id,
                                            @Part("SessionId") RequestBody SessionId,
                                            @Part("appVersion") RequestBody appVersion,
                                            @Part("DeviceMake") RequestBody DeviceMake,
                                            @Part("DeviceModel") RequestBody DeviceModel,
                                            @Part("AppVersionCode") RequestBody AppVersionCode,
                                            @Part MultipartBody.Part[] part);

    /**
     * ExistingAttachment carries the attachments to keep alongside any new files in the part
     * array.
     */
    @Multipart
    @POST("updateuploadassignmentv56")
    Call<EditAssignmentBase> updateAssignment(@Part("SchoolId") RequestBody SchoolId,
                                              @Part("Content") RequestBody Content,
                                              @Part("studentid") RequestBody studentid,
                                              @Part("home_id") RequestBody home_id,
                                              @Part("SessionName") RequestBody SessionName,
                                              @Part("SubjectName") RequestBody SubjectName,
                                              @Part("YoutubeURL") RequestBody YoutubeURL,
                                              @Part("ExistingAttachment") RequestBody ExistingAttachment,
                                              @Part MultipartBody.Part[] part);

    /**
     * Pins a notice as a favourite; the reply is parsed with SiblingBase, so only the fields that
     * model declares are read.
     */
    @POST("marknoticepin")
    Call<SiblingBase> setFavouriteNotify(@Body Map<String, String> params);

    @GET("gettrackingdetail")
    Call<TrackLinkBase> getTrackLink(@QueryMap Map<String, String> nameParams);

    @GET("dashboardsubjectperiodicattendance")
    Call<DaywisePeriodicAttBase> getDayWisePAtt(@QueryMap Map<String, String> nameParams);

    /**
     * Declares HashMap rather than Map, so callers must pass a HashMap; the same holds for the
     * leave OTP and holiday list calls below.
     */
    @GET("GetLists")
    Call<StateCityProfileBase> getStateCityList(@QueryMap HashMap<String, String> nameParams);

    /**
     * Profile edit flow: SendStudentOTPRequest asks for an OTP, this call verifies it,
     * SendStudentrequest submits the change and ApprovalStatus reports its progress.
     */
    @POST("verifystudentrequestotp")
    Call<VerifyProfileRequestOtp> verifyStudentOtp(@Body JsonObject params);

    @POST("SendStudentrequest")
    Call<VerifyProfileRequestOtp> sendStudentRequestProfile(@Body JsonObject params);

    @GET("SendStudentOTPRequest")
    Call<EditProfileResponseBase> sendEditProfileRequest(@QueryMap Map<String, String> nameParams);

    @POST("ApprovalStatus")
    Call<EditProfileStatusBase> profileApprovalStatus(@Body Map<String, String> params);

    /**
     * Records a join or leave event for an online class; the class list comes from
     * getmeetingdetailsv54 and the join check from joinmeetingstatus.
     */
    @POST("savemeetinglogsv55")
    Call<SaveOnlineCLassLogs> savemeetinglogs(@Body Map<String, String> params);

    @GET("getmeetingdetailsv54")
    Call<OnlineClassBase> getOnlineClasses(@QueryMap Map<String, String> nameParams);

    /**
     * The final unnamed part must carry its own form-data name and filename, because Retrofit
     * gives an unannotated MultipartBody.Part no name of its own.
     */
    @Multipart
    @POST("reportissueV22")
    Call<ReportLeaveBase> postReportIssue(@Part("stu_id") RequestBody stuid,
                                          @Part("schoolid") RequestBody schoolid,
                                          @Part("pagetype") RequestBody pagetype,
                                          @Part("stu_name") RequestBody stu_name,
                                          @Part("stu_email") RequestBody stu_email,
                                          @Part("mobileno") RequestBody mobileno,
                                          @Part("stu_enrollno") RequestBody stu_enrollno,
                                          @Part("message") RequestBody message,
                                          @Part("schoolname") RequestBody schoolname,
                                          @Part("login_key") RequestBody login_key,
                                          @Part("from") RequestBody from,
                                          @Part("deviceType") RequestBody devicetype,
                                          @Part("deviceIMEI") RequestBody imei,
                                          @Part("osVersion") RequestBody osversion,
                                          @Part("relation") RequestBody relation,
                                          @Part("relativename") RequestBody relativename,
                                          @Part("appVersion") RequestBody appVersion,
                                          @Part("DeviceMake") RequestBody DeviceMake,
                                          @Part("DeviceModel") RequestBody DeviceModel,
                                          @Part("AppVersionCode") RequestBody AppVersionCode,
                                          @Part("ActualMobileNo") RequestBody ActualMobileNo,
                                          @Part MultipartBody.Part part);

    /**
     * Annotation order has no effect, so this declares the same multipart POST as placing
     * Multipart first; the single file part is the leave attachment.
     */
    @POST("studentleaverequestsv5")
    @Multipart
    Call<ReportLeaveBase> postRequestLeaveAttachmentBase(@Part("studentid") RequestBody studentid,
                                                         @Part("schoolid") RequestBody schoolid,
                                                         @Part("login_key") RequestBody login_key,
                                                         @Part("DeviceMake") RequestBody DeviceMake,
                                                         @Part("DeviceModel") RequestBody DeviceModel,
                                                         @Part("AppVersionCode") RequestBody AppVersionCode,
                                                         @Part("fromdate") RequestBody fromdate,
                                                         @Part("totaldays") RequestBody totaldays,
                                                         @Part("heading") RequestBody heading,
                                                         @Part("remarks") RequestBody remarks,
                                                         @Part("ActualMobileNo") RequestBody ActualMobileNo,
                                                         @Part("AppVersion") RequestBody AppVersion,
                                                         @Part MultipartBody.Part file);

    /**
     * Feedback list, query list and conversation detail are read separately; replies to a
     * conversation are posted through the multipart call below.
     */
    @GET("getstudentfeedback")
    Call<GetStudDetailsBase> getQueryStud(@QueryMap Map<String, String> nameParams);

    @GET("studentqueries")
    Call<ReportDetail> getStudentQueries(@QueryMap Map<String, String> nameParams);

    @GET("FeedbackConversationDetail")
    Call<QueryChatBase> getQueryChat(@QueryMap Map<String, String> nameParams);

    /**
     * QueryId ties the reply to the conversation fetched above; passing a null file part leaves
     * the reply as text only.
     */
    @Multipart
    @POST("StudentReplyToQuery")
    Call<QueryChatReplyBase> saveChatReply(@Part("SchoolId") RequestBody SchoolId,
                                           @Part("QueryId") RequestBody QueryId,
                                           @Part("Reply") RequestBody Reply,
                                           @Part MultipartBody.Part part);
    /**
     * Despite the get prefix this sends a POST whose JSON body marks a query as read.
     */
    @POST("ChangeReadStatus")
    Call<ReadStatusStud> getQryReadStatus(@Body JsonObject params);

    /**
     * The password change request and its reply both go through JSON, with the reply parsed as
     * ReportLeaveBase like several other posts.
     */
    @POST("ChangePassword")
    Call<ReportLeaveBase> postChandPaaswordReq(@Body JsonObject params);


    /**
     * Confirms the OTP for a leave request, sending the HashMap as the converted body instead of
     * as query parameters.
     */
    @POST("verifyleaveotp")
    Call<VerifyLeaveOtpBean> postVerifyOtpleave(@Body HashMap<String, String> nameParams);


    @GET("getholidayslist_v1")
    Call<EventBean> getholidayslist(@QueryMap HashMap<String, String> nameParams);

    @GET("getholidayslistmonthwise")
    Call<MonthWiseBean> getholidayslistmonthwise(@QueryMap HashMap<String, String> nameParams);

    /**
     * Query map entries select the class whose join status is returned.
     */
    @GET("joinmeetingstatus")
    Call<JoinClassStatus> joinMeetingStatus(@QueryMap Map<String, String> nameParams);

    @GET("allbellnotices")
    Call<BellNotices> getBellNotices(@QueryMap Map<String, String> nameParams);

    /**
     * Online exams: the list, then details for one exam, then SubmitUploadedExam to upload answer
     * sheets.
     */
    @GET("getuploadedExam")
    Call<OnlineExamBase> onlineExam(@QueryMap Map<String, String> nameParams);

    @GET("getuploadedExamDetail")
    Call<OnlineExamDetailBase> onlineExamDetail (@QueryMap Map<String, String> nameParams);

    /**
     * UploadDetailId and StudentDetailId link the uploaded answer sheet files to the exam detail
     * and student; the file array may hold several pages.
     */
    @Multipart
    @POST("SubmitUploadedExam")
    Call<UploadAnsSheetBase> uploadAnsSheet(@Part("SchoolId") RequestBody SchoolId,
                                            @Part("UploadDetailId") RequestBody UploadDetailId,
                                            @Part("StudentDetailId") RequestBody StudentDetailId,
                                            @Part MultipartBody.Part[] part);


    /**
     * Parameterless version lookup returning VersionBase, separate from checkappupdate, which
     * takes a query map and returns AppVersionBaseModel.
     */
    @GET("appVersion")
    Call<VersionBase> getAppVersion();

    /**
     * Sends the fields as an application/x-www-form-urlencoded body, the form an OAuth 2.0
     * authorization code grant takes at a token endpoint; Retrofit omits any field whose argument
     * is null, so passing null for id_token drops that field from the request.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> exchangeCode(@Field("grant_type") String grantType,
                                     @Field("code") String code,
                                     @Field("client_id") String clientId,
                                     @Field("client_secret") String clientSecret,
                                     @Field("redirect_uri") String redirectUri,
                                     @Field("id_token") String idToken);

}
