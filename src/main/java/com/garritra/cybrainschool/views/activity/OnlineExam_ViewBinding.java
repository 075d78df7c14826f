/*
 * Connects an OnlineExam activity's view fields to views found under a source view, and sends
 * clicks on the all_subject field and the calanderView to the activity's onClick. unbind undoes
 * this by clearing every field and listener it set. The one-argument constructor searches the
 * window's decor view, so it only finds views once the activity's layout is in place. Each lookup
 * is required: a missing id or a view of the wrong type makes the constructor throw, with an error
 * naming the field or method, instead of leaving a null field.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class OnlineExam_ViewBinding implements Unbinder {
    private OnlineExam target;

    /**
     * Keeps the all_subject view so unbind can remove its click listener after the target's field
     * has been cleared.
     */
    private View view2131361893;

    /**
     * Keeps the calanderView view, which has no field on the target, so unbind can still reach it
     * to remove its listener.
     */
    private View view2131362001;

    public OnlineExam_ViewBinding(OnlineExam target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnlineExam_ViewBinding(final OnlineExam target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.all_subject, "field 'subEdtTxt' and method 'onClick'");
        target.subEdtTxt = Utils.castView(view, R.id.all_subject, "field 'subEdtTxt'", EditText.class);
        view2131361893 = view;
        // The debouncing listener drops clicks that arrive right after one already being handled,
        // so a quick double tap reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
        target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'noDataText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.txtAssignDate = Utils.findRequiredViewAsType(source, R.id.attend_txt_assign_date, "field 'txtAssignDate'", EditText.class);
        target.datePickerViewLayout = Utils.findRequiredViewAsType(source, R.id.datePicker_view, "field 'datePickerViewLayout'", LinearLayout.class);
        // The calendar view is bound only for its click; OnlineExam holds no reference to it.
        view = Utils.findRequiredView(source, R.id.calanderView, "method 'onClick'");
        view2131362001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineExam target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subEdtTxt = null;
        target.mActionBarTxt = null;
        target.mSchoolName = null;
        target.noDataLayout = null;
        target.noDataText = null;
        target.recyclerView = null;
        target.txtAssignDate = null;
        target.datePickerViewLayout = null;

        // Removing the listeners drops the anonymous listeners, which hold the final target, so
        // the views no longer keep the activity reachable.
        view2131361893.setOnClickListener(null);
        view2131361893 = null;
        view2131362001.setOnClickListener(null);
        view2131362001 = null;
    }
}
