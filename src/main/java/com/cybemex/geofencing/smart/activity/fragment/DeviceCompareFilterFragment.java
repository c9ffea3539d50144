package com.cybemex.geofencing.smart.activity.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Devicewallfilters;
import com.cybemex.geofencing.smart.model.Required;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Subitem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApplyFiltersClickListener;
import unnamed.ClearFiltersClickListener;
import unnamed.FilterChildClickListener;

public class DeviceCompareFilterFragment extends SMARTAbstractFragment

{

	public DeviceCompareFilterAdaptor adapter = null;
	ExpandableListView expandableList;
	/**
	 * getInstance returns this cached fragment until resetInstance clears it; a later call with a
	 * different callback replaces the callback and the adapter.
	 */
	static DeviceCompareFilterFragment instance;
	public ArrayList<String> groupTitles;
	public HashMap<String, List<String>> listDataChild;
	public IDeviceCompareFilterCallback callback;

	String filterTypes[] = { "CATEGORY", "BRAND" };

	public static DeviceCompareFilterFragment getInstance(
			IDeviceCompareFilterCallback callback) {
		if (instance == null)
			instance = new DeviceCompareFilterFragment(callback);
		else if (instance.callback != callback) {
			instance.callback = callback;
			instance.adapter = null;
		}
		return instance;

	}

	public DeviceCompareFilterFragment() {
	}

	public DeviceCompareFilterFragment(IDeviceCompareFilterCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		listDataChild = new HashMap<String, List<String>>();

		// Getting parent titles from content data

		Devicewallfilters requiredFilters = SMARTResponse.INSTANCE
				.getOnEntryConfig().getDevicewallfilters();

		// Without device wall filters in the config, groupTitles stays empty.
		groupTitles = new ArrayList<String>();
		if (requiredFilters != null) {
			// Groups keep the config's order. If two filters share the same filterby, the title is
			// listed twice and the map keeps only the later subitem list.
			for (Required filter : requiredFilters.getRequired()) {
				groupTitles.add(filter.getFilterby());

				List<Subitem> listOfSubItems = filter.getSubitems();

				List<String> listSubItems = new ArrayList<String>();
				for (Subitem subItem : listOfSubItems) {
					listSubItems.add(subItem.getLabel());
				}

				listDataChild.put(filter.getFilterby(), listSubItems);
			}
		}
		// The adapter is built once per instance and callback and keeps the lists passed to it at that time;
		// lists rebuilt by a later onCreate are not seen by it.
		if (adapter == null) {
			adapter = new DeviceCompareFilterAdaptor(getActivity(),
					groupTitles, listDataChild);

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.device_compare_filter, null);
		TextView clearFilters = ((TextView) view
				.findViewById(R.id.txtClearFilters));
		// OR-ing the flag adds the underline while keeping the existing paint flags.
		clearFilters.setPaintFlags(clearFilters.getPaintFlags()
				| Paint.UNDERLINE_TEXT_FLAG);
		clearFilters.setOnClickListener(new ClearFiltersClickListener(this));
		expandableList = (ExpandableListView) view
				.findViewById(R.id.expandableFilterList);

		// The adapter comes from onCreate, which runs before onCreateView in the fragment
		// lifecycle.
		expandableList.setAdapter(adapter);

		expandableList.setOnChildClickListener(new FilterChildClickListener(this));
		Button mButtonApplyFilters = (Button) view
				.findViewById(R.id.buttonApplyFilters);
		mButtonApplyFilters.setOnClickListener(new ApplyFiltersClickListener(this));
		return view;
	}

	@Override
	protected String getAnalyticsName() {
		return "CompareFilter";
	}

	/**
	 * Told when the user applies the filters: per filter group, the labels of its checked entries
	 * (a null slot for an unchecked entry).
	 */
	public interface IDeviceCompareFilterCallback {
		void onApplyFilters(HashMap<String, String[]> filterCheckStates);
	}

	public static void resetInstance() {
		instance = null;

	}
}
