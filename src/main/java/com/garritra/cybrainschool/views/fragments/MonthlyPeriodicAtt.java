/*
 * Loads periodic attendance data through the shared data manager, with this fragment as the
 * callback, and shows it in a list. The request starts in onCreateView right after binding. The
 * result arrives in success or failure, which either attach a MonthlyPeriodicAttAdapter or show
 * the no-data message.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMonthWiseBase;
import com.garritra.cybrainschool.views.adapter.MonthlyPeriodicAttAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

public class MonthlyPeriodicAtt extends BaseFragment implements ResponseCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_Data_Layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_Data_TextView)
    TextView noDataText;
    @BindView(R.id.toptext)
    TextView toptext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.previous_receipt_screen, container, false);
        ButterKnife.bind(this, v);

        // Called after ButterKnife.bind, so the bound views exist by the time a callback touches
        // them.
        AppController.getInstance().dataManager.getPeriodicAttendancemonthData(this, null);
        return v;
    }

    @Override
    public <T> void success(T data, Context context) {
        if (data instanceof PeriodicAttMonthWiseBase) {
            PeriodicAttMonthWiseBase base = (PeriodicAttMonthWiseBase) data;
            if (base.status) {
                // Data is shown only when status is true and data is non-null; the other two
                // outcomes show the same no-data string. When the list is attached, the
                // empty-state views are left as the layout set them.
                if (base.data != null) {
                    MonthlyPeriodicAttAdapter adapter = new MonthlyPeriodicAttAdapter(getContext(), base.data, imageLoader);
                    recyclerView.setAdapter(adapter);
                }else{
                    _utils.setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
                }
            }else{
                _utils.setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
            }
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // The branch depends on the text of the throwable. An IOException prints as
        // "java.io.IOException: ..." and contains "Exception", so it shows the no-data panel. An
        // OutOfMemoryError's text lacks that word, so it goes to common.showSneakBar instead.
        if (throwable.toString().contains("Exception")) {
            _utils. setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
        } else {
            common.showSneakBar(getContext(), throwable.toString());
        }
    }
}
