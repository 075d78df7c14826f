/*
 * Fills the fee-month list from the locally stored ledger of the student whose enroll number is
 * saved in preferences, with no network request. A record with a non-empty ledger goes to
 * FeeMonthAdapter and the list is shown; anything else shows the no-data view with the
 * no_data_found text.
 */
package com.garritra.cybrainschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.views.adapter.FeeMonthAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;

/**
 * The fee ledger's months (due, paid, balance), from the ledger stored for the enrolled student
 * like PreviousReceipt.
 */
public class MonthwiseFee extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fee_monthwise_screen, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.fee_month_list);
        LinearLayout noDataLayout = view.findViewById(R.id.fee_month_no_data);
        TextView noDataText = view.findViewById(R.id.fee_month_no_data_text);
        // Runs synchronously while the view is created; with no saved enroll number, the lookup
        // uses an empty string.
        FeeLedgerBase feeLedgerBase = appDatabase.feeLedgerDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        // A null at any level, or an empty ledger, falls to the no-data branch instead of reaching
        // the adapter.
        if (feeLedgerBase != null && feeLedgerBase.data != null && feeLedgerBase.data.ledger != null
                && !feeLedgerBase.data.ledger.isEmpty()) {
            recyclerView.setAdapter(new FeeMonthAdapter(getContext(), feeLedgerBase.data.ledger));
            _utils.setDataVisible(recyclerView, noDataLayout);
        } else {
            _utils.setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
        return view;
    }
}
