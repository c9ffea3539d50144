package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.servicetransfer.BaseServiceTransferModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ReviewOverviewModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransferOverviewModel;

/**
 * This Pager adapter class handles the fragments of the service transfer
 * pageflow.
 *
 */
public class ServiceTransferPagerAdapter extends sj {

    private static String TAG = "qas";
    /**
     * fragments created so far, keyed by position
     */
    private SparseArray<BaseFragment> fragments;
    /**
     * base model holding the pages and the latest response
     */
    private BaseServiceTransferModel model;

    /**
     * default constructor
     *
     * @param fm    fragment manager
     * @param model base model abstract class
     */
    public ServiceTransferPagerAdapter(FragmentManager fm,
                                       BaseServiceTransferModel model) {
        super(fm);
        this.model = model;
        fragments = new SparseArray<BaseFragment>();
    }

    /**
     * This does not clear the cached fragments or notify the pager; the host has to trigger a
     * refresh.
     */
    public void setModel(BaseServiceTransferModel model) {
        this.model = model;
    }

    /**
     * gets fragment object for a given adapter state position
     */
    @Override
    public Fragment getItem(int position) {
        TransferPageFragment fragment = null;
        /**
         * gets page action for a given position
         */
        Action action = getAction(position);
        // The page type of the action at this position picks the factory. Both factories build a
        // TransferPageFragment and differ only in which response type they pass on.
        switch (action.getPageType()) {
            case "serviceTransferLanding":
                fragment = createLandingFragment(action);
                break;
            case "serviceTransferReview":
                fragment = createReviewFragment(action);
                break;
            default:
                break;
        }
        fragment.setPagePosition(position);
        /**
         * keep the fragment for later lookup by position
         */
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * creates service transfer landing page fragment
     *
     * @param action action class
     * @return instance fragment
     */
    private TransferPageFragment createLandingFragment(Action action) {
        TransferPageFragment loginFragment1 = TransferPageFragment
                .newInstance(action);
        // The fallback response is handed over only when its type matches the landing page;
        // otherwise the fragment starts without it.
        if (model.getFallbackResponse() instanceof TransferOverviewModel) {
            loginFragment1.onLatestResponse(model.getFallbackResponse());
        }
        return loginFragment1;
    }

    /**
     * creates service transfer review page fragment
     *
     * @param action action class
     * @return instance fragment
     */
    private TransferPageFragment createReviewFragment(Action action) {
        TransferPageFragment fragment = TransferPageFragment
                .newInstance(action);
        if (model.getFallbackResponse() instanceof ReviewOverviewModel) {
            fragment.onLatestResponse(model.getFallbackResponse());
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count is the number of actions on the model's page, so replacing the model can
        // change it.
        return model.getPage().getActions().size();
    }

    /**
     * gets the action for a given position
     *
     * @param position for a given page
     */
    private Action getAction(int position) {
        return model.getPage().getActions().get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * gets the fragment at a position
     *
     * @param position of the state
     */
    public BaseFragment getFragmentAt(int position) {
        // size() counts stored entries, not the highest position. A position with no entry still
        // comes back null from get.
        if (fragments.size() == 0 || fragments.indexOfKey(position) < 0) {
            return null;
        }
        return fragments.get(position);
    }

    /**
     * passes the latest response to the fragment and asks the pager to recreate it
     */
    @Override
    public int getItemPosition(Object object) {
        // Unlike the create methods, this passes the current fallback response to any
        // TransferPageFragment without checking its type.
        if (object instanceof TransferPageFragment) {
            ((TransferPageFragment) object)
                    .onLatestResponse(model.getFallbackResponse());
        }

        // -2: position none
        return -2;
    }

}
