/*
 * Assignment record that Gson fills from JSON, including nested lists of attachments and video
 * links, and that Android copies through a Parcel. writeToParcel writes the id, two strings and
 * then both lists. The parcel constructor reads them back in that order, so the nested element
 * types must be Parcelable too.
 */
package com.garritra.cybrainschool.data.model.editassignmentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's uploaded assignment, passed to EditStudentAssignmentActivity as "assignData".
 */
public class AssignmentData implements Parcelable {

    public final static Parcelable.Creator<AssignmentData> CREATOR = new Creator<AssignmentData>() {

        @Override
        public AssignmentData createFromParcel(Parcel source) {
            return new AssignmentData(source);
        }

        @Override
        public AssignmentData[] newArray(int size) {
            return (new AssignmentData[size]);
        }

    };
    @SerializedName("home_id")
    @Expose
    public Integer homeId;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("attachment")
    @Expose
    public List<AttachmenDetailsArr> attachment = null;
    @SerializedName("youtube_urls")
    @Expose
    public ArrayList<YouTubeUrl> youTubeUrls = null;

    public AssignmentData() {
    }

    protected AssignmentData(Parcel in) {
        this.homeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subjectName = in.readString();
        this.content = in.readString();
        // createTypedArrayList rebuilds each element with the element type's CREATOR. It returns
        // null when writeTypedList was given null, so an absent list stays null. attachment comes
        // back as an ArrayList even though it is declared as a List.
        this.attachment = in.createTypedArrayList(AttachmenDetailsArr.CREATOR);
        this.youTubeUrls = in.createTypedArrayList(YouTubeUrl.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.homeId);
        dest.writeString(this.subjectName);
        dest.writeString(this.content);
        dest.writeTypedList(this.attachment);
        dest.writeTypedList(this.youTubeUrls);
    }

}
