/*
 * Binds each online class's subject, teacher, topic and time range to a row, and forwards Join
 * taps to a listener set after construction. The listener is optional: until setListener is
 * called, or when it is set to null, Join taps are ignored.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassInfo;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.view_interface.OnlineClassesListener;

import java.util.ArrayList;

/**
 * Online classes of one day; a row's Join button hands the class to the listener.
 */
public class OnlineClassAdaptor extends RecyclerView.Adapter<OnlineClassAdaptor.ViewHolder> {
    private ArrayList<OnlineClassInfo> list;
    private OnlineClassesListener listener;

    public OnlineClassAdaptor(OnlineClasses activity, ArrayList<OnlineClassInfo> list) {
        this.list = list;
    }

    public void setListener(OnlineClassesListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OnlineClassInfo info = list.get(position);
        holder.subject.setText(info.subjectName);
        holder.teacher.setText(info.teacherName);
        holder.topic.setText(info.topic);
        // The time shows the start and end joined by " - ", for example "10:00 - 10:40"; a null
        // field prints as "null".
        holder.time.setText(info.startTime + " - " + info.endTime);
        holder.join.setOnClickListener(v -> {
            // The position is the holder's current one at tap time, but info is the item captured
            // when the row was bound.
            if (listener != null) listener.startClass(holder.getAdapterPosition(), info);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subject, teacher, topic, time;
        Button join;

        ViewHolder(View view) {
            super(view);
            subject = view.findViewById(R.id.class_subject);
            teacher = view.findViewById(R.id.class_teacher);
            topic = view.findViewById(R.id.class_topic);
            time = view.findViewById(R.id.class_time);
            join = view.findViewById(R.id.class_join);
        }
    }
}
