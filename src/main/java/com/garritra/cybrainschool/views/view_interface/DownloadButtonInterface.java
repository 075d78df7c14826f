package com.garritra.cybrainschool.views.view_interface;

import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;

/**
 * The download button of the full-screen image pager was pressed on this item.
 */
public interface DownloadButtonInterface {
    void onDownloadButtonClicked(GalleryData galleryData);
}
