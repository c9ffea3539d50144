/*
 * Supplies the pages of the view-orders tab pager: one page per action in the model, titled by
 * that action. createFragment starts from an empty DefaultFragment and passes it through the
 * landing, history and purchase selectors, each of which replaces it only when the page type
 * matches (ignoring case) and the response at that position is non-null and of a type it handles.
 * Order history and current order pages get the tab change listener. updateModel swaps the tabs
 * and model, and getItemPosition makes the pager rebuild every page on notifyDataSetChanged.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdHistoryModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdModel;

import java.util.List;

public class ViewOrdersPagerAdapter extends FragmentStatePagerAdapter2 {
    /**
     * Callback handed to the order history and current order pages.
     */
    public interface OnTabChangeListener {
        void onTabSelected(int position);
    }
    private List<Action> tabs;

    private ViewOrdersRdModel viewOrdersModel;

    private OnTabChangeListener tabChangeListener;

    public ViewOrdersPagerAdapter(FragmentManager fm, ViewOrdersRdModel viewOrdersModel, OnTabChangeListener tabChangeListener) {
        super(fm);
        this.viewOrdersModel = viewOrdersModel;
        this.tabs = viewOrdersModel.getActions();
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * Nothing is saved, and restoreState ignores whatever it is given.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment emptyFragment = DefaultFragment.newInstance();
        // pageType must be non-null, since every selector calls equalsIgnoreCase on it; the
        // response is taken at the same index as the tab.
        String pageType = tabs.get(position).getPageType();
        BaseResponse response = viewOrdersModel.getResponse(position);
        // Example: "rdOrderHistory" with a ViewOrdersRdHistoryModel passes the landing selector
        // unchanged, becomes a ViewOrdersHistoryFragment in the history selector, then passes the
        // purchase selector unchanged; the five page types differ, so at most one selector
        // replaces the fragment.
        return selectPurchaseFragment(selectHistoryFragment(selectLandingFragment(emptyFragment, pageType, response),
                pageType, response), pageType, response);
    }

    private BaseFragment selectHistoryFragment(BaseFragment baseFragment, String pageType, BaseResponse response) {
    	BaseFragment retFragment = baseFragment;
        // A ReactBaseModel response gets a ReactPageFragment for either history page type; any
        // other response type keeps the incoming fragment.
        if (pageType.equalsIgnoreCase("rdNoOrderHistory") && response != null) {
            if (response instanceof ViewOrdersRdHistoryModel)
            	retFragment = BaseActionFragment.newInstance(((ViewOrdersRdHistoryModel) response).getConfirmation());
            else if (response instanceof ReactBaseModel)
                retFragment = (ReactPageFragment.newInstance((ReactBaseModel) response));
        } else if (pageType.equalsIgnoreCase("rdOrderHistory") && response != null) {
            if (response instanceof ViewOrdersRdHistoryModel) {
                retFragment = ViewOrdersHistoryFragment.newInstance((ViewOrdersRdHistoryModel) response);
                ((ViewOrdersHistoryFragment)retFragment).setPagerListener(tabChangeListener);
            }
            else if (response instanceof ReactBaseModel)
                retFragment = (ReactPageFragment.newInstance((ReactBaseModel) response));
        }
        return retFragment;
    }

    private BaseFragment selectLandingFragment(BaseFragment baseFragment, String pageType, BaseResponse response) {
    	BaseFragment retFragment = baseFragment;
        // For "rdNoCurrentOrders" the page is built from the model's setup confirmation.
        if (pageType.equalsIgnoreCase("rdNoCurrentOrders") && response != null ) {
            if (response instanceof ViewOrdersRdModel)
            	retFragment = BaseActionFragment.newInstance(((ViewOrdersRdModel) response).getSetupConfirmation());
            else if (response instanceof ReactBaseModel)
            	retFragment = ReactPageFragment.newInstance((ReactBaseModel) response);
        } else if (pageType.equalsIgnoreCase("rdOrderLanding") && response != null) {
            if (response instanceof ViewOrdersRdModel) {
                retFragment = ViewOrdersCurrentOrdersFragment.newInstance(response);
                ((ViewOrdersCurrentOrdersFragment)retFragment).setPagerListener(tabChangeListener);
            }
            else if (response instanceof ReactBaseModel)
                retFragment = (ReactPageFragment.newInstance((ReactBaseModel) response));
        }
        return retFragment;
    }

    private BaseFragment selectPurchaseFragment(BaseFragment baseFragment, String pageType, BaseResponse response) {
    	BaseFragment retFragment = baseFragment;
        if (pageType.equalsIgnoreCase("mediaAppPurchaseLanding") && response != null) {
            if (response instanceof MediaAppPurchaseModel)
            	retFragment = MediaAppPurchaseLandingFragment.newInstance((MediaAppPurchaseModel)response);
            else if (response instanceof ReactBaseModel)
            	retFragment = ReactPageFragment.newInstance((ReactBaseModel) response);
        }
        return retFragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    public void updateModel(ViewOrdersRdModel viewOrdersModel) {
        // Tabs and model are replaced together before notifying, so page count, titles and
        // responses all come from the new model.
        this.tabs = viewOrdersModel.getActions();
        this.viewOrdersModel = viewOrdersModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 matches PagerAdapter.POSITION_NONE, so every existing page is treated as gone and
        // recreated after notifyDataSetChanged.
        return -2;
    }
}
