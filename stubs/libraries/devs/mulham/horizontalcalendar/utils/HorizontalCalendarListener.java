// Date-strip stand-in (replaces HorizontalCalendar's listener): told when the user taps a date.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {

    /** A tapped date (midnight) and its position in the range, 0 for the range's first day. */
    public abstract void onDateSelected(Calendar date, int position);
}
