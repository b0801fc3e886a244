// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Wheels for year, month and day, followed by hour and minute in HOUR_24 mode. Only dates inside
 * the range can be picked; the time range start applies on the range's first day. Values are
 * reported as the library gives them: "yyyy", "MM", "dd", "HH", "mm".
 */
public class DateTimePicker extends WheelPicker {
    /**
     * No time wheels.
     */
    public static final int NONE = -1;
    /**
     * Hour wheel 00-23 and minute wheel.
     */
    public static final int HOUR_24 = 3;

    protected static final int YEAR = 0;
    protected static final int MONTH = 1;
    protected static final int DAY = 2;

    private final int timeMode;
    private int startYear;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth = 12;
    private int endDay = 31;
    private int startHour;
    private int startMinute;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;
    private boolean resetWhileWheel = true;
    /**
     * Every wheel here is an Android NumberPicker, unlike AndroidPicker, which uses its own
     * WheelView, so the look and scrolling of these date and time wheels differ from the
     * library's.
     */
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 10;
        endYear = now.get(Calendar.YEAR) + 10;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    /**
     * Years from startYear (January 1) to endYear (December 31).
     */
    public void setRange(int startYear, int endYear) {
        setDateRangeStart(startYear, 1, 1);
        setDateRangeEnd(endYear, 12, 31);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    /**
     * Preselects a date; it is moved into the range when shown.
     */
    protected void setDateSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * True: moving a wheel puts the wheels after it back to their first entry. False: they keep
     * their value where it is still in range.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    public String getSelectedYear() {
        return String.format(Locale.ROOT, "%04d", selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    public String getSelectedHour() {
        return twoDigits(selectedHour);
    }

    public String getSelectedMinute() {
        return twoDigits(selectedMinute);
    }

    /**
     * Called after the year, month or day wheel moved, with the wheel's index and value.
     */
    protected void onWheeled(int which, int index, String value) {
    }

    @Override
    protected View makeCenterView() {
        clampSelection();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        yearWheel = addWheel(layout, "年");
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = startYear + newVal;
                if (resetWhileWheel) {
                    selectedMonth = monthMin();
                    selectedDay = 1;
                    selectedHour = 0;
                    selectedMinute = 0;
                }
                clampSelection();
                fillMonths();
                fillDays();
                fillTime();
                onWheeled(YEAR, newVal, getSelectedYear());
            }
        });
        monthWheel = addWheel(layout, "月");
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = monthMin() + newVal;
                if (resetWhileWheel) {
                    selectedDay = 1;
                    selectedHour = 0;
                    selectedMinute = 0;
                }
                clampSelection();
                fillDays();
                fillTime();
                onWheeled(MONTH, newVal, getSelectedMonth());
            }
        });
        dayWheel = addWheel(layout, "日");
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = dayMin() + newVal;
                if (resetWhileWheel) {
                    selectedHour = 0;
                    selectedMinute = 0;
                }
                clampSelection();
                fillTime();
                onWheeled(DAY, newVal, getSelectedDay());
            }
        });
        if (timeMode == HOUR_24) {
            hourWheel = addWheel(layout, "时");
            hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedHour = hourMin() + newVal;
                    if (resetWhileWheel) {
                        selectedMinute = 0;
                    }
                    clampSelection();
                    fillMinutes();
                }
            });
            minuteWheel = addWheel(layout, "分");
            minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedMinute = minuteMin() + newVal;
                }
            });
        }
        setWheelValues(yearWheel, numbers(startYear, endYear, 4), selectedYear - startYear);
        fillMonths();
        fillDays();
        fillTime();
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(),
                    getSelectedDay(), getSelectedHour(), getSelectedMinute());
        }
    }

    private NumberPicker addWheel(LinearLayout layout, String label) {
        NumberPicker wheel = makeWheel();
        layout.addView(wheel, wheelParams());
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(textColor);
        labelView.setPadding(dp(2), 0, dp(6), 0);
        layout.addView(labelView);
        return wheel;
    }

    private void fillMonths() {
        setWheelValues(monthWheel, numbers(monthMin(), monthMax(), 2), selectedMonth - monthMin());
    }

    private void fillDays() {
        setWheelValues(dayWheel, numbers(dayMin(), dayMax(), 2), selectedDay - dayMin());
    }

    private void fillTime() {
        if (hourWheel != null) {
            setWheelValues(hourWheel, numbers(hourMin(), 23, 2), selectedHour - hourMin());
            fillMinutes();
        }
    }

    private void fillMinutes() {
        if (minuteWheel != null) {
            setWheelValues(minuteWheel, numbers(minuteMin(), 59, 2), selectedMinute - minuteMin());
        }
    }

    private void clampSelection() {
        selectedYear = clamp(selectedYear, startYear, endYear);
        selectedMonth = clamp(selectedMonth, monthMin(), monthMax());
        selectedDay = clamp(selectedDay, dayMin(), dayMax());
        selectedHour = clamp(selectedHour, hourMin(), 23);
        selectedMinute = clamp(selectedMinute, minuteMin(), 59);
    }

    private int monthMin() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int monthMax() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int dayMin() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int dayMax() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, days) : days;
    }

    private boolean onStartDay() {
        return selectedYear == startYear && selectedMonth == startMonth && selectedDay == startDay;
    }

    private int hourMin() {
        return onStartDay() ? startHour : 0;
    }

    private int minuteMin() {
        return onStartDay() && selectedHour == startHour ? startMinute : 0;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static String[] numbers(int from, int to, int width) {
        int count = Math.max(0, to - from + 1);
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.ROOT, "%0" + width + "d", from + i);
        }
        return values;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
