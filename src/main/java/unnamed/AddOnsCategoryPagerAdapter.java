/*
 * Feeds add-on category tabs to a pager: one tab per Action in the model's add-on list, titled by
 * the action title, with each tab's model found through the action's ExtraInfo description in a
 * map keyed by page type. Every model passed to the constructor or updateCategoryList is
 * registered under its getKey2() value, and earlier registrations stay, so tabs for categories
 * loaded before still find their models. Fragments come from CategoryFragmentFactory.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsCategoryListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddOnsCategoryPagerAdapter extends FragmentStatePagerAdapter2 {

    private final int maxTabs = 4;
    /**
     * Never cleared; a model with an existing key replaces the old one, and 4 is only the initial
     * capacity, not a limit.
     */
    private Map<String, BaseResponse> categoryModelsByPageType = new HashMap<>(maxTabs);
    private ArrayList<Action> actions;
    private AddOnsCategoryListModel categoryListModel;

    public AddOnsCategoryPagerAdapter(final FragmentManager fragmentManager, final AddOnsCategoryListModel addOnsCategoryListModel) {
        super(fragmentManager);
        actions = addOnsCategoryListModel.getAddOns();
        categoryListModel =addOnsCategoryListModel;
        registerCategory();

    }

    private void registerCategory() {
        String pageType =  categoryListModel.getKey2();
        categoryModelsByPageType.put(pageType, categoryListModel);
    }

    public boolean isTabEmpty(int position) {
        Action action = actions.get(position);
        String pageType = ((ExtraInfo) action.getExtraInfo()).getDescription();
        AddOnsCategoryListModel basePageModel = (AddOnsCategoryListModel) categoryModelsByPageType.get(pageType);
        // A tab is empty when no model is registered under its page type, or when the registered
        // model's map has no entry for that page type.
        return basePageModel == null || basePageModel.getMap().get(pageType) == null;
    }

    @Override
    public Fragment createFragment(int position) {
        Action action = actions.get(position);
        String pageType = ((ExtraInfo) action.getExtraInfo()).getDescription();
        AddOnsCategoryListModel basePageModel = (AddOnsCategoryListModel) categoryModelsByPageType.get(pageType);
        // basePageModel is null for a tab whose category was never registered, and it is handed to
        // the factory as is.
        return CategoryFragmentFactory.create(action, basePageModel);
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores what it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // do nothing
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns -2 for every object, whichever tab it belongs to.
        return -2;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    public String getTabTitle(int position) {
        return actions.get(position).getTitle().toString();
    }

    public void updateCategoryList(AddOnsCategoryListModel addOnsCategoryListModel) {
        // Replaces the tab list, adds the new model to the map, then notifies.
        actions = addOnsCategoryListModel.getAddOns();
        categoryListModel = addOnsCategoryListModel;
        registerCategory();
        notifyDataSetChanged();
    }
}
