/*
 * Shows the books issued to the user in a list, or a no-data panel instead. After the layout is
 * bound, it asks the shared data manager for book history with the "Issued" filter and itself as
 * the callback. success then either fills the list with an IssuedBookAdapter or shows the empty
 * panel.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryBase;
import com.garritra.cybrainschool.views.adapter.IssuedBookAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

public class IssuedBook extends BaseFragment implements ResponseCallback {
    @BindView(R.id.no_data_layout)
    LinearLayout noData_Layout;
    @BindView(R.id.data_rv)
    RecyclerView data_rv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.only_recyclerview,
                container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // Runs in onViewCreated, after ButterKnife.bind in onCreateView, so both views are already
       // set when the callback switches their visibility.
       AppController.getInstance().dataManager.getBookHistory("Issued",this,null);

    }

    @Override
    public <T> void success(T data, Context context) {
        // Other result types passed to this callback are ignored and leave the views as they were.
        if (data instanceof BookHistoryBase) {
            BookHistoryBase historyBase = (BookHistoryBase) data;
            // Only the status flag picks the branch; the size of data is not checked here, so a
            // true status with an empty list shows the list with no rows.
            if (historyBase.status) {
                noData_Layout.setVisibility(View.GONE);
                data_rv.setVisibility(View.VISIBLE);
                IssuedBookAdapter bookAdapter = new IssuedBookAdapter(getActivity(), historyBase.data);
                data_rv.setAdapter(bookAdapter);
            } else {
                noData_Layout.setVisibility(View.VISIBLE);
                data_rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {

    }
}
