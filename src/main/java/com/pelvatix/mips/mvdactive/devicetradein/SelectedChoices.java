/*
 * Holds one process-wide set of selected integer ids, created lazily by getInstance. Adding a
 * duplicate id changes nothing, and getDeviceIds returns the live set, not a copy.
 */
package com.pelvatix.mips.mvdactive.devicetradein;

import java.util.HashSet;
import java.util.Set;

public class SelectedChoices {
	private Set<Integer> idsList;
	
	private static SelectedChoices sInstance;
	
	protected SelectedChoices() {
		idsList = new HashSet<Integer>();
	}
	
	public static SelectedChoices getInstance() {
		if (sInstance == null) {
			sInstance = new SelectedChoices();
		}
		return sInstance;
	}
	
	public void putId(final int id) {
		idsList.add(id);
	}
	
	public boolean isIdSelected(final int id) {
		return idsList.contains(id);
	}
	
	public Set<Integer> getDeviceIds() {
		return idsList;
	}
	
	public void removeId(final int id) {
		idsList.remove(id);
	}
}
