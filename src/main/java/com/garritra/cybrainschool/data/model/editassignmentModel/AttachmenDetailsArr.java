package com.garritra.cybrainschool.data.model.editassignmentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attachment already uploaded with the assignment or a leave request: its link on the server.
 * The assignment edit screen sends the ones kept back as JSON.
 */
public class AttachmenDetailsArr implements Parcelable {

    public final static Parcelable.Creator<AttachmenDetailsArr> CREATOR = new Creator<AttachmenDetailsArr>() {

        @Override
        public AttachmenDetailsArr createFromParcel(Parcel source) {
            return new AttachmenDetailsArr(source);
        }

        @Override
        public AttachmenDetailsArr[] newArray(int size) {
            return (new AttachmenDetailsArr[size]);
        }

    };

    @SerializedName("attachmentpath")
    @Expose
    public String attachmentpath;

    public AttachmenDetailsArr() {
    }

    protected AttachmenDetailsArr(Parcel in) {
        this.attachmentpath = in.readString();
    }

    public String getAttachmentpath() {
        return attachmentpath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attachmentpath);
    }

}
