// Stand-in for the CalendarView library (com.kizitonwose.calendarview 0.3.5), which no registry
// serves: only what the app calls. Written in Java so that both setDayWidth(..) calls and
// `dayWidth = ..` property assignments from Kotlin compile.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.calvedex.transform.R;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Month calendar: a horizontal list of month pages from startMonth to endMonth. Each page is the
 * month header (layout cv_monthHeaderResource, filled by monthHeaderBinder) over weeks of day cells
 * (layout cv_dayViewResource, filled by dayBinder). A week starts on firstDayOfWeek; the first and
 * last weeks are filled up with days of the neighbouring months. Cells are dayWidth x dayHeight
 * pixels, or share the page width when dayWidth is not set. Binders and sizes are set before setup.
 */
public class CalendarView extends RecyclerView {
    private static final int MAX_WEEKS = 6;

    private final int dayViewResource;
    private final int monthHeaderResource;
    private int dayWidth;
    private int dayHeight;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public int getDayWidth() { return dayWidth; }

    /**
     * Only stores the width, so pages already created keep their cells' size; in the library,
     * changing it redraws the calendar's existing views.
     */
    public void setDayWidth(int dayWidth) { this.dayWidth = dayWidth; }

    public int getDayHeight() { return dayHeight; }

    public void setDayHeight(int dayHeight) { this.dayHeight = dayHeight; }

    public DayBinder<?> getDayBinder() { return dayBinder; }

    public void setDayBinder(DayBinder<?> dayBinder) { this.dayBinder = dayBinder; }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() { return monthHeaderBinder; }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        setAdapter(new MonthAdapter());
    }

    public void scrollToMonth(YearMonth month) {
        scrollToPosition((int) ChronoUnit.MONTHS.between(startMonth, month));
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void updateStartMonth(YearMonth startMonth) {
        this.startMonth = startMonth;
        notifyCalendarChanged();
    }

    public void updateEndMonth(YearMonth endMonth) {
        this.endMonth = endMonth;
        notifyCalendarChanged();
    }

    /** One month page: the header container and MAX_WEEKS rows of seven day containers. */
    private static final class MonthHolder extends ViewHolder {
        final ViewContainer header;
        final List<LinearLayout> weeks = new ArrayList<>();
        final List<ViewContainer> days = new ArrayList<>();

        MonthHolder(LinearLayout page, ViewContainer header) {
            super(page);
            this.header = header;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return Math.max(0, (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1);
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ViewContainer header = null;
            if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                View view = inflater.inflate(monthHeaderResource, page, false);
                page.addView(view);
                header = monthHeaderBinder.create(view);
            }
            MonthHolder holder = new MonthHolder(page, header);
            for (int w = 0; w < MAX_WEEKS; w++) {
                LinearLayout week = new LinearLayout(parent.getContext());
                for (int d = 0; d < 7; d++) {
                    View view = inflater.inflate(dayViewResource, week, false);
                    // Without a width each cell takes a seventh of the row and, without a height,
                    // its layout's own height; the library instead makes cells square by default,
                    // as tall as they are wide.
                    view.setLayoutParams(dayWidth > 0
                            ? new LinearLayout.LayoutParams(dayWidth, dayHeight > 0 ? dayHeight : LayoutParams.WRAP_CONTENT)
                            : new LinearLayout.LayoutParams(0, dayHeight > 0 ? dayHeight : LayoutParams.WRAP_CONTENT, 1f));
                    week.addView(view);
                    holder.days.add(((DayBinder) dayBinder).create(view));
                }
                page.addView(week);
                holder.weeks.add(week);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            YearMonth month = startMonth.plusMonths(position);
            if (holder.header != null) ((MonthHeaderFooterBinder) monthHeaderBinder).bind(holder.header, new CalendarMonth(month));
            LocalDate first = month.atDay(1);
            int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            int weekCount = (lead + month.lengthOfMonth() + 6) / 7;
            LocalDate date = first.minusDays(lead);
            for (int i = 0; i < MAX_WEEKS * 7; i++, date = date.plusDays(1)) {
                holder.weeks.get(i / 7).setVisibility(i / 7 < weekCount ? VISIBLE : GONE);
                DayOwner owner = date.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                        : YearMonth.from(date).equals(month) ? DayOwner.THIS_MONTH : DayOwner.NEXT_MONTH;
                ((DayBinder) dayBinder).bind(holder.days.get(i), new CalendarDay(date, owner));
            }
        }
    }
}
