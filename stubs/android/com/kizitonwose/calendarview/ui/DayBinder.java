// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.ui;

import android.view.View;
import com.kizitonwose.calendarview.model.CalendarDay;

/** Makes the container of a new day cell, and shows a day in it each time the cell is bound. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
