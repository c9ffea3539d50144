package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.ScreenBean;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.fragments.HomeFragment;
import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

import java.util.List;

/**
 * Draws the legacy home page (HomeFragment): PageController's five groups of pages (0 account ...
 * 4 shop) go into the page's main container, the launch page opens in the account group, and the
 * side menu gets the launch answer's menu (MainTable). The group of the page shown last is the one
 * on screen: PageController reports each page it opens through onScreenSelected.
 */
public class HomePageController extends PageDelegate implements PageController.OnPageChangedListener {

    private static final int GROUP_COUNT = 5;
    private final HomeFragment homeFragment;
    private boolean groupsAdded;

    public HomePageController(HomeFragment fragment) {
        super(fragment);
        this.homeFragment = fragment;
        PageController.getPageController(fragment.getActivity()).setOnPageChangedListener(this);
        // the page's view exists once onCreateView has returned
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (homeFragment.getView() != null) {
                    renderView(homeFragment.getView());
                }
            }
        });
    }

    @Override
    public void bindView(View view) {
        PageController controller = PageController.getPageController(fragment.getActivity());
        FragmentManager manager = fragment.getChildFragmentManager();
        if (!groupsAdded) {
            groupsAdded = true;
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < GROUP_COUNT; i++) {
                GroupFragment group = controller.getGroupFragment(i);
                transaction.add(R.id.legacy_home_groups, group, "group" + i);
                if (i != 0) {
                    transaction.hide(group);
                }
            }
            transaction.commitNow();
        }
        Fragment panel = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("fragment_panel");
        if (panel instanceof PanelFragment && panel.getView() != null
                && LaunchAppBean.getInstance().getSideNavigationInfo() != null) {
            ((PanelFragment) panel).setSideNavigation(LaunchAppBean.getInstance().getSideNavigationInfo());
        }
        DataWrapper page = (DataWrapper) fragment.getDataWrapper();
        if (page != null && page.pageInfo != null) {
            page.link = PageController.createLinkBean(page.pageInfo.getPageType(), null);
            GroupFragment account = controller.getGroupFragment(0);
            controller.dispatchPage(account, null, page, true, account.getContainerId());
        }
    }

    /** Shows the group that the page opened belongs to: the first of its groups, else the account group. */
    @Override
    public void onScreenSelected(ScreenBean screen) {
        List<Integer> groups = screen.getGroupIds();
        int shown = groups == null || groups.isEmpty() ? 0 : groups.get(0);
        PageController controller = PageController.getPageController(fragment.getActivity());
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        for (int i = 0; i < GROUP_COUNT; i++) {
            GroupFragment group = controller.getGroupFragment(i);
            if (i == shown) {
                transaction.show(group);
            } else {
                transaction.hide(group);
            }
        }
        transaction.commitNow();
    }

    @Override
    public void onPageStackChanged() {
    }

    /** The page is drawn again: its launch page reopens in the account group. */
    public void refreshPage() {
        if (fragment.getView() != null) {
            renderView(fragment.getView());
        }
    }

    /** Leaves the pages of the groups, so that the next drawing starts from the launch page. */
    public void clearPageState() {
        PageController controller = PageController.getPageController(fragment.getActivity());
        for (int i = 0; i < GROUP_COUNT; i++) {
            GroupFragment group = controller.getGroupFragment(i);
            if (group.isAdded()) {
                group.getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PageController.getPageController(fragment.getActivity()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        PageController.getPageController(fragment.getActivity()).setOnPageChangedListener(null);
    }

    /** Back leaves the page on top of the group shown, and the app when that group has none left. */
    @Override
    public void onBackPressed() {
        PageController controller = PageController.getPageController(fragment.getActivity());
        for (int i = 0; i < GROUP_COUNT; i++) {
            GroupFragment group = controller.getGroupFragment(i);
            if (group.isAdded() && !group.isHidden() && group.getChildFragmentManager().getBackStackEntryCount() > 1) {
                FragmentManager pages = group.getChildFragmentManager();
                pages.popBackStackImmediate();
                // the page before shows its own heading again: the title PageController gave its entry
                CharSequence heading = pages.getBackStackEntryAt(pages.getBackStackEntryCount() - 1).getBreadCrumbTitle();
                homeFragment.setAppHeaderName(heading != null ? heading.toString() : "");
                return;
            }
        }
        fragment.getActivity().finish();
    }
}
