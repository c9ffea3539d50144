/*
 * Adapts a list of OpenPageAction objects to list rows, showing each action's title in a reused
 * payment_option_item view. The list is kept by reference, so changes the caller makes to it show
 * up in getCount and getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class PaymentOptionAdapter extends BaseAdapter {
private List<OpenPageAction> options;
private Context context;

public PaymentOptionAdapter(Context context, List<OpenPageAction> options){
	this.context=context;
	this.options=options;

}
@Override
public int getCount() {
	return options.size();
}

@Override
public Object getItem(int position) {
	return options.get(position);
}

@Override
public long getItemId(int position) {
	// Every row reports id 0, so ids cannot tell rows apart.
	return 0;
}

@Override
public View getView(final int position, View view, ViewGroup arg2) {
	// A recycled row is reused, and only its message text is rewritten.
	if(view==null){
	LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	view=inflater.inflate(R.layout.payment_option_item, null);
	}
	MFTextView messageText=(MFTextView)view.findViewById(R.id.mf_listitem_message);
	messageText.setText(options.get(position).getTitle());
	return view;
}
}
