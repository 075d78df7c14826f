/*
 * Activity record that Gson fills from JSON and that Android can copy through a Parcel. The id is
 * written with writeValue so that a null id survives, while the four text fields use writeString.
 * The parcel constructor reads them back in the same order.
 */
package com.garritra.cybrainschool.data.model.actSibModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school activity: the gallery lists it, ImageDetailActivity receives it as the "data" extra.
 */
public class Activitylist implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, or Android cannot unmarshal the class.
     */
    public final static Parcelable.Creator<Activitylist> CREATOR = new Creator<Activitylist>() {

        @Override
        public Activitylist createFromParcel(Parcel source) {
            return new Activitylist(source);
        }

        @Override
        public Activitylist[] newArray(int size) {
            return (new Activitylist[size]);
        }

    };
    @SerializedName("activity_id")
    @Expose
    public Integer activityId;
    @SerializedName("activity_name")
    @Expose
    public String activityName;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("createdon")
    @Expose
    public String createdon;

    public Activitylist() {
    }

    protected Activitylist(Parcel in) {
        // Order matters: the id comes first, then name, title, content and createdon, matching
        // writeToParcel. The Integer cast holds because writeValue tagged the value as an Integer
        // or as null.
        this.activityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityName = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createdon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createdon);
    }

}
