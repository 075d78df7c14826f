package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardData;
import com.garritra.cybrainschool.views.activity.DocumentViewer;

import java.util.List;

/**
 * Report cards, one per exam; a tap opens the card's PDF in DocumentViewer.
 */
public class ReportCardsAdapter extends RecyclerView.Adapter<ScheduleHolder> {
    private final Context context;
    private final List<ReportCardData> rows;

    public ReportCardsAdapter(Context context, List<ReportCardData> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScheduleHolder(LayoutInflater.from(context).inflate(R.layout.row_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        ReportCardData row = rows.get(position);
        holder.title.setText(row.exam_name);
        holder.detail.setText(R.string.open_report_card);
        holder.note.setText("");
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DocumentViewer.class);
            intent.putExtra("url", row.pdf_url);
            intent.putExtra("attach_name", row.exam_name);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
