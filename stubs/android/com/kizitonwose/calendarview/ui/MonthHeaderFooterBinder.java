// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.ui;

import android.view.View;
import com.kizitonwose.calendarview.model.CalendarMonth;

/** Makes the container of a new month header, and shows a month in it each time it is bound. */
public interface MonthHeaderFooterBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
