/*
 * Holds one YouTube link string from an assignment reply and passes it between Android components
 * as a Parcelable. The parcel holds only that string: writeToParcel writes it, and CREATOR
 * rebuilds the object through the Parcel constructor, which reads it back.
 */
package com.garritra.cybrainschool.data.model.editassignmentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YouTubeUrl implements Parcelable {

    public final static Parcelable.Creator<YouTubeUrl> CREATOR = new Creator<YouTubeUrl>() {

        @Override
        public YouTubeUrl createFromParcel(Parcel source) {
            return new YouTubeUrl(source);
        }

        @Override
        public YouTubeUrl[] newArray(int size) {
            return (new YouTubeUrl[size]);
        }

    };
    @SerializedName("youtubeurl")
    @Expose
    public String youtubeurl;

    public YouTubeUrl() {
    }

    /**
     * Reads the one string that writeToParcel wrote, so a null youtubeurl comes back as null.
     */
    protected YouTubeUrl(Parcel in) {
        this.youtubeurl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.youtubeurl);
    }

}
