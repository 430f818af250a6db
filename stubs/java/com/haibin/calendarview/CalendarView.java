// Stand-in for haibin CalendarView 3.7.x (com.haibin.calendarview). A month grid of day cells: taps select a range start, then its end.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;

public class CalendarView extends LinearLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year, month;
    private Calendar rangeStart;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showMonth(getCurYear(), getCurMonth());
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }
    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { rangeListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) { interceptListener = l; }

    public void scrollToCurrent() { showMonth(getCurYear(), getCurMonth()); }

    /**
     * Empty in this stub, while the library's CalendarView opens its year selection view at the
     * given year.
     */
    public void showYearSelectLayout(int year) { }

    public void clearSelectRange() {
        rangeStart = null;
        for (int r = 0; r < getChildCount(); r++) {
            LinearLayout row = (LinearLayout) getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setBackgroundColor(0);
        }
    }

    private void showMonth(int y, int m) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(y, m - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < lead + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            if (i >= lead) {
                Calendar day = new Calendar();
                day.setYear(y);
                day.setMonth(m);
                day.setDay(i - lead + 1);
                cell.setText(String.valueOf(day.getDay()));
                cell.setOnClickListener(v -> onDayClick(day, (TextView) v));
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (changed && monthListener != null) monthListener.onMonthChange(y, m);
    }

    private void onDayClick(Calendar day, TextView cell) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd = rangeStart != null;
        if (isEnd) rangeStart = null; else { clearSelectRange(); rangeStart = day; }
        // This stub colors only the tapped cell, while the library marks every day from range
        // start to range end.
        cell.setBackgroundColor(0xFF2964E9);
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(day, isEnd);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);
        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnYearChangeListener { void onYearChange(int year); }

    public interface OnWeekChangeListener { void onWeekChange(List<Calendar> weekCalendars); }

    public interface OnViewChangeListener { void onViewChange(boolean isMonthView); }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearViewChangeListener { void onYearViewChange(boolean isClose); }
}
