/*
 * Lists online exams in row_online_exam rows, showing the exam name, the subject, and the date
 * with its time. Tapping a row starts OnlineExamDetail from the OnlineExam activity and passes the
 * exam's uploadDetailId under "id". The list is held by reference, so changes to it need one of
 * the adapter's notify calls before rows update.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.onlineexammodel.OnlineExamArray;
import com.garritra.cybrainschool.views.activity.OnlineExam;
import com.garritra.cybrainschool.views.activity.OnlineExamDetail;

import java.util.ArrayList;

/**
 * Online exams of one day; a row opens OnlineExamDetail with the exam's UploadDetailId as "id".
 */
public class ExamListAdaptor extends RecyclerView.Adapter<ExamListAdaptor.ViewHolder> {
    private OnlineExam activity;
    private ArrayList<OnlineExamArray> list;

    public ExamListAdaptor(OnlineExam activity, ArrayList<OnlineExamArray> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OnlineExamArray exam = list.get(position);
        holder.name.setText(exam.examName);
        holder.subject.setText(exam.subjectName);
        // Date and time are joined with two spaces into one text.
        holder.time.setText(exam.examDate + "  " + exam.examTime);
        // The listener captures this row's exam object, so after the list changes the holder has
        // to be rebound before a tap opens the right exam.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, OnlineExamDetail.class);
            intent.putExtra("id", exam.uploadDetailId);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three TextViews, looked up once per inflated row, so that binding avoids repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, subject, time;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.exam_row_name);
            subject = view.findViewById(R.id.exam_row_subject);
            time = view.findViewById(R.id.exam_row_time);
        }
    }
}
