/*
 * Shows either a date picker or a time picker, preset to the current moment, and reports the
 * user's choice through a DateTimeListener given to setListener. The mode argument from
 * newInstance selects the picker: 0, or missing arguments, gives the date picker, and any other
 * value gives the time picker. Picking a value, pressing Clear or pressing Enter value each set
 * keepDate to false. Enter value also sets enterValue, and both flags reach onDismissed when the
 * dialog closes.
 */
package app.bookmarks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.soldebex.pdf.tools.R;

import java.util.Calendar;

public class DateTimePickerFragment extends DialogFragment {

    /**
     * Set only by the neutral Enter value button.
     */
    public boolean enterValue = false;
    /**
     * Stays true only if the dialog closes without a pick or either extra button, for example via
     * back or a tap outside. In that case onDismissed receives (false, true).
     */
    public boolean keepDate = true;
    public DateTimeListener listener;

    /**
     * A mode of 0 asks for a date picker; any other value asks for a time picker.
     */
    public static DateTimePickerFragment newInstance(int mode) {
        DateTimePickerFragment fragment = new DateTimePickerFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    public interface DateTimeListener {
        void onDateSet(DatePicker view, int year, int month, int day);
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
        void onClear();
        void onDismissed(boolean enterValue, boolean keepDate);
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            keepDate = false;
            if (listener != null) {
                listener.onDateSet(view, year, month, day);
            }
        }
    };

    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            keepDate = false;
            if (listener != null) {
                listener.onTimeSet(view, hourOfDay, minute);
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        AlertDialog dpd;

        int mode = 0;
        if (getArguments() != null) {
            // Without arguments, the mode defaults to 0, the date picker.
            mode = getArguments().getInt("mode", 0);
        }
        if (mode == 0) {
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is passed
            // unchanged.
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            dpd = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        } else {
            // show time picker instead
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            // Follows the device's 12- or 24-hour setting.
            dpd = new TimePickerDialog(getActivity(), timeSetListener, hour, minute, DateFormat.is24HourFormat(getActivity()));
        }

        final AlertDialog dialog = dpd;
        // Replaces the picker's negative button with Clear, so there is no separate cancel button.
        // Clear reports onClear to the listener.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.clear), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                keepDate = false;
                if (listener != null) {
                    listener.onClear();
                }
            }
        });
        // The neutral button tells the listener nothing directly. Its choice arrives only as
        // onDismissed(true, false).
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.enter_value), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                keepDate = false;
                enterValue = true;
            }
        });

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs for every way the dialog closes, so this is where both flags are finally reported.
        if (listener != null) {
            listener.onDismissed(enterValue, keepDate);
        }
    }

    public void setListener(DateTimeListener listener) {
        this.listener = listener;
    }
}
