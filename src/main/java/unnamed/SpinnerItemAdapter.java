/*
 * Supplies ReminderOption titles to a spinner, one spinner_list_item TextView per entry. The
 * constructor copies the given list, so later changes to the caller's list do not affect the
 * adapter; only insertBeforeLast changes the copy and then refreshes attached views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

//Overriding BaseAdapter Class and override some of the methods
public class SpinnerItemAdapter extends BaseAdapter {
	public Object getItem(int position) {
		return getEntry(position);
	}

	private Context context;
	private List<ReminderOption> list;

	public SpinnerItemAdapter(Context calendarActivity, List<ReminderOption> mlist) {
		super();
		this.context = calendarActivity;
		list = new ArrayList<ReminderOption>(mlist);
	}

	public int getCount() {
		return list.size();
	}

	public ReminderOption getEntry(int position) {
		return list.get(position);
	}

	/**
	 * With [A, B, C], it inserts X at index 2 to give [A, B, X, C] and returns 2. An empty list
	 * adds nothing, still notifies, and returns -1.
	 */
	public int insertBeforeLast(ReminderOption option) {
		int index = list.size() - 1;
		if (index >= 0)
			list.add(index, option);
		notifyDataSetChanged();
		return index;
	}

	public long getItemId(int position) {
		// The position is the id, so the ids of entries after an insert shift.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(
					R.layout.spinner_list_item, parent, false);
		}

		((TextView) convertView).setText(list.get(position).getTitle());
		return convertView;
	}

}
