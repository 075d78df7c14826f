/*
 * Keeps a list of editable link rows in step with the EditListingvideo objects behind them.
 * Binding writes each object's embedurl into its field. A text watcher, attached once per holder,
 * writes edits back, trimmed, into the object at the holder's current position.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.EditListingvideo;

import java.util.ArrayList;

/**
 * One input row per YouTube link to send with the homework. What is typed goes straight into the
 * row's embedurl, which the screen reads when uploading.
 */
public class VideoUrlAdapter extends RecyclerView.Adapter<VideoUrlAdapter.ViewHolder> {
    private ArrayList<EditListingvideo> list;

    public VideoUrlAdapter(Context context, ArrayList<EditListingvideo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_url, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.url.setText(list.get(position).embedurl);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EditText url;

        ViewHolder(View view) {
            super(view);
            url = view.findViewById(R.id.video_url_edit);
            // The watcher is added in the holder's constructor rather than on bind, so each
            // EditText has exactly one watcher however often the holder is reused. It also reads
            // the position at edit time instead of capturing it, so it follows the row the holder
            // currently shows.
            url.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) {
                    int pos = getAdapterPosition();
                    // NO_POSITION appears while the holder is detached or its row has been
                    // removed; skipping that case avoids writing into a wrong or missing entry.
                    if (pos != RecyclerView.NO_POSITION) list.get(pos).embedurl = s.toString().trim();
                }
            });
        }
    }
}
