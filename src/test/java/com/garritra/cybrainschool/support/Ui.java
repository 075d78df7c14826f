package com.garritra.cybrainschool.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** Driving the app's screens and reading what they show. */
public final class Ui {

    private Ui() {
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks a view; idles first, since ButterKnife's click listeners take one click per looper turn. */
    public static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Taps the side drawer's menu with this short name, once the server's menus are in. */
    public static void clickMenu(Activity main, String shortName) {
        ListView drawer = main.findViewById(R.id.home_drawer_list);
        StandIn.awaitReply(() -> drawer.getCount() > 2);
        for (int i = 0; i < drawer.getCount() - drawer.getFooterViewsCount(); i++) {
            if (((Menulist) drawer.getItemAtPosition(i)).menushortname.equals(shortName)) {
                drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
            }
        }
    }

    /**
     * The activity that the app started last (Robolectric records them app-wide), or null;
     * permission requests are passed over.
     */
    public static Intent nextStarted() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) return next;
        }
        return null;
    }

    /** Waits until the app starts an activity, and returns its intent. */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        StandIn.awaitReply(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** Taps the day on the screen's date strip (HorizontalCalendar), which starts 12 months before the day it opened on. */
    public static void tapDay(Activity screen, LocalDate opened, LocalDate day) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.horizontal_calendar)).getChildAt(0);
        strip.getChildAt((int) ChronoUnit.DAYS.between(opened.minusMonths(12), day)).performClick();
    }

    /** The rows of the list's adapter, or -1 while it has none. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for the list (looked up afresh: pages may be rebuilt) to have the number of rows, and returns it. */
    public static RecyclerView awaitRows(View root, int id, int rows) {
        StandIn.awaitReply(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && count(list) == rows;
        });
        return root.findViewById(id);
    }

    public static RecyclerView awaitRows(Activity screen, int id, int rows) {
        return awaitRows(screen.getWindow().getDecorView(), id, rows);
    }

    /** As awaitRows, and also until the screen's own layout shows each of the rows. */
    public static RecyclerView awaitShownRows(Activity screen, int id, int rows) {
        StandIn.awaitReply(() -> {
            RecyclerView list = screen.findViewById(id);
            return list != null && count(list) == rows && list.getChildCount() == rows;
        });
        return screen.findViewById(id);
    }

    /** The texts of one view id in each shown row of the list. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** The shown row at the position, after a layout pass of the list. */
    public static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** One row as the list's own adapter binds it, in a holder of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** All texts of a view tree, joined by " | ". */
    public static String texts(View view) {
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

    /** The list of the dialog shown last (a picker's choices). */
    public static ListView dialogList() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
    }

    /** Taps the choice with this title in the list of the dialog shown last. */
    public static void choose(String title) {
        ListView list = dialogList();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(title)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + title);
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of the screen's fragment of the type, or null while it has none. */
    public static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The text of the snackbar the screen shows, or "" when none shows. */
    public static String snackbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    /** The message of the app's alert dialog (Common's, with txt_change) shown last, or "". */
    public static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.txt_change);
        return text == null ? "" : text.getText().toString();
    }

    /** Taps "yes" in the confirmation dialog shown last. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    /** Grants READ_SMS but not READ_PHONE_NUMBERS or READ_PHONE_STATE. */
    public static void grantSmsAlone() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.READ_SMS);
        app.denyPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE);
        // as on a device, the subscriptions need the phone-state permission
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class))
                .setReadPhoneStatePermission(false);
    }
}
