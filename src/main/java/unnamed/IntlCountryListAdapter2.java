/*
 * Shows the names of country models in a RecyclerView, one LinearLayout row each.
 * inflateCountryHolder creates the holders, and bindCountry fills them by writing the country name
 * and remembering the position. updateCountries swaps in a new list and redraws every row. The
 * controller passed to the constructor is kept in a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;

import java.util.List;

public class IntlCountryListAdapter2 extends RecyclerView.Adapter
{
	private CountryListController listener;

	public static class CountryListViewHolder extends RecyclerView.ViewHolder
	{
		public int position;
		public TextView countryNameView;

		public CountryListViewHolder(LinearLayout v)
		{
			super(v);
			countryNameView = v.findViewById(R.id.selectedCountryName);
		}
	}


	private List<IntlPlanCountryDetailsPageModel> countries;

	public IntlCountryListAdapter2(List<IntlPlanCountryDetailsPageModel> countries, CountryListController listener)
	{
		this.countries = countries;
		this.listener=listener;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
	{
		bindCountry((CountryListViewHolder)holder, i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		return inflateCountryHolder(viewGroup, i);
	}

	public void bindCountry(CountryListViewHolder holder, int position)
	{
		final IntlPlanCountryDetailsPageModel country = countries.get(position);
		// A null entry leaves the holder unchanged, including its stored position.
		if (country != null)
		{
			holder.countryNameView.setText(country.getName());
			holder.position = position;
		}
	}

	@Override
	public int getItemCount()
	{
		return countries.size();
	}
	public CountryListViewHolder inflateCountryHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The row root must be a LinearLayout to match the holder constructor's parameter type.
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.setup_intl_plan_country_list_details_item, parent, false);

		return new CountryListViewHolder(view);
	}

	/**
	 * Replaces the list reference rather than copying it. notifyDataSetChanged then rebinds all
	 * rows, since no per-item change information is available.
	 */
	public void updateCountries(List<IntlPlanCountryDetailsPageModel> countries)
	{
		this.countries = countries;
		notifyDataSetChanged();
	}
}
