package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * Preview item of a picked document. The path argument is not kept: nothing reads it.
 */
public class MultiFilesView {

    public Uri photo;

    public MultiFilesView(Uri photo, String path) {
        this.photo = photo;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

}
