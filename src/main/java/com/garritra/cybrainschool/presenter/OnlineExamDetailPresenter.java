package com.garritra.cybrainschool.presenter;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetData;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * Presenter of OnlineExamDetail: loads one exam, offers the image/PDF picker and uploads the
 * answer sheet. Replies go to OnlineExamDetail.updateViews.
 */
public class OnlineExamDetailPresenter implements ResponseCallback {
    private final OnlineExamDetail activity;

    public OnlineExamDetailPresenter(OnlineExamDetail activity) {
        this.activity = activity;
    }

    @Override
    public <T> void success(T response, Context context) {
        ((UpdateUiViews) activity).updateViews(response, context);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        ((UpdateUiViews) activity).error(String.valueOf(throwable), context);
    }

    public void onlineExamDetail(String id) {
        AppController.getInstance().getDataManager().getOnlineExamDetail(id, this, activity);
    }

    public void uploadAnsweSheet(UploadAnsSheetData data) {
        AppController.getInstance().getDataManager().uploadAnswerSheet(data, this, activity);
    }

    /** Gallery picks images (several at once); document picks one PDF. */
    public void FilePickerDialog(OnlineExamDetail activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.file_picker_dialog);
        LinearLayout gallery = dialog.findViewById(R.id.gallery_lay);
        LinearLayout doc = dialog.findViewById(R.id.doc_lay);
        gallery.setOnClickListener(view -> {
            activity.pickPhoto();
            dialog.dismiss();
        });
        doc.setOnClickListener(view -> {
            ChacheDirectoryClass.openDocumentAction(activity);
            dialog.dismiss();
        });
        dialog.show();
    }
}
