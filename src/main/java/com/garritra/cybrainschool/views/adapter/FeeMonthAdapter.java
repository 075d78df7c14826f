/*
 * Binds fee ledger months to row_fee_month rows, one LedgerMonth each, showing the month label and
 * the due, paid and balance amounts as the model holds them. There is no click handling and no
 * arithmetic here: the balance is read from the model, not computed from due and paid.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.feeModel.LedgerMonth;

import java.util.List;

/**
 * Months of the fee ledger: due, paid and the balance owed up to the month.
 */
public class FeeMonthAdapter extends RecyclerView.Adapter<FeeMonthAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, and RecyclerView reads its size through getItemCount, so edits need a
     * notify call to appear.
     */
    private final List<LedgerMonth> months;

    public FeeMonthAdapter(Context context, List<LedgerMonth> months) {
        this.context = context;
        this.months = months;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_fee_month, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LedgerMonth month = months.get(position);
        holder.month.setText(month.month);
        holder.due.setText(month.dueAmount);
        holder.paid.setText(month.paidAmount);
        holder.balance.setText(month.balance);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Looks up the month and three amount views once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView month, due, paid, balance;

        Holder(View view) {
            super(view);
            month = view.findViewById(R.id.fee_month);
            due = view.findViewById(R.id.fee_due);
            paid = view.findViewById(R.id.fee_paid);
            balance = view.findViewById(R.id.fee_balance);
        }
    }
}
