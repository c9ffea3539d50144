/*
 * Builds and shows an AlertDialog titled "VALID THRU" with a month picker and a year picker. The
 * construction of the dialog is deferred: the constructor only inflates the layout, build wires
 * the pickers and buttons and creates the dialog, and show and the getters read state that build
 * sets up. The year range runs from the year at class load to twenty years later.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

@SuppressLint("InflateParams")
public class MonthYearPickerDialog  {

	/**
	 * Computed once when the class loads, so it stays at that year for the life of the process;
	 * build reads today's year separately into todayYear.
	 */
	public static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
	public static int maxYear = currentYear+20;

	public static String[] monthNames = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
			"Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };


	private NumberPicker monthPicker;
	private NumberPicker yearPicker;
	private Activity activity;
	private View view;
	private boolean built=false;


	private AlertDialog.Builder dialogBuilder;
	private int currentMonth;
	private int todayYear;
	private AlertDialog dialog;


	public MonthYearPickerDialog(Activity activity) {
		this.activity = activity;
		LayoutInflater inflater = activity.getLayoutInflater();
		view = inflater.inflate(R.layout.prepay_month_year_picker_view, null);
	}

	public void build(DialogInterface.OnClickListener positiveOnClick,
			DialogInterface.OnClickListener negativeOnClick) {
		build(-1, -1, positiveOnClick, negativeOnClick);
	}

	public void build(int selectedMonth, int selectedYear,
			DialogInterface.OnClickListener positiveOnClick,
			DialogInterface.OnClickListener negativeOnClick) {

		Calendar c = Calendar.getInstance();
		currentMonth = c.get(Calendar.MONTH);
		todayYear = c.get(Calendar.YEAR);

		// An out-of-range month or year falls back to today's value. A year of -1 is below
		// currentYear, so the second check already turns it into todayYear; for example, build(-1,
		// 1999, ...) ends with this month and this year.
		if(selectedMonth > monthNames.length-1 || selectedMonth<-1)
			selectedMonth = currentMonth;
		if(selectedYear < currentYear || selectedYear>maxYear)
			selectedYear=todayYear;

		selectedMonth = selectedMonth ==-1?currentMonth:selectedMonth;
		selectedYear = selectedYear==-1?todayYear:selectedYear;


		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setView(view);

		monthPicker = (NumberPicker) view.findViewById(R.id.monthNumberPicker);
		monthPicker.setDisplayedValues(monthNames);
		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(monthNames.length-1);

		yearPicker = (NumberPicker) view.findViewById(R.id.yearNumberPicker);

		yearPicker.setMinValue(currentYear);
		yearPicker.setMaxValue(maxYear);

		monthPicker.setValue(selectedMonth);
		yearPicker.setValue(selectedYear);
		
		// Blocking descendant focus keeps each picker's inner text field from taking focus, so
		// values change by scrolling rather than typing.
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		
		dialogBuilder.setTitle("VALID THRU");
		dialogBuilder.setPositiveButton("Proceed", positiveOnClick);

		dialogBuilder.setNegativeButton("Dismiss", negativeOnClick);

		built=true;
		dialog = dialogBuilder.create();
	}

	/**
	 * Requires a prior build call, because the dialog is only created there.
	 */
	public void show() {

		if(built) {
			dialog.show();
		} else {
			throw new IllegalStateException("Build picker before use");
		}
	}


	/**
	 * Depends on build having assigned monthPicker; the picker value 0..11 indexes monthNames
	 * directly.
	 */
	public String getSelectedMonthName() {

		return monthNames[monthPicker.getValue()];
	}

	public int getSelectedYear() {

		return yearPicker.getValue();
	}

	// Returns the 1-based month number as two digits, or "-1" if the name is unknown
	public String getMonthNumber(String monthName) {
		// index counts up before each comparison, so a match at position i gives i+1; "Mar"
		// matches at i=2 and gives "03". An unknown or null name gives -1, which %02d formats as
		// "-1".
		int index=0;
		boolean found=false;
		for (int i = 0; i < monthNames.length; i++) {
			index++;
			if(monthNames[i].equals(monthName)) {
				found=true;
				break;
			}
		}
		if(!found)
			index=-1;
		return String.format("%02d", index);
	}

}
