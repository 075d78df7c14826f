/*
 * Adapts ExamSubmittedFile entries to ExamFileAdapter by mapping each entry to its file name and
 * path. The hosting screen must be an OnlineExamDetail.
 */
package com.garritra.cybrainschool.views.adapter;

import com.garritra.cybrainschool.data.model.onlineexammodel.ExamSubmittedFile;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Answer-sheet files the student has submitted for an online exam.
 */
public class StudentExamSheetAdapter extends ExamFileAdapter<ExamSubmittedFile> {
    public StudentExamSheetAdapter(OnlineExamDetail activity, List<ExamSubmittedFile> list, ImageLoader imageLoader) {
        super(activity, list, imageLoader);
    }

    @Override
    String fileName(ExamSubmittedFile file) {
        // The name and path are returned as stored on the model, with no formatting.
        return file.fileName;
    }

    @Override
    String filePath(ExamSubmittedFile file) {
        return file.filePath;
    }
}
