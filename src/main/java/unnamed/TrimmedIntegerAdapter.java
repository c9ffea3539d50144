/*
 * Backs a spinner with an Integer array while hiding the array's final value.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public class TrimmedIntegerAdapter extends ArrayAdapter {
    public TrimmedIntegerAdapter(Context context, int textViewResourceId, Integer[] spinnerValues) {
        super(context, textViewResourceId, spinnerValues);
    }

    // The last value is left out of the list
    public int getCount() {
        // E.g. values {1, 2, 3} give a count of 2, so only 1 and 2 are offered.
        return super.getCount() - 1;
    }

    public Integer getIntegerItem(int position) {
        // The cast holds because the constructor only accepts an Integer array.
        return (Integer) super.getItem(position);
    }

    public Object getItem(int position) {
        return getIntegerItem(position);
    }

    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
