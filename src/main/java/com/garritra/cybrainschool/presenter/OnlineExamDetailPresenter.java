package com.garritra.cybrainschool.presenter;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetData;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;

/**
 * Presenter of OnlineExamDetail: loads one exam, offers the image/PDF picker and uploads the
 * answer sheet. Replies go to OnlineExamDetail.updateViews.
 */
public class OnlineExamDetailPresenter extends ScreenPresenter {
    public OnlineExamDetailPresenter(OnlineExamDetail activity) {
        super(activity);
    }

    public void onlineExamDetail(String id) {
        AppController.getInstance().getDataManager().getOnlineExamDetail(id, this, context);
    }

    public void uploadAnsweSheet(UploadAnsSheetData data) {
        AppController.getInstance().getDataManager().uploadAnswerSheet(data, this, context);
    }

    /** Gallery picks images (several at once); document picks one PDF. */
    public void FilePickerDialog(OnlineExamDetail activity) {
        Pickers.showFilePicker(activity, activity::pickPhoto, () -> ChacheDirectoryClass.openDocumentAction(activity));
    }
}
