/*
 * Shows a student's attendance from locally stored data rather than from a request. onCreateView
 * loads the single saved overall-attendance record for the enrollment number held in shared
 * preferences and passes its attendance list to an AttendanceAdapter. It switches to a no-data
 * message when there is no record or the list is empty.
 */
package com.garritra.cybrainschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.views.adapter.AttendanceAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;

public class MonthlyAttendance extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_Data_Layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_Data_TextView)
    TextView noDataText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.previous_receipt_screen,
                container, false);
        ButterKnife.bind(this, v);
        // getSingleRecord returns the record directly, so the query runs inside onCreateView and
        // the view is filled before it is returned.
        OverallAttBase base = appDatabase.attendanceDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if(base!=null) {
            AttendanceAdapter adapter = new AttendanceAdapter(getActivity(), base.data.attendanceData);
            recyclerView.setAdapter(adapter);
            // The adapter is attached even for an empty list. In that case the message shown is
            // the one stored with the record, not the generic no-data string used when no record
            // exists.
            if(base.data.attendanceData.size()==0){
                _utils. setDataGone(recyclerView, noDataLayout, noDataText, base.message);
            }else{
                _utils.setDataVisible(recyclerView, noDataLayout);
            }
        }else{
            _utils. setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
        return v;
    }
}
