package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides fragment view pager for alerts message tab view models.
 *
 */

public class AlertsMessageTabPagerAdapter extends FragmentStatePagerAdapter2 {
	/**
	 * Used only as the initial capacity of the map. The page count comes from actions.
	 */
	private final int tabCount = 2;
	private Map<String, BaseFragment> fragmentsByPageType;
	List<Action> actions = new ArrayList<>();
	AlertsMessageTabModel tabModel;

	String pageType = null;

	public AlertsMessageTabPagerAdapter(FragmentManager fm, List<Action> actions, AlertsMessageTabModel tabModel) {
		super(fm);
		this.actions = actions;
		this.tabModel = tabModel;

		initFragmentMap(tabModel.getSelectedTabId());
	}

	private void initFragmentMap(String id) {
		// The map is keyed by page type, so actions that share a page type keep a single entry.
		fragmentsByPageType = new HashMap<>(tabCount);

		// Default Fragment
		for (int i = 0; i < actions.size(); i++) {
			fragmentsByPageType.put(actions.get(i).getPageType(), new DefaultFragment());

		}

	}

	@Override
	public Fragment createFragment(int index) {
		BaseFragment fragment = null;
		pageType = actions.get(index).getPageType();
		// Only the first two positions are resolved by page type. Any later action gets a
		// DefaultFragment.
		switch (index) {
			case 0:
			case 1:
				fragment = createFragmentForPageType(pageType);
				break;
			default:
				fragment = DefaultFragment.newInstance();
				break;
		}

		return fragment;
	}


	private BaseFragment createFragmentForPageType(String pageType) {
		BaseFragment fragment = null;
		if ("alertMessages".equals(pageType)) {
			// Tab contents are looked up by page type and handed to the tab's fragment. An unknown page
			// type falls back to DefaultFragment.
			fragment = AlertMessagesTabFragment.newInstance((Parcelable) tabModel.getTabContents().get(pageType));
		} else if ("messagesTab".equals(pageType)) {
			fragment = AlertMessagesFragment2.newInstance((Parcelable) tabModel.getTabContents().get(pageType));
		}

		return fragment != null ? fragment : DefaultFragment.newInstance();
	}

	@Override
	public int getCount() {
		return actions.size();
	}

	public String getTitleAt(int index) {
		return actions.get(index).getTitle().toString();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getTitleAt(position);
	}

	/**
	 * Use for when a tabModel needs to be updated.
	 *
	 * @param tabModel       the new tab model
	 * @param pageId id, not used
	 */
	public void updateModel(AlertsMessageTabModel tabModel, String pageId) {
		// pageId is ignored and actions is kept, so the page count and titles do not change.
		this.tabModel = tabModel;
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE. Every page is then treated as changed and is recreated
		// after notifyDataSetChanged.
		return -2;
	}

}
