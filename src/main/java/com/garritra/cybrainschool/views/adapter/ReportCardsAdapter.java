/*
 * Binds each report card to the shared schedule row from ScheduleAdapter: the exam name is the
 * title, a fixed prompt is the detail and the note is empty. Tapping a row starts DocumentViewer,
 * passing the row's PDF address under "url" and the exam name under "attach_name".
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.content.Intent;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardData;
import com.garritra.cybrainschool.views.activity.DocumentViewer;

import java.util.List;

/**
 * Report cards, one per exam; a tap opens the card's PDF in DocumentViewer.
 */
public class ReportCardsAdapter extends ScheduleAdapter<ReportCardData> {
    public ReportCardsAdapter(Context context, List<ReportCardData> rows) {
        super(context, rows);
    }

    @Override
    void show(Holder holder, ReportCardData row) {
        holder.title.setText(row.exam_name);
        holder.detail.setText(R.string.open_report_card);
        holder.note.setText("");
        // The listener captures this bind's row, so each rebind of a recycled holder replaces it
        // with the current card.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DocumentViewer.class);
            intent.putExtra("url", row.pdf_url);
            intent.putExtra("attach_name", row.exam_name);
            context.startActivity(intent);
        });
    }
}
