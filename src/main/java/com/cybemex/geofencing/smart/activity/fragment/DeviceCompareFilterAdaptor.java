/*
 * Feeds an expandable list whose group rows are filter titles and whose child rows are the labels
 * mapped to each title. Every child lookup goes from position to title in the group list, then
 * from title to label list in the child map. Check marks live in mChildCheckStates. getChildView
 * creates an all-null array for a group the first time the group is shown, and it shows a child's
 * indicator when the child's slot matches. Other code reads or replaces the map through the getter
 * and setter.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceCompareFilterAdaptor extends BaseExpandableListAdapter {
	private final static String TAG = "DeviceCompareFilterAdaptor";
	/**
	 * Scratch values overwritten on every view call; they hold only the latest row's text.
	 */
	private String groupText;
	private String childText;
	private Context mContext = null;

	private ArrayList<String> mListDataGroup;
	private HashMap<String, List<String>> mListDataChild;
	
    /**
     * Keyed by group title, with one slot per child at that child's position; a null slot means
     * unchecked.
     */
    private HashMap<String, String[]> mChildCheckStates;
	/**
	 * Points at the holder of the row bound last and is reassigned on each view call.
	 */
	private DeviceCompareFilterAdaptor$GroupViewHolder groupViewHolder;
	private DeviceCompareFilterAdaptor$ChildViewHolder childViewHolder;	
	
	public HashMap<String, String[]> getmChildCheckStates() {
		return mChildCheckStates;
	}

	/**
	 * Each array put in here needs at least as many slots as its group has children, or
	 * getChildView indexes past its end.
	 */
	public void setmChildCheckStates(HashMap<String, String[]> mChildCheckStates) {
		this.mChildCheckStates = mChildCheckStates;
	}

	public DeviceCompareFilterAdaptor(Context mContext, ArrayList<String> mListDataGroup,
			HashMap<String, List<String>> mListDataChild) {
		// The lists are kept by reference, so later edits to them show up the next time the list
		// rebinds.
		this.mContext = mContext;
		this.mListDataGroup = mListDataGroup;
		this.mListDataChild = mListDataChild;
		mChildCheckStates= new HashMap<String,String[]>();
	}

	@Override
	public String getChild(int groupPosition, int childPosition) {
		// A group title with no entry in the child map makes this throw a NullPointerException.
		return this.mListDataChild.get(this.mListDataGroup.get(groupPosition))
				.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	// Each child list item layout
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		childText = getChild(groupPosition, childPosition);

		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(
					R.layout.device_compare_filter_child_layout, null);

			childViewHolder = new DeviceCompareFilterAdaptor$ChildViewHolder(this);

			childViewHolder.childTextView = (TextView) convertView.findViewById(R.id.childTextView);
			childViewHolder.childSelectIndicator = (ImageView) convertView.findViewById(R.id.childSelectIndicator);
			childViewHolder.childRow = convertView.findViewById(R.id.child_row);

			// Stored under a keyed tag and read back below with the same key.
			convertView.setTag(R.layout.device_compare_filter_child_layout,
					childViewHolder);

		} else {
			childViewHolder = (DeviceCompareFilterAdaptor$ChildViewHolder) convertView
					.getTag(R.layout.device_compare_filter_child_layout);
		}
		childViewHolder.childTextView.setText(childText);

		// Select unselect indicator
		if(mChildCheckStates.containsKey(mListDataGroup.get(groupPosition))){
			SmartLogger.d(TAG, "mChildCheckStates contains the value of the parent view!!!");
			String []checkStringArray = mChildCheckStates.get(mListDataGroup.get(groupPosition));
			
			// The match is a substring test on the stored text: a slot holding "Blue Large" marks
			// a child labelled "Blue" as selected.
			if(checkStringArray[childPosition]!=null && checkStringArray[childPosition].contains(mListDataChild.get(mListDataGroup.get(groupPosition)).get(childPosition))){
				childViewHolder.childSelectIndicator.setVisibility(View.VISIBLE);
			}
			else {
				childViewHolder.childSelectIndicator.setVisibility(View.INVISIBLE);
			}
		}
		
		else {
			SmartLogger.d(TAG, "mChildCheckStates does not contain the value of the parent view");
			SmartLogger.d(TAG, "getChildrenCount(mGroupPosition):: "+getChildrenCount(groupPosition)+" mGroupPosition : "+groupPosition);
			// The new array is all null, so every child of the group starts unchecked; storing it
			// lets later calls and the getter see the same array.
			String []checkStringArray = new String[getChildrenCount(groupPosition)];
			SmartLogger.d(TAG, "mListDataGroup.get(mGroupPosition): "+mListDataGroup.get(groupPosition)+" getChecked "+checkStringArray.length);
			mChildCheckStates.put(mListDataGroup.get(groupPosition), checkStringArray);
			childViewHolder.childSelectIndicator.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.mListDataChild.get(this.mListDataGroup.get(groupPosition))
				.size();
	}

	@Override
	public String getGroup(int groupPosition) {
		return this.mListDataGroup.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.mListDataGroup.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	// Each group list item layout
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		groupText = getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.filter_group_item,
					null);
			groupViewHolder = new DeviceCompareFilterAdaptor$GroupViewHolder(this);
			groupViewHolder.groupTextView = (TextView) convertView.findViewById(R.id.groupTextView);
			groupViewHolder.expandIndicator = (ImageView) convertView.findViewById(R.id.expandleGroupIndicator);

			convertView.setTag(groupViewHolder);

		} else {
			groupViewHolder = (DeviceCompareFilterAdaptor$GroupViewHolder) convertView.getTag();
		}

		groupViewHolder.groupTextView.setText(groupText);

		// An up arrow marks an expanded group and a down arrow a collapsed one.
		if (isExpanded) {
			groupViewHolder.expandIndicator
					.setImageResource(R.drawable.arrow_red_pup);
		} else {
			groupViewHolder.expandIndicator
					.setImageResource(R.drawable.arrow_red_pdown);
		}

		return convertView;

	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not stay stable when the lists change.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child taps reach the list's child-click listener.
		return true;
	}

}
