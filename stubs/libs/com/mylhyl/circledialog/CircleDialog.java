// Stand-in for the CircleDialog library (com.mylhyl.circledialog): not the library itself.
// It builds a plain android.app.Dialog in code: an optional title, an optional text, an optional
// list of items and a row of up to two buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

public class CircleDialog {

    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private CircleDialog() {
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private String title;
        private String text;
        private String[] items;
        private AdapterView.OnItemClickListener itemListener;
        private String negativeText;
        private View.OnClickListener negativeListener;
        private String positiveText;
        private View.OnClickListener positiveListener;
        /**
         * Share of the screen width the dialog takes.
         */
        private float width = 0.9f;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Shows the items as a list; a tap closes the dialog and reports the item's position.
         */
        public Builder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        /**
         * A null listener makes the button only close the dialog.
         */
        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            configTitle.onConfig(titleParams);
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            configButton.onConfig(negativeParams);
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(positiveParams);
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog from what was set and shows it.
         */
        public Dialog show() {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dialogParams.radius);
            root.setBackground(background);
            if (dialogParams.mPadding != null && dialogParams.mPadding.length == 4) {
                root.setPadding(dialogParams.mPadding[0], dialogParams.mPadding[1],
                        dialogParams.mPadding[2], dialogParams.mPadding[3]);
            }

            if (title != null && titleParams.height != 0) {
                TextView titleView = new TextView(activity);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextColor(titleParams.textColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleParams.textSize);
                root.addView(titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, titleParams.height));
            }

            if (text != null) {
                TextView textView = new TextView(activity);
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xFF333333);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
                int padding = dp(16);
                textView.setPadding(padding, padding, padding, padding);
                root.addView(textView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (items != null) {
                ListView listView = new ListView(activity);
                listView.setAdapter(new ArrayAdapter<String>(activity, 0, items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView itemView = convertView instanceof TextView
                                ? (TextView) convertView : new TextView(activity);
                        itemView.setText(getItem(position));
                        itemView.setGravity(Gravity.CENTER);
                        itemView.setTextColor(0xFF007AFF);
                        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
                        itemView.setMinHeight(dp(48));
                        return itemView;
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        if (itemListener != null) {
                            itemListener.onItemClick(parent, view, position, id);
                        }
                    }
                });
                root.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (negativeText != null || positiveText != null) {
                View line = new View(activity);
                line.setBackgroundColor(DIVIDER_COLOR);
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                LinearLayout buttons = new LinearLayout(activity);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (negativeText != null) {
                    buttons.addView(makeButton(dialog, negativeText, negativeParams, negativeListener),
                            new LinearLayout.LayoutParams(0, dp(48), 1));
                }
                if (negativeText != null && positiveText != null) {
                    View split = new View(activity);
                    split.setBackgroundColor(DIVIDER_COLOR);
                    buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (positiveText != null) {
                    buttons.addView(makeButton(dialog, positiveText, positiveParams, positiveListener),
                            new LinearLayout.LayoutParams(0, dp(48), 1));
                }
                root.addView(buttons, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (items != null) {
                    window.setGravity(Gravity.BOTTOM);
                }
            }
            dialog.show();
            if (window != null) {
                int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                window.setLayout((int) (screenWidth * width), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView makeButton(final Dialog dialog, String label, ButtonParams params,
                                    final View.OnClickListener listener) {
            TextView button = new TextView(activity);
            button.setText(label);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(params.textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.textSize);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            return button;
        }

        private int dp(float value) {
            return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
