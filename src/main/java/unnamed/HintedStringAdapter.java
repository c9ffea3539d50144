/*
 * Spinner adapter that treats the first item as a hint. Position 0 cannot be picked and is
 * collapsed to an invisible, zero-height view in the dropdown. Every dropdown row gets black text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 *         Adapter implementation to show the string list in a dropdown, hiding the first item
 */
public class HintedStringAdapter extends ArrayAdapter<String> {
	private Context context;
	ArrayList<String> items;

	public HintedStringAdapter(final Context context,
			final int textViewResourceID, final ArrayList<String> items) {
		super(context, textViewResourceID, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public boolean isEnabled(final int position) {
		// Position 0 is the hint and can't be selected. All other positions can.
		if (position == 0) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int getCount() {
		// The count comes from the stored list and includes the hint item.
		return items.size();
	}

	@Override
	public View getDropDownView(final int position, final View convertView,
			final ViewGroup parent) {
		TextView tv;
		if (position == 0) {
			// A fresh TextView with zero height and GONE visibility makes the hint take no space
			// in the dropdown.
			tv = new TextView(getContext());
			tv.setHeight(0);
			tv.setVisibility(View.GONE);
		} else {
			// Passing null instead of convertView stops a recycled zero-height hint view from
			// being reused for a real row.
			tv = (TextView) super.getDropDownView(position, null, parent);
		}

		tv.setTextColor(Color.BLACK);
		return tv;
	}
}
