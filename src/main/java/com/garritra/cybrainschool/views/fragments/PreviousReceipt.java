/*
 * Shows the fee receipts stored locally for the current student's enrollment number as a list, or
 * a no-data message in its place. onCreateView reads the record once, builds the adapter and
 * chooses which view is visible. setUserVisibleHint later uses that adapter to warn when there is
 * nothing to show.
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
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.views.adapter.FeeLedgerAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;

public class PreviousReceipt extends BaseFragment {
    private FeeLedgerAdapter feeLedgerAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter stays null until onCreateView finds a record, so no snackbar appears when
        // the hint arrives before the view is built or when no record exists.
        if (isVisibleToUser && feeLedgerAdapter != null && feeLedgerAdapter.getItemCount() == 0) {
            common.showSneakBar(getContext(),"Nothing to Show.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.previous_receipt_screen, container, false);
        ButterKnife.bind(this, view);
        logBattleTheEvent(Constants.EVENT_PREVIOUS_RECEIPT);
        FeeLedgerBase feeLedgerBase = appDatabase.feeLedgerDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
        if (feeLedgerBase!=null) {
            feeLedgerAdapter = new FeeLedgerAdapter(getContext(), feeLedgerBase.data.monthwise);
            recyclerView.setAdapter(feeLedgerAdapter);
            // A first entry with receiptId 0 counts as no receipts, so the list is hidden and the
            // record's own message is shown. For example, a list whose first item has receiptId 0
            // is hidden as a whole, even if later items have ids.
            if (feeLedgerBase.data.monthwise.isEmpty() || feeLedgerBase.data.monthwise.get(0).receiptId == 0) {
                _utils.setDataGone(recyclerView, noDataLayout, noDataText, feeLedgerBase.message);
            } else {
                _utils.setDataVisible(recyclerView, noDataLayout);
            }
        }else {
            _utils.setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
        return view;
    }
}
