/*
 * Describes one homework item that serves both as a Gson JSON model and as a Room table row keyed
 * by homeId, so the same object can be parsed from a response and saved directly. Room cannot
 * store List fields by itself, so the @TypeConverters classes turn each list type into a column
 * value and back. The JSON keys overlap with HomeWorkData, but this class adds separate teacher
 * and student attachment lists, student YouTube links and upload, view and remark status strings.
 * readstatus is a String and attachmentPath is a Boolean here, while HomeWorkData has a Boolean
 * homeworkreadstatus and a String attachmentPath.
 */
package com.garritra.cybrainschool.data.model.homeWorkModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.AttachListConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.AttachYTVideoConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.FileListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.ImageListConvertor;
import com.garritra.cybrainschool.data.database.TypeConvertor.StudentAttachmentConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.YTAttachStud;
import com.garritra.cybrainschool.data.model.feeModel.AttachmentArr;
import com.garritra.cybrainschool.data.model.feeModel.StudentYoutubeURL;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no tableName given, Room names the table after the class. Each List field below needs a
 * matching converter in this set, or Room fails at compile time because it cannot store that
 * column.
 */
@Entity
@TypeConverters({ImageListConvertor.class, FileListConvertor.class, StudentAttachmentConverter.class,
        AttachListConverter.class, AttachYTVideoConverter.class, YTAttachStud.class})
public class WorkData {

    @SerializedName("homework_date")
    @Expose
    public String homeworkDate;
    // Room needs a non-null primary key for a boxed type. When home_id is absent from the JSON,
    // the 0 initializer stays in place, so such items all share key 0, and how a second insert
    // with the same id is handled depends on the DAO's conflict strategy.
    @PrimaryKey
    @NonNull
    @SerializedName("home_id")
    @Expose
    public Integer homeId = 0;
    @SerializedName("homeworkcontent")
    @Expose
    public String homeworkcontent;

    // Teacher-side attachments are split into images and files, and each list is stored through
    // its converter. The keys must match the server's spelling exactly.
    @SerializedName("TeacherAtachmentImages")
    @Expose
    public List<ImageAttachmentArr> images = null;
    @SerializedName("TeacherAtachmentFiles")
    @Expose
    public List<FilesAttachmentArr> files = null;

    // Student uploads use different element types from the teacher lists, and stufiles takes its
    // element type from the feeModel package.
    @SerializedName("StudentAtachmentImages")
    @Expose
    public List<StudentAtachment> stuImages = null;
    @SerializedName("StudentAtachmentFiles")
    @Expose
    public List<AttachmentArr> stufiles = null;

    @SerializedName("youtubeurl")
    @Expose
    public List<YouTubeurlArr> youtubeurlArr = null;
    // Student-added video links are kept apart from the teacher's youtubeurl list.
    @SerializedName("StudentYoutubeURLs")
    @Expose
    public List<StudentYoutubeURL> studentYoutubeURLs = null;

    @SerializedName("attachname")
    @Expose
    public String attachname;
    @SerializedName("duedate")
    @Expose
    public String duedate;
    @SerializedName("TeacherName")
    @Expose
    public String teacherName;
    // Stored as text, so read status here is compared as a string and not as a Boolean.
    @SerializedName("readstatus")
    @Expose
    public String readstatus;
    @SerializedName("subject_Shortname")
    @Expose
    public String subjectShortname;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("AllowStudentUpload")
    @Expose
    public String allowStudentUpload;
    @SerializedName("teacherid")
    @Expose
    public Integer teacherid;


    @SerializedName("TeacherRemarks")
    @Expose
    public String teacherRemarks;
    @SerializedName("StudentRemarks")
    @Expose
    public String studentRemarks;
    @SerializedName("HomeworkType")
    @Expose
    public String homeworkType;

    @SerializedName("attachmentexist")
    @Expose
    public Integer attachmentexist;
    // Although the key is named like a path, the field is a Boolean, so the JSON value is read as
    // true or false.
    @SerializedName("attachmentPath")
    @Expose
    public Boolean attachmentPath;

    // The upload, view and remark fields are kept as raw strings from the server, with no parsing
    // into dates or flags.
    @SerializedName("StudentUploadTime")
    @Expose
    public String studentUploadTime;
    @SerializedName("StudentUploadStatus")
    @Expose
    public String studentUploadStatus;

    @SerializedName("ShowEditAssignment")
    @Expose
    public String showEditAssignment;
    @SerializedName("StudentUploadViewStatus")
    @Expose
    public String studentUploadViewStatus;

    @SerializedName("TeacherReamrkTime")
    @Expose
    public String teacherReamrkTime;

}
