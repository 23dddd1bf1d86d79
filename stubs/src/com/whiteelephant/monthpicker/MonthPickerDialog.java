/*
 * Stand-in for the month picker dialog of com.whiteelephant.monthpicker: a dialog with a year
 * wheel limited to a range (and a month wheel unless only the year is asked for); OK hands the
 * choice to the listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /**
         * @param selectedMonth the month, 0 for January
         */
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int year, int month,
                              int minYear, int maxYear, boolean yearOnly) {
        super(context);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        monthPicker.setValue(month);
        if (!yearOnly) {
            pickers.addView(monthPicker);
        }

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
                listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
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
        private boolean mYearOnly;

        /**
         * @param year  the year shown first
         * @param month the month shown first, 0 for January
         */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            mContext = context;
            mListener = listener;
            mYear = year;
            mMonth = month;
            mMinYear = year - 100;
            mMaxYear = year + 100;
        }

        /**
         * Shows only the year wheel; the listener then gets the month given to the constructor.
         */
        public Builder showYearOnly() {
            mYearOnly = true;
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
            return new MonthPickerDialog(mContext, mListener, mYear, mMonth, mMinYear, mMaxYear, mYearOnly);
        }
    }
}
