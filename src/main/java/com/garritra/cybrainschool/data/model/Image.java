package com.garritra.cybrainschool.data.model;

import android.net.Uri;

/**
 * A file the user picked for upload: path is the local file that DataManager sends.
 */
public class Image {

    public long id;
    public String name;
    public String path;
    public boolean isSelected;
    public Uri uri;

    public Image(long id, String name, String path, boolean isSelected, Uri uri) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
        this.uri = uri;
    }

}
