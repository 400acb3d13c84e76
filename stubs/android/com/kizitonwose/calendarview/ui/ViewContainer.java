// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls.
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds the views of one day cell or month header, looked up once and reused. */
public class ViewContainer {
    private final View view;

    public ViewContainer(View view) { this.view = view; }

    public View getView() { return view; }
}
