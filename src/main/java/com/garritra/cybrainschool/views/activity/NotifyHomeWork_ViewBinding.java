/*
 * Connects NotifyHomeWork's view fields to the views under a root view, and undoes this on unbind.
 * Each view is found by id and cast to its field's type. Five of them (the cancel text, the month
 * and sender fields, the search message and the calendar icon) also get a click listener that
 * calls the same onClick with the clicked view. onClick therefore has to tell them apart by the
 * view it receives. Those five views are kept in fields of their own so unbind can remove their
 * listeners. Bind only after the layout exists, and unbind once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class NotifyHomeWork_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private NotifyHomeWork target;

  /**
   * Raw references to the five clickable views, used only in unbind to clear their listeners.
   */
  private View cancelTextView;
  private View mMonthEdtTxtView;
  private View mSenderEdtTxtView;
  private View txtSearchMsgView;
  private View calanderImageViewView;

  /**
   * Searches from the window's decor view, so the activity's content view has to be set first.
   */
  public NotifyHomeWork_ViewBinding(NotifyHomeWork target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyHomeWork_ViewBinding(final NotifyHomeWork target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one reference can be cast into the field and also be
    // given a listener.
    View view;
    // Throws with this description if the id is absent from the layout or the view is not a
    // LinearLayout.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    // Looked up untyped first, because this view is needed both as the cancelText field and as the
    // holder of the listener below.
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onClick'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    // Debouncing drops a second quick click that arrives before the listener re-enables itself, so
    // one tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed on, since all five listeners call the same onClick.
        target.onClick(p0);
      }
    });
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionBarLayout'", LinearLayout.class);
    // This EditText is clickable: its taps go to onClick, like those of the other four views.
    view = Utils.findRequiredView(source, R.id.month_btn, "field 'mMonthEdtTxt' and method 'onClick'");
    target.mMonthEdtTxt = Utils.castView(view, R.id.month_btn, "field 'mMonthEdtTxt'", EditText.class);
    mMonthEdtTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sender_btn, "field 'mSenderEdtTxt' and method 'onClick'");
    target.mSenderEdtTxt = Utils.castView(view, R.id.sender_btn, "field 'mSenderEdtTxt'", EditText.class);
    mSenderEdtTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.showHomework = Utils.findRequiredViewAsType(source, R.id.show_homework, "field 'showHomework'", LinearLayout.class);
    target.mEdtDateSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtDateSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_search_msg, "field 'txtSearchMsg' and method 'onClick'");
    target.txtSearchMsg = Utils.castView(view, R.id.txt_search_msg, "field 'txtSearchMsg'", TextView.class);
    txtSearchMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShowWork = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'txtShowWork'", TextView.class);
    // The calendar icon is the fifth and last view routed to onClick.
    view = Utils.findRequiredView(source, R.id.calanderView, "field 'calanderImageView' and method 'onClick'");
    target.calanderImageView = Utils.castView(view, R.id.calanderView, "field 'calanderImageView'", ImageView.class);
    calanderImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAssignDate = Utils.findRequiredViewAsType(source, R.id.txt_assign_date, "field 'txtAssignDate'", EditText.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.datePickerViewLayout = Utils.findRequiredViewAsType(source, R.id.datePicker_view, "field 'datePickerViewLayout'", LinearLayout.class);
    // Checked against HorizontalCalendarView; any other view type under this id makes the binding
    // fail.
    target.horizontalCalendarView = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar, "field 'horizontalCalendarView'", HorizontalCalendarView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id._viewLine, "field 'viewLine'", View.class);
    target.notificationRecycler = Utils.findRequiredViewAsType(source, R.id._notificationRecycler, "field 'notificationRecycler'", RecyclerView.class);
    target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.user_school_name, "field 'mSchoolName'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.homeImage, "field 'homeImage'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_imageButton, "field 'backImage'", ImageView.class);
    target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.action_bar_txt, "field 'mActionBarTxt'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clears every bound field and the five listeners, so the views and the activity stop
    // referencing each other.
    NotifyHomeWork target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard also holds for the next call.
    this.target = null;

    target.headerLayout = null;
    target.mMainLayout = null;
    target.cancelText = null;
    target.actionBarLayout = null;
    target.mMonthEdtTxt = null;
    target.mSenderEdtTxt = null;
    target.showHomework = null;
    target.mEdtDateSearch = null;
    target.txtSearchMsg = null;
    target.txtShowWork = null;
    target.calanderImageView = null;
    target.txtAssignDate = null;
    target.buttonLayout = null;
    target.datePickerViewLayout = null;
    target.horizontalCalendarView = null;
    target.viewLine = null;
    target.notificationRecycler = null;
    target.mSchoolName = null;
    target.noDataLayout = null;
    target.noDataText = null;
    target.relativeLayout = null;
    target.homeImage = null;
    target.backImage = null;
    target.mActionBarTxt = null;
    target.swipeRefreshLayout = null;

    // Each listener captured target, so it is detached before the raw reference is dropped.
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    mMonthEdtTxtView.setOnClickListener(null);
    mMonthEdtTxtView = null;
    mSenderEdtTxtView.setOnClickListener(null);
    mSenderEdtTxtView = null;
    txtSearchMsgView.setOnClickListener(null);
    txtSearchMsgView = null;
    calanderImageViewView.setOnClickListener(null);
    calanderImageViewView = null;
  }
}
