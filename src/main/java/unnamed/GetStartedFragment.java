/*
 * Shows a get-started page: a title, header, description and image from the model's page model,
 * and a primary button whose action goes to the presenter along with the session payment type and
 * region. populateContent restores the model from the arguments if needed, and it hides the button
 * when the page has no PrimaryButton entry. An image address containing "$" is rewritten to ask
 * for a PNG of a fixed height.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.getstarted.GetStartedModel;

public class GetStartedFragment extends ProgressContainerFragment {

    MFTextView headerTextView;
    MFTextView descriptionTextView;
    ImageView imageView;
    RoundRectButton primaryButton;

    /**
     * Not assigned in this class, so it has to be filled by injectFragment before a primary button
     * tap uses it.
     */
    GetStartedPresenter presenter;
    private GetStartedModel getStartedModel;
    /**
     * Set only when the page has a PrimaryButton entry, which is also the only case in which the
     * click listener is attached.
     */
    ActionMapModel primaryAction;

    /**
     * The model is kept in the field and the arguments; populateContent reads it back from the
     * arguments when the field is null.
     */
    public static Fragment newInstance(GetStartedModel getStartedModel) {
        GetStartedFragment getStartedFragment = new GetStartedFragment();
        getStartedFragment.setGetStartedModel(getStartedModel);
        Bundle bundle = new Bundle();
        bundle.putParcelable("getStarted", getStartedModel);
        getStartedFragment.setArguments(bundle);
        return getStartedFragment;
    }

    private void setGetStartedModel(GetStartedModel getStartedModel) {
        this.getStartedModel = getStartedModel;
    }

    @Override
    public void initFragment(View view) {
        View container = getLayout(AppResources10.Layout2.fragment_purchasing_get_started, (ViewGroup) view);
        bindViews(container);
        populateContent();
        super.initFragment(view);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View container) {
        headerTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_get_started_header);
        descriptionTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_description_get_started);
        primaryButton = (RoundRectButton) container.findViewById(AppResources10.Id.btn_get_started);
        imageView = (ImageView) container.findViewById(AppResources10.Id.imageView_get_started);
    }

    protected void populateContent() {
        if (getStartedModel == null && getArguments() != null) {
            getStartedModel = getArguments().getParcelable("getStarted");
        }
        if (getStartedModel != null) {
            // The page model is cast to PageModel; without one, none of the views are filled.
            PageModel pageModel = (PageModel) getStartedModel.getPageModel();
            if (pageModel != null) {
                String screenHeading = pageModel.getScreenHeading();
                setTitle(CommonUtils.notNull(screenHeading));
                headerTextView.setText(CommonUtils.notNull(pageModel.getTitle()));
                descriptionTextView.setText(CommonUtils.notNull(getStartedModel.getText()));
                String imageUrl = getStartedModel.getImageUrl();

                // Example: "img?$preset$" keeps "img?" and gains "fmt=png-alpha&hei=" plus the
                // rounded pixel height. A null address, or one without "$", passes through
                // unchanged.
                if (imageUrl != null && imageUrl.contains("$")) {
                    // keep the part before the first "$" and request a transparent PNG of the displayed height
                    imageUrl = imageUrl.substring(0, imageUrl.indexOf("$")) +
                            "fmt=png-alpha&hei=" + Math.round(AppUtils.convertDIPToPixels(getActivity(), 271f));
                }

                CommonUtils.loadImage(getContext(), imageUrl, imageView, 0, 0);
                // A missing PrimaryButton entry hides the button and leaves primaryAction null.
                if (pageModel.getButtonByName("PrimaryButton") != null) {
                    primaryButton.setText(
                            CommonUtils.notNull(pageModel.getButtonByName(
                                    "PrimaryButton").getTitle()));
                    primaryAction = pageModel.getButtonByName("PrimaryButton");
                    primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onPrimaryButtonClick();
                        }
                    });
                } else {
                    primaryButton.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onPrimaryButtonClick() {
        // The session values are read at tap time, so values changed after the page loaded are the
        // ones sent.
        presenter.submitGetStarted(VisitUsSession.getInstance().getPaymentType(),VisitUsSession.getInstance().getRegion(),primaryAction);
    }

    @Override
    public String getPageType() {
        return "getStarted";
    }
}
