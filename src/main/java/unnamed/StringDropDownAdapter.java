/*
 * Passes a string array to MFDropDownAdapter and also keeps the context and the array in its own
 * fields.
 */
package unnamed;

import android.content.Context;

import com.cybemex.android.component.ui.MFDropDownAdapter;

public class StringDropDownAdapter extends MFDropDownAdapter {

	private Context context;
	private String[] items;	

	public StringDropDownAdapter(final Context context, final String[] strings) {
		super(context, strings);
		this.context = context;
		this.items = strings;
	}
		
}
