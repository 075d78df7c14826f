/*
 * Shows fee receipts, one Monthwise per row_fee_receipt row. The receipt number, date and month
 * come from the nested receipt info, and the total amount comes from the receipt itself. Tapping a
 * row starts BaseDetailClass with type "fee_receipt", from "list", and the whole Monthwise as
 * "fee_object".
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.feeModel.Monthwise;
import com.garritra.cybrainschool.data.model.feeModel.Receiptinfo;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;

import java.util.List;

/**
 * Fee receipts of the ledger; a row opens the receipt in BaseDetailClass.
 */
public class FeeLedgerAdapter extends RecyclerView.Adapter<FeeLedgerAdapter.Holder> {
    private final Context context;
    private final List<Monthwise> receipts;

    public FeeLedgerAdapter(Context context, List<Monthwise> receipts) {
        this.context = context;
        this.receipts = receipts;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_fee_receipt, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Monthwise monthwise = receipts.get(position);
        // Expects each Monthwise to carry a studentfeesreceipt with a receiptinfo, and a missing
        // one throws a NullPointerException during binding.
        Receiptinfo info = monthwise.studentfeesreceipt.receiptinfo;
        holder.receiptNo.setText(info.receiptNo);
        holder.date.setText(info.receiptDate);
        holder.month.setText(info.month);
        holder.amount.setText(monthwise.studentfeesreceipt.totalfeesamount);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BaseDetailClass.class);
            intent.putExtra("type", "fee_receipt");
            intent.putExtra("from", "list");
            // For this putExtra call to compile, Monthwise must be Serializable or Parcelable,
            // since those are the object overloads Intent offers.
            intent.putExtra("fee_object", monthwise);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    /**
     * Holds the four TextViews, found once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView receiptNo, date, month, amount;

        Holder(View view) {
            super(view);
            receiptNo = view.findViewById(R.id.receipt_no);
            date = view.findViewById(R.id.receipt_date);
            month = view.findViewById(R.id.receipt_month);
            amount = view.findViewById(R.id.receipt_amount);
        }
    }
}
