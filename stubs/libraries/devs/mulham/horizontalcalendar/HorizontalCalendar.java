// Date-strip stand-in (replaces HorizontalCalendar's HorizontalCalendar): fills a
// HorizontalCalendarView with the days of a range, marks the selected one, reports taps.
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HorizontalCalendar {

    private static final int SELECTED_COLOR = Color.rgb(30, 110, 200);

    private final HorizontalCalendarView view;
    private final int datesOnScreen;
    private final List<Calendar> dates = new ArrayList<>();
    private Calendar selected;
    private HorizontalCalendarListener listener;

    private HorizontalCalendar(Builder b) {
        view = b.view;
        datesOnScreen = b.datesOnScreen;
        selected = midnight(b.selected != null ? b.selected : Calendar.getInstance());
        setRange(b.start, b.end);
    }

    /** Shows the days from start to end (both included) instead of the old range; the selected date stays. */
    public void setRange(Calendar start, Calendar end) {
        dates.clear();
        for (Calendar day = midnight(start); !day.after(end); day.add(Calendar.DAY_OF_MONTH, 1)) {
            dates.add((Calendar) day.clone());
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        SimpleDateFormat format = new SimpleDateFormat("EEE\ndd\nMMM", Locale.getDefault());
        view.strip.removeAllViews();
        for (int i = 0; i < dates.size(); i++) {
            TextView cell = new TextView(view.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(format.format(dates.get(i).getTime()));
            final int position = i;
            cell.setOnClickListener(v -> onTap(position));
            view.strip.addView(cell, new LinearLayout.LayoutParams(width / datesOnScreen, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        refresh();
        scrollToSelected(true);
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    /** Marks the date and scrolls to it; the listener is not called (only a tap calls it). */
    public void selectDate(Calendar date, boolean immediate) {
        selected = midnight(date);
        refresh();
        scrollToSelected(immediate);
    }

    /** The selected date at midnight (a copy). */
    public Calendar getSelectedDate() {
        return (Calendar) selected.clone();
    }

    /** Redraws the cells' marks from the selected date. */
    private void refresh() {
        int pos = positionOf(selected);
        for (int i = 0; i < view.strip.getChildCount(); i++) {
            TextView cell = (TextView) view.strip.getChildAt(i);
            cell.setBackgroundColor(i == pos ? SELECTED_COLOR : Color.TRANSPARENT);
            cell.setTextColor(i == pos ? Color.WHITE : Color.DKGRAY);
        }
    }

    private void onTap(int position) {
        selected = (Calendar) dates.get(position).clone();
        refresh();
        if (listener != null) {
            listener.onDateSelected(getSelectedDate(), position);
        }
    }

    private int positionOf(Calendar date) {
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).equals(date)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToSelected(boolean immediate) {
        view.post(() -> {
            int pos = positionOf(selected);
            if (pos < 0) {
                return;
            }
            android.view.View cell = view.strip.getChildAt(pos);
            int x = cell.getLeft() - (view.getWidth() - cell.getWidth()) / 2;
            if (immediate) {
                view.scrollTo(x, 0);
            } else {
                view.smoothScrollTo(x, 0);
            }
        });
    }

    private static Calendar midnight(Calendar date) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static class Builder {

        private final HorizontalCalendarView view;
        private Calendar start;
        private Calendar end;
        private Calendar selected;
        private int datesOnScreen = 5;

        /** viewId is the HorizontalCalendarView in the activity's layout. */
        public Builder(Activity activity, int viewId) {
            view = activity.findViewById(viewId);
        }

        /** First and last day shown, both included. Required. */
        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** How many days fill the view's width; 5 by default. */
        public Builder datesNumberOnScreen(int count) {
            datesOnScreen = Math.max(1, count);
            return this;
        }

        /** The date marked at first; today by default. */
        public Builder defaultSelectedDate(Calendar date) {
            selected = date;
            return this;
        }

        /** Fills the view with the range's days, replacing whatever it showed before. */
        public HorizontalCalendar build() {
            if (start == null || end == null) {
                throw new IllegalStateException("range(start, end) is required");
            }
            return new HorizontalCalendar(this);
        }
    }
}
