/*
 * Binds notice data to cards and turns two taps into actions: opening the notice's detail screen
 * and asking the presenter to toggle its pin. Heading and detail arrive as HTML and are rendered
 * through Html.fromHtml. Unread notices get a bold heading. The id of the last pinned card is kept
 * in selectedNoticeId so the activity can read it back later.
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
import com.garritra.cybrainschool.data.model.notificationModel.NotifyData;
import com.garritra.cybrainschool.presenter.NotifyWorkPresenter;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.common.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Notice board cards. A card opens BaseDetailClass ("notify"); the pin icon asks the server to
 * toggle the pin, and NotifyHomeWork flips the notice whose id getSelectedNoticeId returns.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private NotifyHomeWork activity;
    private ArrayList<NotifyData> list;
    private NotifyWorkPresenter presenter;
    /**
     * Null until a pin is tapped. Each pin tap overwrites it, so only the most recently tapped
     * notice is remembered.
     */
    private Integer selectedNoticeId;

    public NotificationAdapter(NotifyHomeWork activity, ArrayList<NotifyData> list, ImageLoader imageLoader, NotifyWorkPresenter presenter) {
        this.activity = activity;
        this.list = list;
        this.presenter = presenter;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void updateList(ArrayList<NotifyData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Integer getSelectedNoticeId() {
        return selectedNoticeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotifyData data = list.get(position);
        // A null heading or detail shows as empty text instead of being passed to Html.fromHtml.
        holder.heading.setText(data.notice_heading == null ? "" : Html.fromHtml(data.notice_heading));
        holder.heading.setTypeface(null, data.readstatus ? Typeface.NORMAL : Typeface.BOLD);
        holder.date.setText(data.notice_date);
        // The detail is flattened to plain text and trimmed, so markup and surrounding whitespace
        // from the HTML never reach the card.
        holder.detail.setText(data.notice_detail == null ? "" : Html.fromHtml(data.notice_detail).toString().trim());
        holder.pin.setImageResource(data.favorite ? R.mipmap.bigger_clicked : R.mipmap.bigger_unclicked);
        holder.pin.setOnClickListener(v -> {
            selectedNoticeId = data.id;
            // The presenter receives the id as its decimal string.
            presenter.setFavouriteNotify(String.valueOf(data.id));
        });
        // The notice id, its read status and NOTIFY_REQUEST_CODE go to DetailScreen.openFromList
        // together with the "notify" type.
        holder.itemView.setOnClickListener(v ->
                DetailScreen.openFromList(activity, "notify", data.id.intValue(), data.readstatus, Constants.NOTIFY_REQUEST_CODE));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView heading, date, detail;
        ImageView pin;

        ViewHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.row_heading);
            date = view.findViewById(R.id.row_date);
            detail = view.findViewById(R.id.row_detail);
            pin = view.findViewById(R.id.row_pin);
        }
    }
}
