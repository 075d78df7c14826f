package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * Preview item of a picked image. The path argument is not kept: nothing reads it.
 */
public class MultiImageView {

    public Uri photo;

    public MultiImageView(Uri photo, String path) {
        this.photo = photo;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

}
