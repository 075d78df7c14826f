/*
 * Wires MainActivity's view fields to the views found under a root view, and clears them again on
 * unbind. The constructor looks up each view by id and casts it to its field's type. For the two
 * clickable views it also keeps the raw view, so unbind can later detach their listeners. Bind
 * only after the layout has been inflated, and unbind at most once.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the twelve view fields of MainActivity and routes session_text to onSessionClicked and
 * menuImage to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View sessionTextView;
  private View menuImageView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; otherwise the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.home_drawer_list, "field 'listView'", ListView.class);
    target.openRelative = Utils.findRequiredViewAsType(source, R.id.open_relative, "field 'openRelative'", RelativeLayout.class);
    // Found as a plain View first, because the same view serves both the field cast below and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.session_text, "field 'sessionText' and method 'onSessionClicked'");
    target.sessionText = Utils.castView(view, R.id.session_text, "field 'sessionText'", EditText.class);
    sessionTextView = view;
    // The debouncing listener ignores a second click that arrives before it has re-enabled itself,
    // so a quick double tap calls onSessionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSessionClicked();
      }
    });
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.stuClass = Utils.findRequiredViewAsType(source, R.id.stuClass, "field 'stuClass'", TextView.class);
    target.stuImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'stuImage'", ImageView.class);
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menuImage, "field 'menuImage' and method 'onClick'");
    target.menuImage = Utils.castView(view, R.id.menuImage, "field 'menuImage'", ImageView.class);
    menuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can tell which view fired.
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above catches any later call.
    this.target = null;

    target.mDrawerLayout = null;
    target.listView = null;
    target.openRelative = null;
    target.sessionText = null;
    target.bottomNavigationView = null;
    target.stuName = null;
    target.stuClass = null;
    target.stuImage = null;
    target.app_version = null;
    target.headerView = null;
    target.menuImage = null;
    target.viewPager = null;

    // Each listener captured target; removing it lets the view drop its reference to the activity.
    sessionTextView.setOnClickListener(null);
    sessionTextView = null;
    menuImageView.setOnClickListener(null);
    menuImageView = null;
  }
}
