package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FiveGMenuList;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Drawer fragment of the 5G home setup flow: it lists the setup steps of the all-steps module in
 * the home navigation container. A tap on a step opens that step's page; the start-over button
 * on the selected step opens the step again from its first page.
 */
public class MenuActionHandler extends BaseFragment implements FiveGMenuAdapter.ItemClickListener {

    private static final String TAG = MenuActionHandler.class.getSimpleName();
    private static final String ARG_ALL_STEPS_MODULE = "MenuActionHandler";

    @Inject
    HomesetUpDeviceLandingPresenter landingPresenter;

    private FivegSetupAllStepsModule setupModule;
    private FiveGMenuAdapter menuAdapter;
    private MFRecyclerView optionsRecycler;
    private MFTextView titleView;
    private View selectorView;

    public static BaseFragment newInstance(FivegSetupAllStepsModule allStepsModule) {
        if (allStepsModule == null) {
            throw new IllegalArgumentException("FivegSetupAllStepsModule can not be null");
        }
        MenuActionHandler fragment = new MenuActionHandler();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ALL_STEPS_MODULE, allStepsModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fghs_navigation_menu;
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            setupModule = getArguments().getParcelable(ARG_ALL_STEPS_MODULE);
        }
    }

    @Override
    protected void initFragment(View rootView) {
        titleView = (MFTextView) rootView.findViewById(R.id.fghs_nav_header_title);
        optionsRecycler = (MFRecyclerView) rootView.findViewById(R.id.fghs_nav_recycler_view_options);
        selectorView = rootView.findViewById(R.id.fghs_nav_selector);
        if (setupModule == null) {
            return;
        }
        titleView.setTextWithVisibility(setupModule.getPageHeading());
        menuAdapter = new FiveGMenuAdapter(this, getContext(), setupModule, this, selectorView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        optionsRecycler.setLayoutManager(linearLayoutManager);
        optionsRecycler.setAdapter(menuAdapter);
        selectCurrentPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectCurrentPage();
    }

    /**
     * The steps module carries groups of page types to unlock (unlockMap): the menu then shows
     * the grouped layout, where a step is open when its page type is unlocked and the selected
     * step offers to start over. Without groups the steps open one after another.
     */
    public boolean isMenuRearch() {
        return setupModule != null && setupModule.getUnlockMap() != null && !setupModule.getUnlockMap().isEmpty();
    }

    /**
     * Opens the step at position again from its first page, even when that page is showing.
     */
    public void onStartOver(int position) {
        Action action = getMenuAction(position);
        if (action == null) {
            return;
        }
        FileLogger.debug("5GHome", TAG + " start over " + action.getPageType());
        closeDrawer();
        landingPresenter.handleAction(action);
    }

    @Override
    public void onItemClick(View view, int position) {
        Action action = getMenuAction(position);
        if (action == null) {
            return;
        }
        selectPosition(position, action.getPageType());
        closeDrawer();
        if (isCurrentPage(action)) {
            return;
        }
        landingPresenter.handleAction(action);
    }

    private Action getMenuAction(int position) {
        if (setupModule == null || setupModule.getMenu() == null
                || position < 0 || position >= setupModule.getMenu().size()) {
            return null;
        }
        FiveGMenuList menu = setupModule.getMenu().get(position);
        if (menu == null) {
            return null;
        }
        Action action = HomesetupCommonPageConverter.toActionMapModel(menu.getActionMap());
        if (action != null) {
            HashMap<String, String> logMap = new HashMap<>();
            logMap.put("vzwi.mvmapp.LinkName", "global nav:menu:" + menu.getTitle());
            action.setLogMap(logMap);
        }
        return action;
    }

    /**
     * Highlights the step of the page now shown in the activity, if the menu has one.
     */
    private void selectCurrentPage() {
        if (menuAdapter == null || !(getActivity() instanceof HeaderSetter)) {
            return;
        }
        BaseFragment current = ((HeaderSetter) getActivity()).getCurrentFragmentWrapper();
        if (current == null || current.getPageType() == null) {
            return;
        }
        int index = findMenuIndex(current.getPageType());
        if (index >= 0) {
            selectPosition(index, current.getPageType());
        }
    }

    private int findMenuIndex(String pageType) {
        List<FiveGMenuList> menus = setupModule.getMenu();
        if (menus == null) {
            return -1;
        }
        for (int i = 0; i < menus.size(); i++) {
            FiveGMenuList menu = menus.get(i);
            if (menu == null) {
                continue;
            }
            ActionMap actionMap = menu.getActionMap();
            if (actionMap != null && pageType.equalsIgnoreCase(actionMap.getPageType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves the highlight to position. In the grouped layout the page types unlocked by this page
     * are opened; otherwise every step up to the selected one is opened.
     */
    private void selectPosition(int position, String pageType) {
        menuAdapter.setPageType(pageType);
        if (isMenuRearch()) {
            menuAdapter.enablePageTypes(setupModule.getUnlockMap().get(pageType));
        } else {
            List<FiveGMenuList> menus = setupModule.getMenu();
            for (int i = 0; i <= position && i < menus.size(); i++) {
                menuAdapter.addSelectedMenu(menus.get(i));
            }
        }
        menuAdapter.setSelectedIndex(position);
        menuAdapter.notifyDataSetChanged();
    }

    private boolean isCurrentPage(Action action) {
        if (getActivity() instanceof HeaderSetter) {
            BaseFragment current = ((HeaderSetter) getActivity()).getCurrentFragmentWrapper();
            if (current != null) {
                return action.getPageType().equalsIgnoreCase(current.getPageType());
            }
        }
        return false;
    }

    private void closeDrawer() {
        if (getActivity() == null) {
            return;
        }
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.activity_home_drawerLayout);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }
}
