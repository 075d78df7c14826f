/*
 * Binds OnlineExamDetail's annotated fields to views and wires its two buttons to its onClick.
 * Each constructor looks up every id under the source view, checks the view type and assigns the
 * matching activity field. The upload and submit buttons also get click listeners that forward to
 * target.onClick. unbind clears the fields and detaches those listeners, and works only once per
 * binding.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class OnlineExamDetail_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private OnlineExamDetail target;

    /**
     * Kept so unbind can remove the upload button's listener.
     */
    private View view7f0a00c4;

    /**
     * Kept so unbind can remove the submit button's listener.
     */
    private View view7f0a041b;

    /**
     * Searches from the window's decor view, so the activity's whole content is in scope.
     */
    @UiThread
    public OnlineExamDetail_ViewBinding(OnlineExamDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineExamDetail_ViewBinding(final OnlineExamDetail target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.examDate = Utils.findRequiredViewAsType(source, R.id.exam_date, "field 'examDate'", TextView.class);
        target.examName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'examName'", TextView.class);
        target.examTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'examTime'", TextView.class);
        target.submisionTime = Utils.findRequiredViewAsType(source, R.id.submision_time, "field 'submisionTime'", TextView.class);
        target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
        target.uploaded_link = Utils.findRequiredViewAsType(source, R.id.uploaded_link, "field 'uploaded_link'", TextView.class);
        target.teacher_remarks = Utils.findRequiredViewAsType(source, R.id.teacher_remarks, "field 'teacher_remarks'", TextView.class);
        target.teacherRv = Utils.findRequiredViewAsType(source, R.id.teacher_recyclerView, "field 'teacherRv'", RecyclerView.class);
        target.imagesRV = Utils.findRequiredViewAsType(source, R.id.rvh_images, "field 'imagesRV'", RecyclerView.class);
        target.filesRV = Utils.findRequiredViewAsType(source, R.id.rvh_files, "field 'filesRV'", RecyclerView.class);
        target.studentRV = Utils.findRequiredViewAsType(source, R.id.student_recyclerview, "field 'studentRV'", RecyclerView.class);
        // Found as a plain View first, because this view serves both the field and the click
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.btn_upload_img, "field 'UlpoadImage' and method 'onClick'");
        target.UlpoadImage = Utils.castView(view, R.id.btn_upload_img, "field 'UlpoadImage'", Button.class);
        view7f0a00c4 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which
        // forwards the view to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtReceivedRemarks = Utils.findRequiredViewAsType(source, R.id.received_remarks, "field 'txtReceivedRemarks'", TextView.class);
        target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.actionbar_txt, "field 'mActionBarTxt'", TextView.class);
        target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
        target.txtSubmitedOn = Utils.findRequiredViewAsType(source, R.id.submited_on, "field 'txtSubmitedOn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view7f0a041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.beforeSubLay = Utils.findRequiredViewAsType(source, R.id.before_submission_lay, "field 'beforeSubLay'", LinearLayout.class);
        target.afterSubLay = Utils.findRequiredViewAsType(source, R.id.after_sumision_lay, "field 'afterSubLay'", LinearLayout.class);
        target.remarksHeader = Utils.findRequiredViewAsType(source, R.id.remarks_header, "field 'remarksHeader'", TextView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        target.examDuration = Utils.findRequiredViewAsType(source, R.id.exam_duration, "field 'examDuration'", TextView.class);
    }

    /**
     * Nulls target first, so a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        OnlineExamDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.examDate = null;
        target.examName = null;
        target.examTime = null;
        target.submisionTime = null;
        target.subjectName = null;
        target.uploaded_link = null;
        target.teacher_remarks = null;
        target.teacherRv = null;
        target.imagesRV = null;
        target.filesRV = null;
        target.studentRV = null;
        target.UlpoadImage = null;
        target.txtReceivedRemarks = null;
        target.mActionBarTxt = null;
        target.mSchoolName = null;
        target.txtSubmitedOn = null;
        target.submit = null;
        target.beforeSubLay = null;
        target.afterSubLay = null;
        target.remarksHeader = null;
        target.teacherName = null;
        target.examDuration = null;

        // Removing the listeners stops the buttons from keeping a reference to the activity
        // through the anonymous classes.
        view7f0a00c4.setOnClickListener(null);
        view7f0a00c4 = null;
        view7f0a041b.setOnClickListener(null);
        view7f0a041b = null;
    }
}
