package com.garritra.cybrainschool.data.model;

/**
 * One YouTube-URL input row of the homework upload and edit screens.
 */
public class EditListingvideo {

    public String embedurl;
    public String thumbnail;

    public void setEmbedurl(String embedurl) {
        this.embedurl = embedurl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
