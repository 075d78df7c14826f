/*
 * Passes detail and homework-edit requests to the DataManager with itself as the callback, and
 * fills every attachment list through AttachmentRowAdapter. Each list method first copies one
 * string per item into labels in input order, so a tapped position indexes labels and the source
 * list alike. A tap opens an image dialog from Common, DocumentViewer with the url, or FeePayment
 * in video mode; fee rows get no tap action.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.feeModel.AttachmentArr;
import com.garritra.cybrainschool.data.model.feeModel.PaymentInfo;
import com.garritra.cybrainschool.data.model.feeModel.StudentYoutubeURL;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignAttachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.FilesAttachmentArr;
import com.garritra.cybrainschool.data.model.homeWorkModel.ImageAttachmentArr;
import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.YouTubeurlArr;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.DocumentViewer;
import com.garritra.cybrainschool.views.activity.FeePayment;
import com.garritra.cybrainschool.views.adapter.AttachmentRowAdapter;
import com.garritra.cybrainschool.views.common.ChacheDirectoryClass;
import com.garritra.cybrainschool.views.common.Common;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of BaseDetailClass and EditStudentAssignmentActivity: fetches details, sends the
 * homework edits, and fills the attachment lists. Replies go to the screen's updateViews.
 */
public class DetailsPresenter extends ScreenPresenter {
    /**
     * One Common per presenter builds the full-screen image dialogs for both image lists.
     */
    private final Common common = new Common();

    public DetailsPresenter(Context context) {
        super(context);
    }

    public void getWorkDetails(String id, boolean loader, String stuId) {
        AppController.getInstance().getDataManager().retrieveWorkDetails(this, loader ? context : null, id, stuId);
    }

    public void getInboxDetails(String id, boolean loader, String stuId) {
        AppController.getInstance().getDataManager().retrieveInboxDetails(this, loader ? context : null, id, stuId);
    }

    public void getNotifyDetails(String id, boolean loader, String stuId) {
        AppController.getInstance().getDataManager().retrieveNotifyDetails(this, loader ? context : null, id, stuId);
    }

    public void editAssignment(String homeId) {
        // Always passes context, unlike the three detail loads above, which can pass null.
        AppController.getInstance().getDataManager().retrieveAssignmentData(this, context, homeId);
    }

    public void editStudentAttachments(EditAssignAttachment request) {
        AppController.getInstance().getDataManager().editHomewrok(request, this, context);
    }

    /**
     * Lets the student add images (several at once) or one document to the homework answer.
     */
    public void FilePickerDialog(BaseDetailClass activity) {
        // Both choices are deferred as lambdas: one runs openDocumentImageAction with true, the
        // other the activity's own picFile, so picking code lives outside this presenter.
        Pickers.showFilePicker(activity, () -> ChacheDirectoryClass.openDocumentImageAction(activity, true), activity::picFile);
    }

    /** Teacher's images (and audio/video); a tap opens the full-screen pager. */
    public void setAttachementAdapter(RecyclerView recyclerView, List<ImageAttachmentArr> images, ImageLoader imageLoader) {
        List<String> labels = new ArrayList<>();
        for (ImageAttachmentArr image : images) labels.add(image.attachmentpath);
        // The dialog is built afresh on each tap and opened at the tapped position within the full
        // images list.
        recyclerView.setAdapter(new AttachmentRowAdapter(labels, imageLoader,
                position -> common.AttachmentArrayImageAdapter(context, images, position, imageLoader).show()));
    }

    /** Teacher's documents; a tap opens the document viewer. */
    public void setFilesattachment(RecyclerView recyclerView, List<FilesAttachmentArr> files, ImageLoader imageLoader) {
        List<String> labels = new ArrayList<>();
        for (FilesAttachmentArr file : files) labels.add(file.attachmentpath);
        // Teacher and student documents share setDocumentAdapter, so a change to tap handling
        // there affects both.
        setDocumentAdapter(recyclerView, labels, imageLoader);
    }

    public void setStudentFileAdapter(RecyclerView recyclerView, List<AttachmentArr> files, ImageLoader imageLoader) {
        List<String> labels = new ArrayList<>();
        for (AttachmentArr file : files) labels.add(file.attachmentpath);
        setDocumentAdapter(recyclerView, labels, imageLoader);
    }

    private void setDocumentAdapter(RecyclerView recyclerView, List<String> labels, ImageLoader imageLoader) {
        recyclerView.setAdapter(new AttachmentRowAdapter(labels, imageLoader, position -> {
            // labels is captured by the listener, so changing it after the adapter is set would
            // make positions open the wrong url.
            String url = labels.get(position);
            Intent intent = new Intent(context, DocumentViewer.class);
            intent.putExtra("url", url);
            // attach_name is the text after the last slash: .../hw/sheet.pdf gives sheet.pdf; with
            // no slash lastIndexOf returns -1, so the whole url is used.
            intent.putExtra("attach_name", url.substring(url.lastIndexOf('/') + 1));
            context.startActivity(intent);
        }));
    }

    /** Images the student uploaded; a tap opens them full screen. */
    public void setStudentAttachementAdapter(RecyclerView recyclerView, List<StudentAtachment> images, ImageLoader imageLoader) {
        List<String> labels = new ArrayList<>();
        for (StudentAtachment image : images) labels.add(image.attachmentpath);
        // Same pattern as the teacher images, but Common.StudentAttachImageAdapter takes
        // StudentAtachment items.
        recyclerView.setAdapter(new AttachmentRowAdapter(labels, imageLoader,
                position -> common.StudentAttachImageAdapter(context, images, position, imageLoader).show()));
    }

    public void setYoutubeVideoAttahmentAdapter(RecyclerView recyclerView, List<YouTubeurlArr> videos) {
        List<String> labels = new ArrayList<>();
        for (YouTubeurlArr video : videos) labels.add(video.youtubeurl);
        setVideoAdapter(recyclerView, labels);
    }

    /**
     * Student links go through the same setVideoAdapter as the teacher's, so both open the same
     * player mode.
     */
    public void setStudentYTAdapter(RecyclerView recyclerView, List<StudentYoutubeURL> videos, ImageLoader imageLoader) {
        List<String> labels = new ArrayList<>();
        for (StudentYoutubeURL video : videos) labels.add(video.youtubeurl);
        setVideoAdapter(recyclerView, labels);
    }

    /** YouTube links; a tap plays the link in FeePayment's "video" mode. */
    private void setVideoAdapter(RecyclerView recyclerView, List<String> labels) {
        // No ImageLoader is passed, since these labels are YouTube links rather than image paths.
        recyclerView.setAdapter(new AttachmentRowAdapter(labels, null, position -> {
            Intent intent = new Intent(context, FeePayment.class);
            // The keys type and youtube_url must match the extras FeePayment reads.
            intent.putExtra("type", "video");
            intent.putExtra("youtube_url", labels.get(position));
            context.startActivity(intent);
        }));
    }

    /** One line per fee head of a receipt. */
    public void setFeeDetailAdapter(RecyclerView recyclerView, ArrayList<PaymentInfo> paymentInfos) {
        List<String> labels = new ArrayList<>();
        // Each label is name, colon, space, amount: feeheadName Tuition and actualpaidamt 1500
        // give Tuition: 1500; a null part prints as null.
        for (PaymentInfo info : paymentInfos) labels.add(info.feeheadName + ": " + info.actualpaidamt);
        // Both ImageLoader and click listener are null: these rows carry text only.
        recyclerView.setAdapter(new AttachmentRowAdapter(labels, null, null));
    }
}
