package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * A file the user picked for upload: path is the local file that DataManager sends. The
 * constructor's other arguments are not kept: nothing reads them.
 */
public class Image {

    public String path;

    public Image(long id, String name, String path, boolean isSelected, Uri uri) {
        this.path = path;
    }

}
