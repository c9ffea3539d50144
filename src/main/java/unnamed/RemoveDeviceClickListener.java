/*
 * Handles a tap on a compare tab's remove control. It records the device id in the pager adapter
 * shared by the compare tabs, then lets the owning fragment finish the action. There are four
 * public constructors, one per compare fragment type. Each looks up that fragment's adapter
 * through the fragment's own static getter and hands it to the private constructor, so onClick
 * behaves the same for every tab.
 */
package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.BatteryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.MemoryCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.OSCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.RatingCompareFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;

/**
 * The remove icon of a device card on a compare tab. The card's device id (the icon's tag) goes
 * into the pager's shared removedList; this tab drops the card at once, the other tabs when they
 * resume.
 */
public class RemoveDeviceClickListener implements View.OnClickListener {

	private final SMARTAbstractFragment fragment;
	private final TabsPagerAdapter adapter;
	private final View removeView;

	public RemoveDeviceClickListener(MemoryCompareFragment fragment, View removeView) {
		this(fragment, MemoryCompareFragment.getTabsAdapter(fragment), removeView);
	}

	public RemoveDeviceClickListener(OSCompareFragment fragment, View removeView) {
		this(fragment, OSCompareFragment.getPagerAdapter(fragment), removeView);
	}

	public RemoveDeviceClickListener(RatingCompareFragment fragment, View removeView) {
		this(fragment, RatingCompareFragment.getAdapter(fragment), removeView);
	}

	public RemoveDeviceClickListener(BatteryCompareFragment fragment, View removeView) {
		this(fragment, BatteryCompareFragment.getTabsAdapter(fragment), removeView);
	}

	private RemoveDeviceClickListener(SMARTAbstractFragment fragment, TabsPagerAdapter adapter, View removeView) {
		this.fragment = fragment;
		this.adapter = adapter;
		this.removeView = removeView;
	}

	@Override
	public void onClick(View view) {
		// The id comes from removeView's tag, not from the clicked view passed in. A missing tag
		// or a null adapter makes the tap do nothing.
		Object tag = removeView.getTag();
		if (tag == null || adapter == null) {
			return;
		}
		String deviceId = tag.toString();
		// The contains check keeps a second tap from adding the same id twice. finishDialogAction
		// still runs on a repeat tap.
		if (!adapter.removedList.contains(deviceId)) {
			adapter.removedList.add(deviceId);
		}
		fragment.finishDialogAction();
	}
}
