/*
 * Supplies profile tab fragments to a pager: tab order and titles come from the model's
 * OpenPageAction list, and each tab's fragment is looked up by that action's page type. All five
 * fragments are created up front in the constructor and reused. replacePrivacyFragment swaps the
 * "privacy" entry and notifies, and getItemPosition returns -2 only for DefaultFragment, the
 * initial privacy placeholder.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileTabsAdapter extends FragmentStatePagerAdapter2 {

    private Map<String, BaseFragment> fragmentsByPageType = new HashMap<>(5);
    private List<OpenPageAction> pages;

    public ProfileTabsAdapter(final FragmentManager fragmentManager, final BasicProfileModel basicProfileModel) {
        super(fragmentManager);
        // Keys must match getPageType values; a page type with no entry makes createFragment
        // return null.
        fragmentsByPageType.put("basicProfile", BasicInfoFragment.newInstance(basicProfileModel));
        fragmentsByPageType.put("profileSecurityTab", FidoSecurityFragment.Companion.newInstance());
        fragmentsByPageType.put("privacy", DefaultFragment.newInstance());
        fragmentsByPageType.put("controlsTab", BasicInfoFragment2.newInstance(basicProfileModel));
        fragmentsByPageType.put("creditsTab", CreditsFragmentFactory.create(basicProfileModel));
        pages = basicProfileModel.getOpenPageActions();
    }

    @Override
    public int getItemPosition(final Object object) {
        // Only a DefaultFragment gets -2; every other fragment takes the superclass result.
        if (object instanceof DefaultFragment) {
            return -2;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentsByPageType.get(pages.get(position).getPageType());
    }

    @Override
    public int getCount() {
        // A null page list counts as no tabs, while getTabTitle and createFragment index the list
        // directly.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    public String getTabTitle(int position) {
        return pages.get(position).getTitle().toString();
    }

    public void replacePrivacyFragment(BaseFragment fragment) {
        // put replaces the existing entry, then notifyDataSetChanged reports the change to the
        // pager.
        fragmentsByPageType.put("privacy", fragment);
        notifyDataSetChanged();
    }
}
