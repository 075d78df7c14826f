package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * Preview item of a picked image.
 */
public class MultiImageView {

    public Uri photo;
    public String path;

    public MultiImageView(Uri photo, String path) {
        this.photo = photo;
        this.path = path;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

}
