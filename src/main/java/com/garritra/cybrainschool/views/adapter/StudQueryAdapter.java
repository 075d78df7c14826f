/*
 * Lists the student's queries with text, sender, date and a status label, which shows the
 * new-reply string while readStatus is "N". A tap on an unread row first posts a read-status
 * request with the query id and the student id, school id and login key from shared preferences.
 * It then marks the row read locally and redraws the list. After that, and for every tap, it opens
 * QueryChat for that query.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.model.StudQuertModel.GetStudDetailsData;
import com.garritra.cybrainschool.presenter.BellNoticePresenter;
import com.garritra.cybrainschool.views.activity.QueryChat;
import com.garritra.cybrainschool.views.activity.ViewSentQuery;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The student's sent queries. A tap opens the query's chat; an unread school reply is marked read
 * on the server first (the reply reaches ViewSentQuery through the presenter).
 */
public class StudQueryAdapter extends RecyclerView.Adapter<StudQueryAdapter.Holder> {
    private final ViewSentQuery activity;
    /**
     * Not final because updateList swaps in a new list.
     */
    private ArrayList<GetStudDetailsData> queries;
    private final BellNoticePresenter presenter;

    public StudQueryAdapter(ViewSentQuery activity, ArrayList<GetStudDetailsData> queries, BellNoticePresenter presenter) {
        this.activity = activity;
        this.queries = queries;
        this.presenter = presenter;
    }

    /**
     * Replaces the list reference rather than copying it and redraws every row, so later changes
     * to the passed list show on the next bind.
     */
    public void updateList(ArrayList<GetStudDetailsData> list) {
        queries = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_sent_query, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GetStudDetailsData query = queries.get(position);
        holder.query.setText(query.query);
        holder.sentBy.setText(query.querySentBy);
        holder.date.setText(query.receivedOn);
        // A read status of "N" shows the new_reply text; any other value, null included, shows
        // replyStatus. Calling "N".equals keeps a null readStatus from throwing.
        holder.status.setText("N".equals(query.readStatus) ? activity.getString(R.string.new_reply) : query.replyStatus);
        holder.itemView.setOnClickListener(v -> {
            if ("N".equals(query.readStatus)) {
                SharedPrefsHelper prefs = AppController.getInstance().getSharedHelper();
                JsonObject body = new JsonObject();
                body.addProperty("QueryId", query.queryId);
                // The numeric ids default to 0 and the login key to an empty string when nothing
                // is stored.
                body.addProperty("StudentDetailId", prefs.get(Constants.STUDENT_ID, 0));
                body.addProperty("SchoolId", prefs.get(Constants.SCHOOL_ID, 0));
                body.addProperty("login_key", prefs.get(Constants.LOGIN_KEY, ""));
                // The presenter is passed to take the server's answer; the local read flag below
                // is set whatever that answer turns out to be.
                AppController.getInstance().getDataManager().getQryReadStatus(body, presenter, null);
                // Setting "Y" makes the next bind show replyStatus and keeps a second tap from
                // sending the request again.
                query.readStatus = "Y";
                notifyDataSetChanged();
            }
            Intent intent = new Intent(activity, QueryChat.class);
            intent.putExtra("QueryId", query.queryId);
            intent.putExtra("from", "list");
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return queries.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView query;
        final TextView sentBy;
        final TextView date;
        final TextView status;

        Holder(View view) {
            super(view);
            query = view.findViewById(R.id.sq_query);
            sentBy = view.findViewById(R.id.sq_sent_by);
            date = view.findViewById(R.id.sq_date);
            status = view.findViewById(R.id.sq_status);
        }
    }
}
