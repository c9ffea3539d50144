/*
 * Builds the drawer from the navigation menu in the launch model's feed module.
 * loadFragmentArguments reads the model and its menu; initFragment fills the title and footer and
 * sets up the list only when the menu and its items exist, and only then is menuAdapter non-null,
 * which selectParentPage checks and onItemClick relies on. A tap stores the action's page type in
 * SupportConstants.lastMessage before executing it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayMenuModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayNavigationMenuModel;

import java.util.Map;

/**
 * Prepay navigation drawer. Lists the launch model's navigation menu through PrepayMenuAdapter;
 * a tapped entry runs its action and closes the home drawer. The home screen moves the selection
 * with selectParentPage when another page becomes the parent page.
 */
public class PrepayNavigationFragment extends PrepayBaseFragment implements PrepayMenuAdapter.OnItemClickListener {

    private static final String KEY_LAUNCH_MODEL = "PrepayNavigationFragment";
    private PrepayLaunchAppModel launchAppModel;
    private PrepayNavigationMenuModel menuModel;
    private PrepayMenuAdapter menuAdapter;

    public static Fragment newInstance(PrepayLaunchAppModel launchAppModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LAUNCH_MODEL, launchAppModel);
        PrepayNavigationFragment fragment = new PrepayNavigationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            launchAppModel = getArguments().getParcelable(KEY_LAUNCH_MODEL);
        }
        // Runs outside the arguments check, so missing arguments just leave menuModel null.
        if (launchAppModel != null && launchAppModel.getFeedModule() != null) {
            menuModel = launchAppModel.getFeedModule().getNavigationMenu();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_navigation_menu_fragment;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFTextView titleView = (MFTextView) view.findViewById(R.id.prepay_navigation_menu_title);
        MFTextView footerView = (MFTextView) view.findViewById(R.id.prepay_navigation_menu_footer);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.prepay_navigation_menu_recycler);
        // The views are looked up first but left untouched when there is no menu or no items, so
        // the title and footer keep whatever the layout gives them.
        if (menuModel == null || menuModel.getMenuItems() == null) {
            return;
        }
        // The display name is preferred; the section title is used only when it is null, not when
        // it is empty.
        titleView.setText(menuModel.getDisplayName() != null ? menuModel.getDisplayName() : menuModel.getSectionTitle());
        footerView.setText(menuModel.getSectionFooter());
        menuAdapter = new PrepayMenuAdapter(getActivity(), menuModel, this,
                view.findViewById(R.id.prepay_navigation_menu_indicator));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Marks the entry whose action opens parentPageType. An unknown page type leaves the selection
     * as it is.
     */
    public void selectParentPage(String parentPageType) {
        if (menuAdapter == null || parentPageType == null) {
            return;
        }
        // A negative position means no entry matches and nothing changes; a match redraws the
        // whole list.
        int position = menuAdapter.findPositionByPageType(parentPageType);
        if (position >= 0) {
            menuAdapter.setSelectedPosition(position);
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Uses the adapter without a check; clicks come from that adapter, so initFragment has
        // created it by then.
        PrepayMenuModel item = menuAdapter.getItem(position);
        Action action = item.getAction();
        // The tapped entry is selected even without an action; then nothing runs, but the drawer
        // still closes.
        menuAdapter.setSelectedPosition(position);
        if (action != null) {
            // Saved before executing, so anything reading SupportConstants.lastMessage during the
            // action sees this tap's page type.
            SupportConstants.lastMessage = action.getPageType();
            getBasePresenter().executeAction(action);
        }
        // The phone layout's drawer is tried first, then the tablet one; with no activity, or no
        // DrawerLayout found, nothing closes.
        View drawer = getActivity() != null ? getActivity().findViewById(R.id.activity_home_drawerLayout) : null;
        if (drawer == null && getActivity() != null) {
            drawer = getActivity().findViewById(R.id.tablet_drawerLayout);
        }
        if (drawer instanceof DrawerLayout) {
            ((DrawerLayout) drawer).closeDrawers();
        }
    }
}
