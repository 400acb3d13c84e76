// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

/** One day cell: its date and the month it belongs to. */
public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() { return date; }

    public DayOwner getOwner() { return owner; }
}
