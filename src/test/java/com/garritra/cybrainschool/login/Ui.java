package com.garritra.cybrainschool.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.support.StandIn;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Driving and reading the screens of issues 6 and 14. */
final class Ui {

    private Ui() {
    }

    /**
     * Logs the student in through the login screen (StandIn.logIn) and forgets the screens that
     * login started, so they are not taken for the next screen a test waits for.
     */
    static void logIn(String enrolmentNo) {
        StandIn.logIn(enrolmentNo);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a view; idles first, since ButterKnife's click listeners take one click per looper turn. */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Lets the main looper run for the seconds (longer than ServiceHandler's 1.5 s delivery delay),
     * in steps that give a reply from the stand-in time to arrive.
     */
    static void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next screen of the app that the screen started, or null; permission requests are skipped. */
    static Intent nextScreen(Activity screen) {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    /** Waits until the screen starts another of the app's screens, and returns that intent. */
    static Intent awaitStarted(Activity screen) {
        Intent[] started = new Intent[1];
        StandIn.awaitReply(() -> (started[0] = nextScreen(screen)) != null);
        return started[0];
    }

    /** Waits for the list to have the number of rows, and returns it. */
    static RecyclerView awaitRows(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        StandIn.awaitReply(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** One row as the list's own adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** All texts of a view tree, joined by " | ". */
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
}
