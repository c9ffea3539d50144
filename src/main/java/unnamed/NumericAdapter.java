/*
 * Lists the integers from minValue to maxValue inclusive. For example, min 1 and max 12 give 12
 * items, where index 0 shows "1", or "01" with format "%02d".
 */
package unnamed;

import android.content.Context;

public class NumericAdapter extends AbstractTextAdapter {

    private int minValue;
    private int maxValue;
    private String format;

    public NumericAdapter(Context contexnt, int minValue, int maxValue, String s) {
        super(contexnt);
        this.minValue = minValue;
        this.maxValue = maxValue;
        format = s;
    }

    public CharSequence getItemText(int i) {
        if (i >= 0 && i < getItemsCount()) {
            // Index i maps to minValue + i.
            int j = minValue + i;
            return format != null ? String.format(format, new Object[] {Integer.valueOf(j)}) : Integer.toString(j);
        }
        return null;
    }

    public int getItemsCount() {
        return (maxValue - minValue) + 1;
    }

}
