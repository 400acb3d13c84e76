// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.model;

/** Which month a day cell of a month page belongs to. */
public enum DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
