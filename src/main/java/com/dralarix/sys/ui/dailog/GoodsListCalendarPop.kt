/*
 * Popup for picking a date range in a calendar, which reports the range to a click listener as
 * start and end strings. The calendar view sends range and month events back to this class, and
 * the latest start and end are kept in two fields. Confirm passes them on with code 1. Reset
 * clears the selection, dismisses the popup and sends code 2 with empty strings. The header text
 * follows the visible month; tapping it expands a collapsed calendar first and opens the year
 * picker only on a later tap.
 */
package com.dralarix.sys.ui.dailog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.CalendarView.OnCalendarInterceptListener
import com.haibin.calendarview.CalendarView.OnCalendarLongClickListener
import com.haibin.calendarview.CalendarView.OnCalendarRangeSelectListener
import com.haibin.calendarview.CalendarView.OnCalendarSelectListener
import com.haibin.calendarview.CalendarView.OnMonthChangeListener
import com.haibin.calendarview.CalendarView.OnViewChangeListener
import com.haibin.calendarview.CalendarView.OnWeekChangeListener
import com.haibin.calendarview.CalendarView.OnYearChangeListener
import com.haibin.calendarview.CalendarView.OnYearViewChangeListener
import com.dralarix.sys.R
import com.dralarix.sys.ui.listener.OnSSClickListener
import razerdp.basepopup.BasePopupWindow

class GoodsListCalendarPop(context: Context?, var listener: OnSSClickListener) : BasePopupWindow(context), OnCalendarSelectListener,
    OnCalendarLongClickListener, OnMonthChangeListener, OnYearChangeListener, OnWeekChangeListener, OnViewChangeListener, OnCalendarInterceptListener, OnCalendarRangeSelectListener, OnYearViewChangeListener {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_calendar_goods_list)
    }

    private val calendarYearMonth:TextView by lazy {findViewById(R.id.calendar_year_month)}
    private val reset: TextView by lazy {findViewById(R.id.reset)}
    private val confirm: TextView by lazy {findViewById(R.id.confirm)}

    private val calendarLayout: CalendarLayout by lazy {findViewById(R.id.calendarLayout)}
    private val mCalendarView: CalendarView by lazy {findViewById(R.id.calendarView)}

    /**
     * The init block replaces this start value with the calendar's current year, which the header
     * tap later passes to the year picker.
     */
    private var mYear = 2021
    private var startData = ""
    private var endData = ""

    /**
     * Only the range, month and intercept listeners are registered here, so this class does not
     * hook up the other overrides below.
     */
    init {
        mYear = mCalendarView.curYear
        mCalendarView.setOnCalendarRangeSelectListener(this)
        mCalendarView.setOnMonthChangeListener(this)
        mCalendarView.setOnCalendarInterceptListener(this)

        // Posted so the scroll runs from the view's message queue and not during construction.
        mCalendarView.post {
            mCalendarView.scrollToCurrent()
        }

        calendarYearMonth?.let {
            it.text = "${mCalendarView.curYear}年${mCalendarView.curMonth}月"
        }

        initClick()
    }

    private fun initClick() {
        calendarYearMonth?.let {
            it.setOnClickListener {
                // A tap on a collapsed calendar only expands it, so opening the year picker takes
                // a second tap.
                if (!calendarLayout.isExpand) {
                    calendarLayout.expand()
                    return@setOnClickListener
                }
                mCalendarView.showYearSelectLayout(mYear)
            }
        }

        confirm?.let {
            it.setOnClickListener {
                // Confirm leaves the popup open and sends whatever is stored: both strings are
                // empty if nothing was picked, and the end is empty if only a start was picked.
                listener.click(1,startData,endData)
            }
        }

        reset?.let {
            it.setOnClickListener {
                mCalendarView.clearSelectRange()
                startData = ""
                endData = ""
                dismiss()
                listener.click(2,startData,endData)
            }
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        calendarYearMonth.text = "${year}年${month}月"
    }

    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        // Picking a start clears the previous end, so a half-made range never keeps an old end
        // date. Parts are not zero-padded, so year 2021, month 3, day 5 gives "2021-3-5".
        if (isEnd) endData = "${calendar?.year}-${calendar?.month}-${calendar?.day}" else {
            startData = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
            endData = ""
        }
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

    }

    /**
     * Returning false intercepts no date, so every day stays selectable.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return false
    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    override fun onCalendarLongClick(calendar: Calendar?) {

    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {


    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

    }

    override fun onViewChange(isMonthView: Boolean) {

    }

    override fun onWeekChange(weekCalendars: List<Calendar>?) {


    }

    override fun onYearChange(year: Int) {

    }

    override fun onYearViewChange(isClose: Boolean) {

    }
}
