/*
 * Stand-in for the month picker dialog of com.whiteelephant.monthpicker, as the app uses it: a
 * dialog with a year wheel limited to a range; OK hands the year (and the month given to the
 * builder) to the listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /**
         * @param selectedMonth the month, 0 for January
         */
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int year, final int month,
                              int minYear, int maxYear) {
        super(context);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.min(Math.max(year, minYear), maxYear));
        yearPicker.setWrapSelectorWheel(false);
        pickers.addView(yearPicker);

        setView(pickers);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDateSet(month, yearPicker.getValue());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    public static class Builder {
        private final Context mContext;
        private final OnDateSetListener mListener;
        private final int mYear;
        private final int mMonth;
        private int mMinYear;
        private int mMaxYear;

        /**
         * @param year  the year shown first
         * @param month the month handed on, 0 for January
         */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            mContext = context;
            mListener = listener;
            mYear = year;
            mMonth = month;
        }

        /**
         * The app picks only years, so this stand-in has no month wheel to hide.
         */
        public Builder showYearOnly() {
            return this;
        }

        /**
         * Limits the years that can be picked, both ends included.
         */
        public Builder setYearRange(int minYear, int maxYear) {
            mMinYear = minYear;
            mMaxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(mContext, mListener, mYear, mMonth, mMinYear, mMaxYear);
        }
    }
}
