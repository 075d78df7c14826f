/*
 * Binds the generic attachment pager to ImageAttachmentArr items by returning each item's
 * attachmentpath. The base class uses that link to decide between drawing an image and showing a
 * file name.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.homeWorkModel.ImageAttachmentArr;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of a teacher's attachments.
 */
public class AttachmentImagesArrAdapter extends AttachmentPagerAdapter<ImageAttachmentArr> {
    public AttachmentImagesArrAdapter(Context context, List<ImageAttachmentArr> list, ImageLoader imageLoader) {
        super(context, list, imageLoader);
    }

    @Override
    String path(ImageAttachmentArr attachment) {
        return attachment.attachmentpath;
    }
}
