package com.cybemex.geofencing.smart.activity.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.geofencing.smart.model.Zone;

import java.util.List;

/**
 * Pages of the "turn Bluetooth on" screen's zone carousel: one zone card per zone of the store; a
 * tap on a card opens that zone by hand.
 */
public class ZonePagerAdapter extends FragmentStatePagerAdapter {

	private final ManageBTFound manageBTFound;
	private final List<Zone> zones;

	public ZonePagerAdapter(ManageBTFound manageBTFound, FragmentManager fm, List<Zone> zones) {
		super(fm);
		this.manageBTFound = manageBTFound;
		this.zones = zones;
	}

	@Override
	public Fragment getItem(int position) {
		return new ManageBTFound$ManualZoneSelectorFragment(manageBTFound, zones.get(position));
	}

	@Override
	public int getCount() {
		return zones == null ? 0 : zones.size();
	}
}
