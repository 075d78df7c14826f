/*
 * Shows one row per period of attendance: the period name beside a status text that carries a
 * coloured circle on its left. The circle is chosen on each bind from the status, compared without
 * regard to case.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.homeModel.Attendance__1;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Today's periodic attendance on the home page: one row per period with its status circle.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    private final FragmentActivity activity;
    private final List<Attendance__1> periods;

    public StatusAdapter(FragmentActivity activity, List<Attendance__1> periods, ImageLoader imageLoader) {
        this.activity = activity;
        this.periods = periods;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Attendance__1 period = periods.get(position);
        holder.period.setText(period.period);
        holder.status.setText(period.status);
        // Present, Absent and Leave each map to their own circle, and any other status, such as
        // "Late", falls back to the purple one. For example, "ABSENT" matches the second branch
        // and gets the dark rust circle. period.status must not be null, because each comparison
        // calls a method on it.
        int circle;
        if (period.status.equalsIgnoreCase("Present"))
            circle = R.drawable.green_round_circle;
        else if (period.status.equalsIgnoreCase("Absent"))
            circle = R.drawable.dark_rust_round_circle;
        else if (period.status.equalsIgnoreCase("Leave"))
            circle = R.drawable.rust_round_circle;
        else
            circle = R.drawable.pur_round_circle;
        // Passing null for top, right and bottom clears any drawable a recycled holder had there.
        // Intrinsic bounds size the circle from the drawable itself, and ContextCompat resolves
        // the drawable against the activity's theme.
        holder.status.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, circle), null, null, null);
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView period;
        final TextView status;

        Holder(View view) {
            super(view);
            period = view.findViewById(R.id.period_name);
            status = view.findViewById(R.id.period_status);
        }
    }
}
