package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupBaseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupLinksModel;
import com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter;

/**
 * The voice assistant device list of the 5G home setup: AlexaSetupAdapter shows the greeting and
 * welcome message, then one row per product with its link. A row's link goes to the presenter; the
 * sign-out link asks for confirmation first and then sends the sign-out action with the link's
 * parameters.
 * Opened on its own with newInstance, or as a page of the 5G home setup tabs, which pass only the
 * page type; the response is then the one the tabs hold for that page type.
 */
public class AlexaSetupFragment extends BaseFragment3 implements AlexaSetupCallbacks, AlexaSetupAdapter.ActionListener {

    /** Set by AlexaSetupFragmentInjector. */
    RetailLandingPresenter presenter;
    private AlexaSetupBaseModel model;

    public static AlexaSetupFragment newInstance(Parcelable data) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", data);
        AlexaSetupFragment fragment = new AlexaSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() == null) {
            return;
        }
        BaseResponse response = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        if (response == null && getArguments().getString("pageType") != null) {
            response = FivegHomeSetupTabsFragment.getResponse(getArguments().getString("pageType"));
        }
        if (response instanceof AlexaSetupBaseModel) {
            model = (AlexaSetupBaseModel) response;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.alexa_setup_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model != null) {
            if (model.getHeader() != null) {
                setTitle(model.getHeader());
            }
            RecyclerView list = (RecyclerView) view.findViewById(R.id.alexa_setup_list);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new AlexaSetupAdapter(model, presenter, getContext(), this, this, getEventBus()));
        }
        finishInitFragment();
    }

    @Override
    public void onLinkSelected(alexaSetupLinksModel linksModel) {
        // The "lwa" links sign in with the voice assistant's own account service, which this
        // build does not have.
    }

    @Override
    public void onPopupConfirm(final ConfirmOperation confirmOperation) {
        DataDialog dialog = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(),
                confirmOperation.getMessage()).okLabel(confirmOperation.getPrimaryAction().getTitle())
                .cancelLabel(confirmOperation.getSecondaryAction() != null
                        ? confirmOperation.getSecondaryAction().getTitle() : null).build();
        ConfirmationDialogFragment fragment = ConfirmationDialogFragment.newInstance(dialog);
        fragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                dialogFragment.dismiss();
                Action signOut = confirmOperation.getPrimaryAction();
                presenter.requestWithParams(signOut, signOut.getExtraParams());
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "alexaSignOutDialog");
    }
}
