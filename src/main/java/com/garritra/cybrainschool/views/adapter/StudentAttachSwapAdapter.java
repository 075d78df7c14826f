/*
 * Pages through a student's uploaded images using AttachmentPagerAdapter, which receives the image
 * loader. This subclass only says where each StudentAtachment's image lives.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of the images a student uploaded.
 */
public class StudentAttachSwapAdapter extends AttachmentPagerAdapter<StudentAtachment> {
    public StudentAttachSwapAdapter(Context context, List<StudentAtachment> list, ImageLoader imageLoader) {
        super(context, list, imageLoader);
    }

    @Override
    String path(StudentAtachment attachment) {
        // attachmentpath is the address returned for each page's image.
        return attachment.attachmentpath;
    }
}
