/*
 * Shows a prepay confirmation page for a PrepayConfirmationModel. newInstance stores the model in
 * the arguments, and loadFragmentArguments reads it back. That must happen before getLayout and
 * initFragment, which both read the model. getLayout chooses one of three layouts from the
 * confirmed flag and the image URL. initFragment finds the message views, calls loadData, and
 * loads the header image with Glide when the image layout is in use. loadData binds the title, the
 * message and its link, and the primary and secondary buttons from the page's button map. A newer
 * PrepayConfirmationModel response runs loadData again on the existing views. Button and link
 * clicks go through the base presenter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

import org.apache.http.util.TextUtils;

/**
 * Confirmation screen built from the PrepayConfirmationModel passed through newInstance. It also
 * listens for clicks on its own primary button and back button.
 * <p>
 * Shows a prepay confirmation page. The layout depends on the confirmed flag and on whether the
 * page model has an image URL.
 * <p>
 * The support-FAQ binding of the other version (layout prepay_fragment_support_faq, a drawer back
 * button and a single OpenURLAction button) is kept as initSupportFaqViews, getSupportFaqLayout and
 * loadSupportFaqData; initFragment, getLayout and loadData use the confirmation layouts.
 */
public class PrepayConfirmationFragment extends PrepayBaseFragment implements View.OnClickListener {

    MFTextView title;
    /**
     * Set only by loadSupportFaqData. getAnalyticsExtras reads it before pageModel.
     */
    PrepayConfirmationPageModel confirmationPage;
    // primaryButton is the RoundRectButton declared in PrepayBaseFragment.
    protected OpenURLAction openURLAction = null;
    /**
     * Filled in by PrepayConfirmationFragmentInjector through the component used in
     * injectFragment.
     */
    protected NetworkRequestor2 networkRequestor;
    NetworkImageView networkImage;
    MFTextView screenHeadingView;
    private MFTextView confirmationMessageView;
    private PrepayConfirmationModel confirmationModel;
    private DrawerLayout mDrawerLayout;
    private MFHeaderView headerView;
    private ImageView headerImageView;
    /**
     * Set by each loadData call. initFragment, setupMessageLinks, getAnalyticsExtras and both
     * button click handlers read it.
     */
    private PrepayConfirmationPageModel pageModel;
    private MFTextView message1View;
    private MFTextView message2View;
    private MFTextView iotLinkView;

    public PrepayConfirmationFragment() {}

    /**
     * The bundle key "PrepayConfirmationFragment" must match the key read in
     * loadFragmentArguments. The parcelable must be a PrepayConfirmationModel, or the cast there
     * throws ClassCastException.
     */
    public static PrepayConfirmationFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepayConfirmationFragment", parcelable);
        PrepayConfirmationFragment prepayConfirmationFragment = new PrepayConfirmationFragment();
        prepayConfirmationFragment.setArguments(bundle);
        return prepayConfirmationFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, confirmationModel stays null. getLayout and getPageType dereference
        // it, so they would then throw NullPointerException.
        if (getArguments() != null)
            confirmationModel = ((PrepayConfirmationModel) getArguments().getParcelable("PrepayConfirmationFragment"));
    }


    /**
     * The message, link and details views are found before loadData, because setupMessageLinks and
     * loadData write into them.
     */
    @Override
    public void initFragment(View parentView) {
        super.initFragment(parentView);
        message1View = parentView.findViewById(AppResources10.Id.confirmationMessage1);
        message2View = parentView.findViewById(AppResources10.Id.confirmationMessage2);
        iotLinkView = parentView.findViewById(AppResources10.Id.iotLink);
        webView = parentView.findViewById(AppResources10.Id.viewDetailsLink);
        loadData();
        // This matches the image layout returned by getLayout. That layout is used only when the
        // model is not confirmed and the page has an image URL, because the confirmed check wins
        // first.
        if ((pageModel.getImageURL() != null) && (!confirmationModel.isConfirmed())) {
            headerView = parentView.findViewById(AppResources10.Id.headerViewContainer);
            headerView.getTitle().setTextColor(getResources().getColor(AppResources10.Color2.white));
            headerView.getTitle().setTextWithVisibility(pageModel.getTitle());

            headerImageView = headerView.getImage();

            headerImageView.setVisibility(View.VISIBLE);
            Glide.with(headerView.getContext())
                    .load(pageModel.getImageURL())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false from either callback lets Glide put the loaded
                            // image, or the error drawable, into the target image view itself. The
                            // URL is set as the view's tag only if the view has no tag yet.
                            ImageLoadHelper.setTagIfAbsent(headerImageView, pageModel.getImageURL());
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .error(AppResources10.DrawableIds.mf_imageload_error).dontAnimate()
                    .into(headerImageView);
        }
    }

    /**
     * The other version's initFragment, for the support-FAQ layout. Not called.
     */
    public void initSupportFaqViews(View rootView) {
        // Binds the support FAQ layout. The back button and the primary button both send clicks to
        // onClick, and the toolbar gets a menu-item background with its first icon hidden. Data is
        // bound last, so every view is found before loadSupportFaqData writes into it.
        super.initFragment(rootView);
        title = rootView.findViewById(R.id.title);
        rootView.findViewById(R.id.back_button).setOnClickListener(this);
        mDrawerLayout = getActivity().findViewById(R.id.activity_home_drawerLayout);
        screenHeadingView = rootView.findViewById(R.id.ubiquitous_title_text_view);
        primaryButton = rootView.findViewById(R.id.footerBtnContainer);
        confirmationMessageView = rootView.findViewById(R.id.confirmationMessage1);
        networkImage = rootView.findViewById(R.id.networkImage);
        networkImage.setErrorImageResId(R.drawable.mf_imageload_error);
        networkImage.setBackgroundColor(getResources().getColor(R.color.transparent));
        networkImage.setDefaultImageResId(R.drawable.mf_imageload_error);
        View toolBar = rootView.findViewById(R.id.toolbar);
        toolBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mf_menu_item_background)));
        View toolIcon = toolBar.findViewById(R.id.toolbar_Icon1);
        toolIcon.setVisibility(View.GONE);
        loadSupportFaqData();

    }

    /**
     * Prefers the page bound by the support FAQ path, then the page bound by loadData. Returns
     * null when neither has been bound.
     */
    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (confirmationPage != null) {
            return confirmationPage.getAnalyticsData();
        }
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    /**
     * Asks the application component to inject this fragment, which is how networkRequestor gets
     * its value.
     */
    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Responses of any other type are ignored. A new model is rebound into the views already on
     * screen, and the layout is not chosen again.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if ((response instanceof PrepayConfirmationModel)) {
            confirmationModel = ((PrepayConfirmationModel) response);
            loadData();
        }
    }

    /**
     * The views looked up in initFragment, and the base class's primary and secondary buttons,
     * must already exist. When the model has no confirmation page, nothing is bound.
     */
    private void loadData() {
        pageModel = confirmationModel.getConfirmationPage();

        if (pageModel != null) {
            setTitleText(pageModel.getTitle());

            setupMessageLinks();

            // "SecondaryButton" and "PrimaryButton" are the button map keys for the two buttons.
            if (pageModel.getButtonMap() != null) {
                pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
                pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
            }
            message1View.setTextWithVisibility(pageModel.getFooter());
            message2View.setTextWithVisibility(pageModel.getDescription());
            // A page without a "PrimaryButton" entry falls back to "callCustCareButton".
            // onPrimaryButtonClick recognises that entry by reference.
            if ((pendingPrimaryAction == null) && (pageModel.getButtonMap() != null)) {
                pendingPrimaryAction = pageModel.getButtonMap().get("callCustCareButton");
            }
            if (pendingPrimaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setOnClickListener(view -> onPrimaryButtonClick(view));
                updatePrimaryButtonState();
            } else {
                primaryButton.setVisibility(View.GONE);
            }
            if (pendingSecondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener(view -> onSecondaryButtonClick(view));
                // The secondary button always gets state 1. The primary button gets 2 or 3 from
                // updatePrimaryButtonState.
                secondaryButton.setButtonState(1);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The other version's loadData, for the support-FAQ layout bound by initSupportFaqViews.
     */
    private void loadSupportFaqData() {
        // Binds the title, a warm-grey 14-size screen heading, the OpenURL button and the message
        // from the page model.
        confirmationPage = confirmationModel.getConfirmationPage();
        title.setText(confirmationPage.getTitle());
        screenHeadingView.setTextColor(getResources().getColor(R.color.mf_warm_grey));
        screenHeadingView.setText(confirmationPage.getScreenHeading());
        screenHeadingView.setTextSize(14);
        screenHeadingView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
        openURLAction = confirmationPage.getOpenURLAction();
        if (openURLAction != null) {
            primaryButton.setBorderColorNormal(getResources().getColor(R.color.white));
            primaryButton.setBackgroundColorNormal(getResources().getColor(R.color.mf_menu_background));
            primaryButton.setTextColor(Color.WHITE);
            primaryButton.setText(openURLAction.getTitle());
            primaryButton.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(confirmationPage.getMessage()))
            confirmationMessageView.setText(confirmationPage.getMessage());
        // The image loads only when the URL is not empty and networkRequestor has been injected.
        // "?fmt=png-alpha" is appended to the URL as a query string.
        if (!TextUtils.isEmpty(confirmationPage.getImageURL()) && networkRequestor != null)
            networkImage.setImageUrl(confirmationPage.getImageURL() + "?fmt=png-alpha", networkRequestor.getImageLoader());

    }

    /**
     * The confirmed flag wins over the image URL. For example, a confirmed model whose page has an
     * image URL still gets the black layout. The image layout is used only for an unconfirmed
     * model with a non-null URL.
     */
    @Override
    public int getLayout() {
        if (confirmationModel.isConfirmed()) {
            return AppResources10.Layout2.prepay_confirmation_black_fragment;
        }
        if (confirmationModel.getConfirmationPage().getImageURL() != null) {
            return AppResources10.Layout2.prepay_confirmation_image_fragment;
        }
        return AppResources10.Layout2.prepay_confirmation_fragment;
    }

    /**
     * The other version's getLayout, for the support-FAQ binding.
     */
    public int getSupportFaqLayout() {
        return R.layout.prepay_fragment_support_faq;
    }

    @Override
    public String getPageType() {
        return confirmationModel.getPageType();
    }

    /**
     * The two checks are independent. The primary button runs openURLAction, and the back button
     * closes the drawer at its end edge.
     */
    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            getBasePresenter().executeAction(openURLAction);
        }
        if (v.getId() == R.id.back_button) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * In the other branches, a primary action whose page type is "backButtonPR" in any letter case
     * goes back. Any other action is logged and then executed.
     */
    private void onPrimaryButtonClick(View v) {
        // This branch is taken only when the primary action is the "callCustCareButton" map entry.
        // The page footer is passed into the dialer action.
        if (pageModel.getButtonMap() != null
                && pendingPrimaryAction == pageModel.getButtonMap().get("callCustCareButton")) {
            OpenDialerAction openDialer = new OpenDialerAction(pendingPrimaryAction
                    .getPageType(), pendingPrimaryAction
                    .getTitle(), pendingPrimaryAction
                    .getAppContext(), pageModel.getFooter(), pendingPrimaryAction
                    .getPresentationStyle());

            getBasePresenter().logAction(openDialer);
            getBasePresenter().publishResponseEvent(openDialer);
        } else if (pendingPrimaryAction
                .getPageType().equalsIgnoreCase("backButtonPR")) {
            onBackPressed();
        } else {
            getBasePresenter().logAction(pendingPrimaryAction);
            getBasePresenter().executeAction(pendingPrimaryAction);
        }
    }

    /**
     * Goes back when the page type is exactly "backButtonPR" (case-sensitive here) or the action
     * type is "back". Otherwise the action is logged and then executed.
     */
    private void onSecondaryButtonClick(View v) {
        if ((pendingSecondaryAction
                .getPageType().equals("backButtonPR")) || (pendingSecondaryAction
                .getActionType().equals("back"))) {
            onBackPressed();
        } else {
            getBasePresenter().logAction(pendingSecondaryAction);
            getBasePresenter().executeAction(pendingSecondaryAction);
        }
    }

    private void updatePrimaryButtonState() {
        // A disabled primary action gives state 3; any other action gives state 2.
        int state = pendingPrimaryAction.isDisableAction() ? 3 : 2;


        primaryButton.setButtonState(state);
    }

    /**
     * Three cases. A "ViewDetailsLink" button makes the message text carry that link. Otherwise,
     * an OpenURL action with braces in the message turns the braced text into a bold, clickable
     * span on iotLinkView. Otherwise the message is set as plain text.
     */
    private void setupMessageLinks() {
        OpenURLAction openUrlAction = pageModel
                .getOpenURLAction();
        String message = pageModel.getMessage();
        Action viewDetailsLink;
        if (pageModel.getButtonMap() != null) {
            viewDetailsLink = pageModel.getButtonMap().get("ViewDetailsLink");
        } else {
            viewDetailsLink = null;
        }
        if (viewDetailsLink != null) {
            setMessageText(message, viewDetailsLink);
            webView.setOnLinkClickListener(action -> onViewDetailsLinkClick(viewDetailsLink, action));
        } else if ((openUrlAction != null) && ((message.contains("{")) && (message.contains("}")))) {
            // The text between the braces becomes the clickable link
            int start = message.indexOf("{");
            // For "Tap {here} now", start is 4 and end is 9 - 1 = 8. After both braces are
            // removed, "Tap here now" has "here" at indices 4 to 7, so end is the index just past
            // the link text. Only the first "{" and the first "}" are used for the range, but all
            // braces are removed from the text.
            int end = message.indexOf("}") - 1;
            message = message.replace("{", "").replace("}", "");
            LinkTextHelper.setBoldClickableRange(iotLinkView, message, start, end, ResourceUtils2

                    .getColor(getContext(), AppResources10.Color2.black), () -> executeOpenUrl(openUrlAction));
            iotLinkView.setVisibility(View.VISIBLE);
        } else {
            setMessageText(message, null);
        }
    }

    /**
     * Runs the ViewDetailsLink action captured in setupMessageLinks through the presenter.
     */
    private void onViewDetailsLinkClick(Action linkAction, Action clickedAction) {
        getBasePresenter().executeAction(linkAction);
    }

    private void executeOpenUrl(OpenURLAction openUrlAction) {
        getBasePresenter().executeAction(openUrlAction);
    }
}
