/*
 * Plugs teacher attachment items into ExamFileAdapter by telling it where each file's name and
 * path are kept. The activity, list and image loader pass straight through to the base
 * constructor.
 */
package com.garritra.cybrainschool.views.adapter;

import com.garritra.cybrainschool.data.model.onlineexammodel.OETeacherAttachList;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Files the teacher attached to an online exam.
 */
public class OETeacherAttachAdapter extends ExamFileAdapter<OETeacherAttachList> {
    public OETeacherAttachAdapter(OnlineExamDetail activity, List<OETeacherAttachList> list, ImageLoader imageLoader) {
        super(activity, list, imageLoader);
    }

    @Override
    String fileName(OETeacherAttachList file) {
        return file.fileName;
    }

    @Override
    String filePath(OETeacherAttachList file) {
        return file.filePath;
    }
}
