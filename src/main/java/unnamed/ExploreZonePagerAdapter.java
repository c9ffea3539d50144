/*
 * Builds an ExploreZoneTabFragment for each tab. Each fragment gets the tab's action map and the
 * zone details that moduleMap holds under the tab's first module key. Fragments are cached by
 * their position written as a string, so revisiting a position refreshes the cached fragment
 * instead of creating a new one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreZonePagerAdapter extends FragmentStatePagerAdapter2{
	
	private List<ExploreZoneActionMapModel> tabs;
	private Map<String,ExploreZoneHolder> moduleMap;
	private HashMap<String, ExploreZoneTabFragment> fragmentCache;
	
	public ExploreZonePagerAdapter(FragmentManager fm, List<ExploreZoneActionMapModel> tabs, Map<String,ExploreZoneHolder> moduleMap) {
		super(fm);
		fragmentCache = new HashMap<>();
		this.tabs = tabs;
		this.moduleMap = moduleMap;
	}

	@Override
	public Fragment createFragment(int position) {
		Fragment fragment;
		ExploreZoneActionMapModel model = tabs.get(position);
		// A cached fragment gets the current tab model again. Its zone details are replaced only
		// when moduleMap contains the key.
		if(fragmentCache.get(position + "") !=null){
			fragment = fragmentCache.get(position + "");
			((ExploreZoneTabFragment)fragment).setActionMap(model);
			// Only the first entry of the tab's module list decides which zone details are used.
			String key = model.getModules().get(0);
			ExploreZoneHolder holder = moduleMap.get(key);
			if(holder != null){
				((ExploreZoneTabFragment)fragment).setZoneDetails(holder.getZoneDetails());
			}
		}else{
			fragment = new ExploreZoneTabFragment();
			((ExploreZoneTabFragment)fragment).setActionMap(model);
			for(Map.Entry<String, ExploreZoneHolder> entry:moduleMap.entrySet()){
				System.out.println(entry.getKey()+" = "+entry.getValue());
				if(entry.getKey().toString().equals(model.getModules().get(0))){
					((ExploreZoneTabFragment)fragment).setZoneDetails(entry.getValue().getZoneDetails());
				}
			}
			fragmentCache.put(position + "", ((ExploreZoneTabFragment)fragment));
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return tabs.get(pos).getTitle();
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE
		return -2;
	}

}
