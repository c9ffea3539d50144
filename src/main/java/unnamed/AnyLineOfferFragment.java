/*
 * Shows the "any line" offer page inside the BaseProgressFragment2 frame. The page is built from
 * an ActivateDeviceConfirmDetailsPageMapModel passed as a parcelable argument.
 * loadFragmentArguments reads the model and its main page, and initFragment inflates the child
 * layout and fills it. The fragment then hands its view to the base class, which adds the child
 * into its frame. The single button runs the page's "PrimaryButton" action, either going back or
 * asking the add-line presenter to open the page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmDetailsPageMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;

import java.util.HashMap;

/**
 * Fragment showing the any line offer page
 *
 */

public class AnyLineOfferFragment extends BaseProgressFragment2 {

    /**
     * Bundle key used both to store and to read the page map model.
     */
    private static String KEY = "ActivateDeviceAnyLineOfferFragment";
    private ActivateDeviceConfirmDetailsPageMapModel confirmDetailsModel;
    private PageModel pageModel;
    private MFTextView headerTitleView;
    private MFTextView detailsView;
    private RoundRectButton gotItButton;
    /**
     * Package-private so that AnyLineOfferFragment_MembersInjector can assign it.
     */
    ActivateDeviceAddLinePresenter addLinePresenter;
    /**
     * Stays null when the page has no "PrimaryButton" entry. In that case handlePrimaryAction does
     * nothing.
     */
    private Action primaryAction;

    public static AnyLineOfferFragment newInstance(
            ActivateDeviceConfirmDetailsPageMapModel pageMapModel) {
        AnyLineOfferFragment fragment = new AnyLineOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, pageMapModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }



    @Override
    public String getPageType() {
        return confirmDetailsModel.getPageType();
    }

    @Override
    public void initFragment(View mView) {
        // The child is inflated through the base class so that mChildView is set.
        // super.initFragment runs afterwards because prepareProgressBar adds that child to its
        // frame.
        View childView = getLayout(AppResources10.Layout2.byod_any_line_offer, (ViewGroup) mView);
        MFHeaderView headerView = (MFHeaderView) childView.findViewById(AppResources10.Id.byodheaderContainer);
        if (headerView != null) {
            this.headerTitleView = headerView.getTitle();
        }
        this.detailsView = (MFTextView) childView.findViewById(AppResources10.Id.anylinedetails);
        this.gotItButton = (RoundRectButton) childView.findViewById(AppResources10.Id.btn_got_it);

        populateViews();
        super.initFragment(mView);
    }


    @Override
    public void loadFragmentArguments() {
        if (null != getArguments()) {
            // The page model is taken from the model's main page. It stays null when there are no
            // arguments, and then populateViews leaves every view untouched.
            confirmDetailsModel = (ActivateDeviceConfirmDetailsPageMapModel) getArguments().getParcelable(KEY);
            pageModel = confirmDetailsModel.getMainPage();
        }
    }


    @Override
    protected int getProgressPercentage() {
        // Keeps the base value of 0, so the progress bar is hidden and the container gets no
        // bottom margin.
        return super.getProgressPercentage();
    }

    private void populateViews() {
        if (pageModel != null) {
            // Sets the screen heading as the title here. onResume later replaces it with the page
            // header.
            setTitle(pageModel.getScreenHeading());
            if (headerTitleView != null) {
                headerTitleView.setText(pageModel.getTitle() != null ? pageModel.getTitle() : "");
            }
            detailsView.setText(pageModel.getSubTitle());
            setupPrimaryButton();

            gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlePrimaryAction();
                }
            });
        }
    }

    private void setupPrimaryButton() {
        // The button map entry is cast to Action. A missing key gives null, which leaves the
        // button text and state as they are.
        primaryAction = (Action) pageModel.getButtonMap().get("PrimaryButton");
        if (primaryAction != null) {
            gotItButton.setText(primaryAction.getTitle());
            gotItButton.setButtonState(2);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (pageModel != null) {
            setTitle(pageModel.getHeader());
        }
    }

    public void handlePrimaryAction() {
        if (primaryAction != null) {
            // Example: an action titled "Got it" on a button showing "Got it" logs "Got it:Got it"
            // under the link name key.
            HashMap logMap = new HashMap<>();
            if (gotItButton.getText()!=null)
                logMap.put("vzdl.page.linkName", primaryAction.getTitle() + ":" + gotItButton.getText().toString());
            primaryAction.setLogMap(logMap);
            // Page types "backButton" and "back", compared ignoring case, are only reported to
            // analytics before the fragment goes back. Any other type is opened through the
            // presenter.
            if ("backButton".equalsIgnoreCase(primaryAction.getPageType()) || "back".equalsIgnoreCase(primaryAction.getPageType())) {
                analyticsActionCall(primaryAction);
                onBackPressed();
            } else {
                addLinePresenter.handleOpenPage(primaryAction, primaryAction.getPageType());
            }
        }
    }
}
