/*
 * Drop-down adapter for country models that shows each country's name and is paired with an
 * IntlCountryFilter for typed text. The constructor keeps the given list for getView and the
 * ArrayAdapter base. It also takes a snapshot copy as the unfiltered source and hands that copy,
 * an empty result list and the adapter itself to the filter. notifyListener lets code in the same
 * package call back into the destination fragment.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlCountryFilterAdapter<T extends IntlPlanCountryDetailsPageModel> extends ArrayAdapter<IntlPlanCountryDetailsPageModel>
{

	private List<IntlPlanCountryDetailsPageModel> items;
	private int resource;
	private Context context;
	private List<IntlPlanCountryDetailsPageModel> unfilteredItems;
	private List<IntlPlanCountryDetailsPageModel> filteredItems;
	private IntlCountryFilter itemFilter;
	DestinationSelectionFragment listener;



	public IntlCountryFilterAdapter(Context context, int resource, List<IntlPlanCountryDetailsPageModel> items,DestinationSelectionFragment listener)
	{
		super(context, resource, 0, items);
		this.context = context;
		this.resource = resource;
		this.items = items;
		this.unfilteredItems = new ArrayList<IntlPlanCountryDetailsPageModel>(items);
		this.filteredItems = new ArrayList<IntlPlanCountryDetailsPageModel>();
		// The filter shares these two lists with the adapter. unfilteredItems is a copy made here,
		// so later changes to items do not reach it.
		this.itemFilter = new IntlCountryFilter(filteredItems,unfilteredItems,this);
		this.listener=listener;


	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;

		// A recycled convertView is reused as it is; otherwise a new row is inflated from the
		// resource passed to the constructor.
		if (row == null)
		{
			LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			row = inflater.inflate(resource, parent, false);
		}
		String name;
		if (this.items.get(position) instanceof IntlPlanCountryDetailsPageModel)
		{
			name = this.items.get(position).getName();
		}
		else
		{
			name = this.items.get(position).toString();
		}

		// Text is set only when the row's root view is itself a TextView; any other layout is
		// returned unchanged.
		if (name != null && row instanceof TextView)
		{
			((TextView)row).setText(name);
		}
		return row;
	}

	@Override
	public Filter getFilter()
	{
		return itemFilter;
	}

	void notifyListener()
	{
		listener.onDestinationCheck();
	}

}
