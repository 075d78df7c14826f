/*
 * Binds the empty-state panel and the list of an IssuedBook fragment from its inflated view and
 * releases both in unbind. A missing or wrongly typed id makes the constructor throw
 * IllegalStateException.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class IssuedBook_ViewBinding implements Unbinder {
    private IssuedBook target;

    public IssuedBook_ViewBinding(IssuedBook target, View source) {
        this.target = target;

        target.noData_Layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noData_Layout'", LinearLayout.class);
        target.data_rv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'data_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IssuedBook target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noData_Layout = null;
        target.data_rv = null;
    }
}
