/*
 * Declares the Room database: 28 entity classes, each with its own table, and 29 abstract DAO
 * getters. The version is 1 and no schema is exported. A change to an entity's columns must also
 * change the matching statement in AppDatabase_Impl, whose check compares column names, or the
 * check fails. AppController builds the one instance with Room.databaseBuilder, which loads the
 * class named AppDatabase_Impl in this package.
 */
package com.garritra.cybrainschool.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garritra.cybrainschool.data.database.dao.AllSubjectsDao;
import com.garritra.cybrainschool.data.database.dao.AllTeachersDao;
import com.garritra.cybrainschool.data.database.dao.AttDetailDao;
import com.garritra.cybrainschool.data.database.dao.AttendanceDao;
import com.garritra.cybrainschool.data.database.dao.DashListDao;
import com.garritra.cybrainschool.data.database.dao.DateSheetDao;
import com.garritra.cybrainschool.data.database.dao.DisDetailDao;
import com.garritra.cybrainschool.data.database.dao.DisciplineDao;
import com.garritra.cybrainschool.data.database.dao.ExamsDao;
import com.garritra.cybrainschool.data.database.dao.FeeLedgerDao;
import com.garritra.cybrainschool.data.database.dao.HomeListDao;
import com.garritra.cybrainschool.data.database.dao.HomeworkDao;
import com.garritra.cybrainschool.data.database.dao.InboxDao;
import com.garritra.cybrainschool.data.database.dao.InboxDetailDao;
import com.garritra.cybrainschool.data.database.dao.InboxSenderDao;
import com.garritra.cybrainschool.data.database.dao.LeaveListDao;
import com.garritra.cybrainschool.data.database.dao.LeaveLogDao;
import com.garritra.cybrainschool.data.database.dao.NotifyDao;
import com.garritra.cybrainschool.data.database.dao.NotifyDetailDao;
import com.garritra.cybrainschool.data.database.dao.OnlineClassDao;
import com.garritra.cybrainschool.data.database.dao.ProfileDao;
import com.garritra.cybrainschool.data.database.dao.ProfileListDao;
import com.garritra.cybrainschool.data.database.dao.ReportCardDao;
import com.garritra.cybrainschool.data.database.dao.ReportDetailDao;
import com.garritra.cybrainschool.data.database.dao.ResultDao;
import com.garritra.cybrainschool.data.database.dao.SiblingDao;
import com.garritra.cybrainschool.data.database.dao.TimeTableDao;
import com.garritra.cybrainschool.data.database.dao.UsersDao;
import com.garritra.cybrainschool.data.database.dao.WorkDetailDao;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardBean;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportDetail;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingBase;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.data.model.dashboardModel.Data;
import com.garritra.cybrainschool.data.model.disciplineModel.DisParamBean;
import com.garritra.cybrainschool.data.model.disciplineModel.DisciplineBean;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.data.model.homeModel.HomeData;
import com.garritra.cybrainschool.data.model.homeModel.ProfileListBase;
import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;
import com.garritra.cybrainschool.data.model.homeModel.TeacherBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkBase;
import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDetail;
import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDetail;
import com.garritra.cybrainschool.data.model.homeWorkModel.WorkData;
import com.garritra.cybrainschool.data.model.inboxModel.InboxBase;
import com.garritra.cybrainschool.data.model.inboxModel.ResultBase;
import com.garritra.cybrainschool.data.model.inboxModel.SendersBase;
import com.garritra.cybrainschool.data.model.loginModel.ProfileData;
import com.garritra.cybrainschool.data.model.loginModel.Users;
import com.garritra.cybrainschool.data.model.notificationModel.DatesheetBase;
import com.garritra.cybrainschool.data.model.notificationModel.ExamBase;
import com.garritra.cybrainschool.data.model.notificationModel.NotifyBase;
import com.garritra.cybrainschool.data.model.notificationModel.TimeTableBase;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassBase;

/**
 * The app's local cache: saved logins and the last reply of each screen, keyed by student.
 * No annotation processor runs here; AppDatabase_Impl is written by hand.
 */
@Database(entities = {Users.class, ProfileData.class, DetailBase.class, WorkData.class, Data.class,
        HomeData.class, InboxBase.class, SendersBase.class, NotifyBase.class, HomeWorkBase.class,
        OverallAttBase.class, SiblingBase.class, FeeLedgerBase.class, DatesheetBase.class,
        TimeTableBase.class, ResultBase.class, LeaveListBase.class, ExamBase.class,
        InboxDetail.class, NotifyDetail.class, ReportDetail.class, SubjectBase.class,
        TeacherBase.class, ProfileListBase.class, ReportCardBean.class, OnlineClassBase.class,
        DisciplineBean.class, DisParamBean.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Named userLoginDao but returns a UsersDao. AppDatabase_Impl makes a UsersDao_Impl on the
    // first call and returns that same object on later calls, as it does for every getter here.
    public abstract UsersDao userLoginDao();

    public abstract ProfileDao profileDao();

    // attDetailDao and attendanceDao further down are separate interfaces, each with its own
    // implementation class.
    public abstract AttDetailDao attDetailDao();

    public abstract WorkDetailDao workDetailDao();

    public abstract DashListDao dashListDao();

    public abstract HomeListDao homeListDao();

    public abstract InboxDao inboxDao();

    public abstract InboxSenderDao inboxSenderDao();

    public abstract NotifyDao notifyDao();

    public abstract HomeworkDao homeworkDao();

    public abstract AttendanceDao attendanceDao();

    public abstract SiblingDao siblingDao();

    public abstract FeeLedgerDao feeLedgerDao();

    public abstract DateSheetDao dateSheetDao();

    public abstract TimeTableDao timeTableDao();

    public abstract ResultDao resultDao();

    // LeaveLogDao and leaveListDao further down are separate interfaces with separate
    // implementations.
    public abstract LeaveLogDao leaveLogDao();

    public abstract ExamsDao examsDao();

    public abstract InboxDetailDao inboxDetailDao();

    // notifyDetailDao and inboxDetailDao each get their own field and lazily made instance in
    // AppDatabase_Impl.
    public abstract NotifyDetailDao notifyDetailDao();

    public abstract ReportDetailDao reportDetailDao();

    public abstract AllSubjectsDao allSubjectsDao();

    public abstract AllTeachersDao allTeachersDao();

    public abstract LeaveListDao leaveListDao();

    public abstract ProfileListDao profileListDao();

    public abstract ReportCardDao reportCardDao();

    public abstract OnlineClassDao onlineClassDao();

    public abstract DisciplineDao disciplineDao();

    // AppDatabase_Impl is final and concrete, so every abstract getter here needs an override
    // there. A new DAO needs a getter here plus a field and an override there. A new entity needs
    // its class in the annotation plus entries at the same index in both CREATE_TABLES and TABLES.
    public abstract DisDetailDao disDetailDao();
}
