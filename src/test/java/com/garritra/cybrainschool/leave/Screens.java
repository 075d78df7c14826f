package com.garritra.cybrainschool.leave;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;

/** Reading what the screens of issue 13 show. */
final class Screens {

    private Screens() {
    }

    /** The texts of one row as the screen's own adapter binds it, joined by " | ". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (all.length() > 0) all.append(" | ");
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Waits for a list with the given number of rows. */
    static RecyclerView awaitRows(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        StandIn.awaitReply(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Clicks a view; idles first, since ButterKnife's click listeners take one click per looper turn. */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar the screen shows, or "" when none shows. */
    static String snackbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    /** Waits until the screen starts the activity (others it starts, e.g. permission requests, are passed over). */
    static Intent awaitStarted(Activity screen, Class<? extends Activity> activity) {
        StandIn.awaitReply(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next == null) return false;
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) return true;
            shadowOf(screen).getNextStartedActivity();
            return false;
        });
        return shadowOf(screen).getNextStartedActivity();
    }
}
