/*
 * Lists a day's homework in row_homework rows, rendering the subject, teacher and content from
 * HTML, with the due date prefixed by "Due: ". updateList swaps in a new list and redraws all
 * rows. A tap calls DetailScreen.openFromList with "assignment" when homeworkType equals
 * "Assignment" ignoring case, otherwise "work". It also passes the item id, its read flag and
 * WORK_REQUEST_CODE, so the result comes back to NotifyHomeWork.
 */
package com.garritra.cybrainschool.views.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkData;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.common.Constants;

import java.util.ArrayList;

/**
 * Homework of one day. A row opens BaseDetailClass ("assignment" for HomeworkType "Assignment",
 * else "work"); unread rows are shown in bold.
 */
public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.ViewHolder> {
    private NotifyHomeWork activity;
    private ArrayList<HomeWorkData> list;

    public HomeWorkAdapter(NotifyHomeWork activity, ArrayList<HomeWorkData> list) {
        this.activity = activity;
        this.list = list;
    }

    public void updateList(ArrayList<HomeWorkData> list) {
        // Replaces the reference rather than copying the list, and calls notifyDataSetChanged
        // because the adapter cannot tell which rows changed.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeWorkData data = list.get(position);
        holder.subject.setText(data.subjectName == null ? "" : Html.fromHtml(data.subjectName));
        holder.teacher.setText(data.teacherName == null ? "" : Html.fromHtml(data.teacherName));
        // Html.fromHtml leaves trailing newlines after block tags such as paragraphs;
        // toString().trim() drops them and also drops the styling spans, so the content shows as
        // plain text.
        holder.content.setText(data.homeworkcontent == null ? "" : Html.fromHtml(data.homeworkcontent).toString().trim());
        holder.dueDate.setText(data.duedate == null ? "" : "Due: " + data.duedate);
        // homeworkreadstatus may be null, and null counts as unread, so such a row's subject is
        // shown in bold.
        boolean read = data.homeworkreadstatus != null && data.homeworkreadstatus;
        holder.subject.setTypeface(null, read ? Typeface.NORMAL : Typeface.BOLD);
        // Because the comparison ignores case, a homeworkType of "assignment" or "ASSIGNMENT" also
        // opens with type "assignment"; any other value, including null, gives "work".
        holder.itemView.setOnClickListener(v -> DetailScreen.openFromList(activity,
                "Assignment".equalsIgnoreCase(data.homeworkType) ? "assignment" : "work", data.homeId.intValue(), read,
                Constants.WORK_REQUEST_CODE));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subject, teacher, content, dueDate;

        ViewHolder(View view) {
            super(view);
            subject = view.findViewById(R.id.row_subject);
            teacher = view.findViewById(R.id.row_teacher);
            content = view.findViewById(R.id.row_content);
            dueDate = view.findViewById(R.id.row_due_date);
        }
    }
}
