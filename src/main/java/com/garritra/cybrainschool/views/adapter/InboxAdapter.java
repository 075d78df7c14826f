/*
 * Binds inbox messages to row_inbox rows: the subject and sender role are rendered from HTML, the
 * date is shown as given, and the subject is bold while the message is unread. The bin icon passes
 * the message to InboxActivity.confirmDelete. A row tap opens the message through
 * DetailScreen.openFromList with type "inbox", its id, its read flag and INBOX_DETAIL_CODE, so the
 * result returns to InboxActivity.
 */
package com.garritra.cybrainschool.views.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.inboxModel.InboxData;
import com.garritra.cybrainschool.views.activity.InboxActivity;

import java.util.ArrayList;

/**
 * Inbox messages, unread ones in bold. A row opens BaseDetailClass ("inbox"); the bin icon asks
 * InboxActivity to delete the message.
 */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {
    private InboxActivity activity;
    private ArrayList<InboxData> list;

    public InboxAdapter(InboxActivity activity, ArrayList<InboxData> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InboxData data = list.get(position);
        holder.subject.setText(data.subject == null ? "" : Html.fromHtml(data.subject));
        // The typeface is set on every bind, both ways, because a recycled holder may still carry
        // bold from an unread message.
        holder.subject.setTypeface(null, data.readstatus ? Typeface.NORMAL : Typeface.BOLD);
        holder.sender.setText(data.role == null ? "" : Html.fromHtml(data.role));
        holder.date.setText(data.addedon);
        // Both listeners are set again on each bind so that they capture the message now shown in
        // this recycled holder.
        holder.delete.setOnClickListener(v -> activity.confirmDelete(data));
        holder.itemView.setOnClickListener(v ->
                DetailScreen.openFromList(activity, "inbox", data.id.intValue(), data.readstatus, InboxActivity.INBOX_DETAIL_CODE));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three text views and the delete icon, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subject, sender, date;
        ImageView delete;

        ViewHolder(View view) {
            super(view);
            subject = view.findViewById(R.id.row_subject);
            sender = view.findViewById(R.id.row_sender);
            date = view.findViewById(R.id.row_date);
            delete = view.findViewById(R.id.row_delete);
        }
    }
}
