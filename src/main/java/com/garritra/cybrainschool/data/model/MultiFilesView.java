package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * Preview item of a picked document.
 */
public class MultiFilesView {

    public Uri photo;
    public String path;

    public MultiFilesView(Uri photo, String path) {
        this.photo = photo;
        this.path = path;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

}
