/*
 * Binds each pocket money entry to a row showing the date, description, signed amount and balance.
 * Whether a row is a credit is decided by parsing the credit string, and that one flag picks both
 * the sign and the colour of the amount.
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
import com.garritra.cybrainschool.data.model.disciplineModel.PocketData;

import java.util.List;

/**
 * Pocket money entries: a credit shows as "+amount", a debit as "-amount", then the balance after it.
 */
public class PocketMoneyAdapter extends RecyclerView.Adapter<PocketMoneyAdapter.Holder> {
    private final Context context;
    private final List<PocketData> entries;

    public PocketMoneyAdapter(Context context, List<PocketData> entries) {
        this.context = context;
        this.entries = entries;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_pocket_money, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PocketData entry = entries.get(position);
        // credit must be a parsable number. A value such as "0" or "0.00" counts as a debit, and a
        // null or non-numeric value throws when the row is bound.
        boolean credit = Double.parseDouble(entry.credit) > 0;
        holder.date.setText(entry.date);
        holder.description.setText(entry.description);
        // For example, credit "250" shows "+250" in parrot_green, while credit "0" with debit
        // "120" shows "-120" in dark_rust. The debit text is used only in the second case.
        holder.amount.setText(credit ? "+" + entry.credit : "-" + entry.debit);
        holder.amount.setTextColor(context.getResources().getColor(credit ? R.color.parrot_green : R.color.dark_rust));
        // The balance string is shown exactly as received, with no formatting.
        holder.balance.setText(entry.balance);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView date, description, amount, balance;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.pm_date);
            description = view.findViewById(R.id.pm_description);
            amount = view.findViewById(R.id.pm_amount);
            balance = view.findViewById(R.id.pm_balance);
        }
    }
}
