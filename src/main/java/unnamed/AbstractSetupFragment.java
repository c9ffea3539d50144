/*
 * Base for setup screens that share one layout and inner container, fetch their model through the
 * injected device presenter when it is absent, and route the results. dispatchAction sends a
 * request with onSuccess as the callback when isModelMissing is true; otherwise it only records
 * the action for analytics. onSuccess hides the spinner first. It then sends error models to
 * handleSetupError, publishes responses that carry a business error, and passes all other
 * responses to handleResponse. Subclasses override handleResponse and handleFailure, which are
 * empty hooks here.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;

import javax.inject.Inject;

public abstract class AbstractSetupFragment extends BaseFragment {

    @Inject
    DeviceControlPresenter devicePresenter;
    private boolean isLoading;

    /**
     * Subclasses return true while they have no model, and that decides whether dispatchAction
     * makes a network request or an analytics call.
     */
    protected abstract boolean isModelMissing();

    protected Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse baseResponse) {
            devicePresenter.hideProgressSpinner();
            // The error-model check comes before the business-error check, so a SetupErrorModel
            // always goes to handleSetupError even if it also carries a business error.
            if (baseResponse instanceof SetupErrorModel) {
                handleSetupError((SetupErrorModel) baseResponse);
            } else if(baseResponse.getBusinessError() != null){
                devicePresenter.publishResponseEvent(baseResponse);
            }
            else {
                // isLoading is cleared only on this path and in onFailure; the business-error
                // branch leaves it set.
                isLoading = false;
                handleResponse(baseResponse);
            }
        }
    };

    protected Callback<Exception> onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception e) {
            isLoading = false;
            handleFailure(e);
        }
    };


    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_data_usage;
    }

    protected int getContainerId() {
        return AppResources10.Id.fragment_data_usage_viewContainer;
    }

    /**
     * Blanks the screen heading and drops the secondary button before building the error fragment.
     * It then nests that fragment in this fragment's container through the child manager, on the
     * back stack under the error's page type. commitAllowingStateLoss lets this run even after
     * state is saved, but the transaction may then be lost on restore.
     */
    protected void handleSetupError(SetupErrorModel baseResponse) {
        baseResponse.getHeader2().setScreenHeading(null);
        if (baseResponse.getFooter().getButtonActionMap() != null){
            baseResponse.getFooter().getButtonActionMap().remove("SecondaryButton");
        }
        SetupErrorFragment fragment = (SetupErrorFragment) baseResponse.buildResponseHandlingEven().getFragment();
        getChildManager()
                .beginTransaction()
                .replace(getContainerId(), fragment)
                .addToBackStack(baseResponse.getPageType())
                .commitAllowingStateLoss();
    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Null here; subclasses return their own model's page type.
        return null;
    }

    protected void dispatchAction(Action action) {
        if (isModelMissing()) {
            isLoading = true;
            devicePresenter.requestAction(action, onSuccess);
        } else {
            analyticsActionCall(action);
        }
    }

    public FragmentManager getChildManager() { return getChildFragmentManager();}

    protected void handleFailure(Exception e) {
    }

    protected void handleResponse(BaseResponse baseResponse) {

    }

}
