/*
 * Binds unread items, each row showing type, title and date. A tap maps the item's type to the
 * detail screen's type extra and adds the item id, the stored student id and fixed "from" and
 * "status" values. It then sets the bell_notice flag in shared preferences and starts
 * BaseDetailClass.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.model.bellNoticeModel.Notice;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.common.Constants;

import java.util.ArrayList;

/**
 * Unread homework, inbox messages and notices. A tap opens the item's detail screen and sets
 * "bell_notice", so AllBellNotices reloads the list when it comes back.
 */
public class BellNoticeAdapter extends RecyclerView.Adapter<BellNoticeAdapter.Holder> {
    private final FragmentActivity activity;
    private final ArrayList<Notice> notices;
    private final SharedPrefsHelper sharedPrefsHelper;

    public BellNoticeAdapter(FragmentActivity activity, ArrayList<Notice> notices, SharedPrefsHelper sharedPrefsHelper) {
        this.activity = activity;
        this.notices = notices;
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.bell_notice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Notice notice = notices.get(position);
        holder.type.setText(notice.type);
        holder.title.setText(notice.title);
        holder.date.setText(notice.date);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, BaseDetailClass.class);
            // Ignoring case, "homework" becomes "work" and "notice" becomes "notify"; any other
            // type becomes "inbox". equalsIgnoreCase is called on notice.type, so a null type
            // throws here.
            if (notice.type.equalsIgnoreCase("homework"))
                intent.putExtra("type", "work");
            else if (notice.type.equalsIgnoreCase("notice"))
                intent.putExtra("type", "notify");
            else
                intent.putExtra("type", "inbox");
            intent.putExtra("from", "list");
            // notice.id is a boxed number; intValue sends it as an int extra.
            intent.putExtra("id", notice.id.intValue());
            // The student id defaults to 0 when none is stored and is sent as a string, so 57
            // becomes "57".
            intent.putExtra("stuId", String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0)));
            intent.putExtra("status", false);
            // The flag is written before the detail screen starts, so it is already set when the
            // list screen comes back to the front.
            sharedPrefsHelper.put("bell_notice", true);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView title;
        final TextView date;

        Holder(View view) {
            super(view);
            type = view.findViewById(R.id.bell_type);
            title = view.findViewById(R.id.bell_title);
            date = view.findViewById(R.id.bell_date);
        }
    }
}
