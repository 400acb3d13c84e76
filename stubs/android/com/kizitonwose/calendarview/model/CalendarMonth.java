// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

/** The month a month page shows; month is 1 to 12. */
public final class CalendarMonth {
    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) { this.yearMonth = yearMonth; }

    public YearMonth getYearMonth() { return yearMonth; }

    public int getMonth() { return yearMonth.getMonthValue(); }
}
