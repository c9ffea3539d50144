/*
 * Holds the month and year option lists and the starting index of each, fed by one of three
 * setters, then builds and shows a dialog of two number pickers. The setters all end in
 * setOptionArrays, which copies any given list and then sets the starting indexes, so show should
 * come after them. The pickers use list positions as their values and show the strings as labels,
 * so on OK each picker value is read back as an index into its list before it reaches the
 * listener. Cancel does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Month and year picker opened from the support chat: two wheels, one of month names and one of
 * years, from lists the server sends. The chosen month and year go to the listener as shown.
 */
public class MonthYearPickerAction {

    public interface MonthYearSelectListener {
        void onMonthYearSelected(String month, String year);
    }

    /**
     * Only read when OK is pressed; while it is null, OK closes the dialog without a callback.
     */
    private MonthYearSelectListener listener;
    /**
     * Start empty so show can run before any options arrive; the month and year wheels then each
     * hold a single entry.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    private int monthIndex;
    private int yearIndex;

    public void setListener(MonthYearSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The first default index selects the month, the second the year.
     */
    public void setOptionArrays(List<Double> defaultIndexes, List<String> monthList, List<String> yearList) {
        // A null list keeps the list set earlier. A given list is copied, so later changes by the
        // caller do not reach the dialog.
        if (monthList != null) {
            this.monthList = new ArrayList<>(monthList);
        }
        if (yearList != null) {
            this.yearList = new ArrayList<>(yearList);
        }
        setDefaultIndexes(defaultIndexes);
    }

    /**
     * The first option list holds the months and the second the years.
     */
    public void setOptionLists(List<? extends List<String>> options, List<Double> defaultIndexes) {
        // A missing entry becomes null, which keeps the earlier list; for example a single inner
        // list replaces only the months.
        List<String> months = options != null && options.size() > 0 ? options.get(0) : null;
        List<String> years = options != null && options.size() > 1 ? options.get(1) : null;
        setOptionArrays(defaultIndexes, months, years);
    }

    /**
     * Reads "monthsList", "yearsList" and "defaultIndexes" from the message's extra parameters.
     */
    @SuppressWarnings("unchecked")
    public void applyOptions(Map<String, Object> extraParam) {
        // A null map changes nothing, not even the indexes.
        if (extraParam == null) {
            return;
        }
        List<String> months = toStringList(extraParam.get("monthsList"));
        List<String> years = toStringList(extraParam.get("yearsList"));
        List<Double> indexes = null;
        Object rawIndexes = extraParam.get("defaultIndexes");
        // Whole numbers come in as doubles. Any other entry is parsed from its string form, and a
        // non-numeric entry throws NumberFormatException.
        if (rawIndexes instanceof List) {
            indexes = new ArrayList<>();
            for (Object index : (List<Object>) rawIndexes) {
                indexes.add(index instanceof Number ? ((Number) index).doubleValue() : Double.valueOf(String.valueOf(index)));
            }
        }
        setOptionArrays(indexes, months, years);
    }

    public void show(BaseActivity activity) {
        // Each wheel starts at its stored index, held inside its list by buildPicker.
        final NumberPicker monthPicker = buildPicker(activity, monthList, monthIndex);
        final NumberPicker yearPicker = buildPicker(activity, yearList, yearIndex);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The empty checks keep get from running on a list with no entries, where
                        // the wheel's only value, 0, has no label.
                        if (listener != null && !monthList.isEmpty() && !yearList.isEmpty()) {
                            listener.onMonthYearSelected(monthList.get(monthPicker.getValue()), yearList.get(yearPicker.getValue()));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void setDefaultIndexes(List<Double> defaultIndexes) {
        // A null list, or a null entry, keeps that index as it was; intValue drops any fraction,
        // so 2.7 becomes 2.
        if (defaultIndexes == null) {
            return;
        }
        if (defaultIndexes.size() > 0 && defaultIndexes.get(0) != null) {
            monthIndex = defaultIndexes.get(0).intValue();
        }
        if (defaultIndexes.size() > 1 && defaultIndexes.get(1) != null) {
            yearIndex = defaultIndexes.get(1).intValue();
        }
    }

    private static NumberPicker buildPicker(BaseActivity activity, List<String> values, int selected) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        // For three values the range is 0 to 2. An empty list still gives a range of 0 to 0,
        // because a picker needs at least one value.
        picker.setMaxValue(Math.max(0, values.size() - 1));
        if (!values.isEmpty()) {
            picker.setDisplayedValues(values.toArray(new String[0]));
        }
        // Clamps the start index; with three values, 5 becomes 2 and -1 becomes 0, and an empty
        // list gives 0.
        picker.setValue(Math.max(0, Math.min(selected, values.size() - 1)));
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    /**
     * A value that is not a list gives null, so the caller keeps its earlier list. Each element
     * becomes its String.valueOf form, so a null element becomes the text "null".
     */
    private static List<String> toStringList(Object raw) {
        if (!(raw instanceof List)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (Object value : (List<?>) raw) {
            result.add(String.valueOf(value));
        }
        return result;
    }
}
