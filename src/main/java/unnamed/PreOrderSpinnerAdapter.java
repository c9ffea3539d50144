package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter for the pre-order choices (device, color, size, price). Each row shows the
 * item's text (its toString), as the pre-order models define it.
 */
public class PreOrderSpinnerAdapter<T> extends ArrayAdapter<T> {

    public PreOrderSpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
