/*
 * A remove-user screen that reuses the line-selection flow of IntlLineSelectionFragment and swaps
 * in its own radio adapter, layout and presenter. When the inherited flow asks for request
 * parameters, the ids of the checked items are packed into an AccountUpdateParams. Each selected
 * number is deregistered through EngageRegistrationHelper during that same call. The presenter
 * arrives by field injection, so injectFragment has to run before getPresenter returns anything
 * but null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import javax.inject.Inject;

public class RemoveMultiUserFragment extends IntlLineSelectionFragment {
    public RemoveMultiUserPresenter getRemoveMultiUserPresenter() {
        return this.removeMultiUserPresenter;
    }

    @Override
    public SetupBasePresenter getPresenter() {
        return getRemoveMultiUserPresenter();
    }

    @Inject
    RemoveMultiUserPresenter removeMultiUserPresenter;

    /**
     * The response is passed as a Parcelable argument under the BUNDLE_SCREEN_INFO key, because
     * fragment arguments are kept by the framework across recreation.
     */
    public static RemoveMultiUserFragment newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        RemoveMultiUserFragment fragment = new RemoveMultiUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Visiting the dependency graph fills the @Inject field; the members injector below sets
        // removeMultiUserPresenter after the supertype's fields.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    protected void createAdapter() {
        // Sets the inherited radioAdapter field to the remove-user variant instead of the
        // superclass's adapter.
        this.radioAdapter = new RemoveUserRadioAdapter(getContext());
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }

    @Override
    public int getLayout() {
        return AppResources.layout.setup_remove_multi_user_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void onPrimaryButtonClicked(final View view) {
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData model) {
        super.bindPageData(model);
    }

    /**
     * The url argument is ignored, and the result is always an AccountUpdateParams cast to
     * whatever T the caller expects.
     */
    @Override
    protected <T> T getRequestParams(String url) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        accountUpdateParams.setSelectedDeviceIdArray(collectSelectedIds());
        return (T) (accountUpdateParams);
    }

    // Collects the ids of the checked items, deregistering each one as it goes.
    private String[] collectSelectedIds() {
        // The array is sized from the checked-item count, so with nothing checked it is empty and
        // nothing is deregistered. Three checked items give a length-3 array filled in list order.
        String[] selectedDeviceIdArray = new String[getSmallRadioAdapter().getCheckedItems().size()];
        for (int i = 0; i < getSmallRadioAdapter().getCheckedItems().size(); i++) {
            selectedDeviceIdArray[i] = getSmallRadioAdapter().getCheckedItems().get(i).getId();
            // Each id is formatted with LoginNavigator.formatMdn and turned into a phone number by
            // MMGReceiver, then deregistered. Building the request parameters therefore has this
            // side effect for every selected item.
            EngageRegistrationHelper.getInstance().deregisterUser(MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), LoginNavigator.formatMdn(selectedDeviceIdArray[i])));
        }
        return selectedDeviceIdArray;
    }
}
