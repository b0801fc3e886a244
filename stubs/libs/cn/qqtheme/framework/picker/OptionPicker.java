// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * A single wheel of strings. Both an OnItemPickListener and an OnOptionPickListener may be set;
 * submit tells each one that is set.
 */
public class OptionPicker extends SinglePicker<String> {
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity, items);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        if (!items.isEmpty() && onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(getSelectedIndex(), getSelectedItem());
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
