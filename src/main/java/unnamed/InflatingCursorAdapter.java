/*
 * CursorAdapter base that inflates every row and every drop-down row from a layout resource given
 * at construction. Subclasses still implement bindView to fill each row from the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {
    private int dropDownLayoutRes;
    private LayoutInflater mInflater;
    private int layoutRes;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layoutRes, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        // The drop-down rows use the same layout resource as the normal rows.
        this.dropDownLayoutRes = layoutRes;
        this.layoutRes = layoutRes;
        this.mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the adapter view adds the returned row to the parent
        // itself.
        return this.mInflater.inflate(this.layoutRes, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return this.mInflater.inflate(this.dropDownLayoutRes, parent, false);
    }
}
