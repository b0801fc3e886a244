// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * Year, month and day wheels. Without setSelectedItem it opens on today, moved into the range.
 */
public class DatePicker extends DateTimePicker {
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity, NONE);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        setDateSelectedItem(year, month, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    @Override
    protected void onWheeled(int which, int index, String value) {
        if (onWheelListener == null) {
            return;
        }
        if (which == YEAR) {
            onWheelListener.onYearWheeled(index, value);
        } else if (which == MONTH) {
            onWheelListener.onMonthWheeled(index, value);
        } else {
            onWheelListener.onDayWheeled(index, value);
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
