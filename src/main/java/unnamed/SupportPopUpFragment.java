/*
 * Shows a full-screen pop-up built from a SupportPopUpModel: HTML content in a web view, optional
 * primary and secondary buttons, an optional agreement checkbox and a close icon. newInstance
 * stores the response both in the arguments and in two static fields, and loadFragmentArguments
 * refreshes those statics from the arguments, so every instance reads whichever model was stored
 * last. While the pop-up is resumed the toolbar is hidden, the home drawer is locked and the
 * search presenter is told the pop-up is open; onPause reverses all three. A "back" action returns
 * and posts a reopen event. Other actions are posted on the event bus before the pop-up is popped
 * or the activity finished.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportPopUpModel;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class SupportPopUpFragment extends SetupBaseFragment implements
        View.OnClickListener {

    /**
     * The close icon
     */
    ImageView closeImage;

    /**
     * This is the web view that contains the HTML page
     */
    MFWebView contentWebView;

    MFTextView agreeText;

    RoundRectCheckBox agreeCheckBox;

    RelativeLayout footerLayout;

    /**
     * Both buttons are matched by view id in onClick.
     */
    RoundRectButton primaryButton, secondaryButton;

    /**
     * Set by the members injector; carries the pop-up actions and the reopen event.
     */
    EventBus2 eventBus;

    SupportSearchPresenter supportSearchPresenter;

    /**
     * Static, so it is shared by all instances; both newInstance and loadFragmentArguments
     * overwrite it.
     */
    static SupportPopUpModel popupModel;

    static SupportBasePageModel supportPageModel;

    /**
     * This will return the new fragment
     *
     */
    public static SupportPopUpFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        SupportPopUpFragment fragment;
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        fragment = new SupportPopUpFragment();
        fragment.setArguments(bundle);
        // The cast assumes the response is a SupportPopUpModel. Setting the statics here makes the
        // page model available without reading the arguments.
        popupModel = (SupportPopUpModel) response;
        supportPageModel = popupModel.getSupportPageModel();
        return fragment;
    }

    @Override
    public String getPageType() {
        return supportPageModel.getPageType();
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {

    }

    @Override
    protected <T> T getRequestParams(String pageType) {
        // This page builds no request parameters.
        return null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            popupModel = (SupportPopUpModel) getArguments().getParcelable(
                    "BUNDLE_SCREEN_INFO");
            // Replaces the static models with the copy from this instance's arguments; without
            // arguments the existing statics are kept.
            supportPageModel = popupModel.getSupportPageModel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each step is undone in onPause, so the toolbar, drawer lock and presenter flag track
        // whether the pop-up is in front.
        hideToolbar();
        disableNavigationDrawer();
        supportSearchPresenter.setPopUpOpen(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        showToolbar();
        enableNavigationDrawer();
        supportSearchPresenter.setPopUpOpen(false);
    }

    /**
     * This method will return the layout
     *
     */
    @Override
    public int getLayout() {
        return R.layout.support_popup;
    }

    /**
     * This method will initialize the view
     *
     */
    @Override
    protected void initViews(View v) {
        super.initViews(v);
        closeImage = (ImageView) v.findViewById(R.id.closeGuideImageView);
        contentWebView = (MFWebView) v.findViewById(R.id.popup_content);
        agreeCheckBox = v.findViewById(R.id.agreeCheckBox);
        agreeText = v.findViewById(R.id.agreeText);
        footerLayout = v.findViewById(R.id.popup_footer);
        primaryButton = v.findViewById(R.id.primary_button);
        secondaryButton = v.findViewById(R.id.secondary_button);

        contentWebView.setHorizontalScrollBarEnabled(false);
        // The page's HTML is rendered in the web view, with horizontal scrolling turned off just
        // before.
        contentWebView.linkText(supportPageModel.getContentHTML(), null);

        // if action map is present show the buttons with their titles
        if (supportPageModel.getButtonMap() != null) {
            // Button titles and actions come from the map under the fixed keys "PrimaryButton" and
            // "SecondaryButton"; a missing key hides that button.
            Action primaryAction = supportPageModel.getButtonMap().get(
                    "PrimaryButton");
            Action secondaryAction = supportPageModel.getButtonMap().get(
                    "SecondaryButton");
            if (primaryAction != null)
            {
                primaryButton.setText(primaryAction.getTitle());
                primaryButton.setOnClickListener(this);
                // The primary button starts in state 2 when present; the checkbox handling below
                // can move it to state 3.
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setVisibility(View.GONE);
            }
            if (secondaryAction != null)
            {
                secondaryButton.setButtonState(1);
                secondaryButton.setOnClickListener(this);
                secondaryButton.setText(secondaryAction.getTitle());
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            /*
             * footer is visible only if the map has data.
             */
            footerLayout.setVisibility(View.GONE);
        }
        // With checkbox text present the text is shown. Unless isHideCheckbox is true, the
        // checkbox is shown too and gates the primary button.
        if (!TextUtils.isEmpty(supportPageModel.getCheckBoxText())) {
            agreeText.setText(supportPageModel.getCheckBoxText());
            agreeText.setVisibility(View.VISIBLE);
            if (!supportPageModel.isHideCheckbox()) {
                // The primary button stays in state 3 until the box is ticked. Ticking sets state
                // 2 and attaches this fragment as its click listener, and unticking sets state 3
                // again.
                primaryButton
                        .setButtonState(3);
                agreeCheckBox.setVisibility(View.VISIBLE);
                agreeCheckBox
                        .setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(
                                    RoundRectCheckBox checkbox, boolean isChecked) {
                                if (isChecked) {
                                    primaryButton
                                            .setButtonState(2);
                                    primaryButton
                                            .setOnClickListener(SupportPopUpFragment.this);
                                } else {
                                    primaryButton
                                            .setButtonState(3);
                                }

                            }
                        });
            } else {
                agreeCheckBox.setVisibility(View.GONE);
                // With the checkbox hidden, the primary button only gets the click listener; its
                // state is left as set above.
                primaryButton.setOnClickListener(this);
            }

        } else {
            // Without checkbox text, the primary button gets state 2 whatever the button map held,
            // and both agreement views are hidden.
            primaryButton.setButtonState(2);
            agreeText.setVisibility(View.GONE);
            agreeCheckBox.setVisibility(View.GONE);
        }

        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Action action = null;
                // Close runs the "CloseButton" action from the map when one exists. Otherwise it
                // behaves like back, which also posts the reopen event.
                if (supportPageModel != null
                        && supportPageModel.getButtonMap() != null) {
                    action = supportPageModel.getButtonMap().get(
                            "CloseButton");
                }
                if (action != null)
                {
                    performAction(action);
                } else {
                    onBackPressed();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling, so every back navigation from the pop-up asks for the
        // support view to be opened again.
        reopenSupportView();
    }

    private void reopenSupportView()
    {
        eventBus.post(new SupportAction("ACTION_ReOPEN_SUPPORT_VIEW"));

    }

    /**
     * This method will inject the dependency
     *
     */
    @Override
    public void injectFragment() {
        // onResume and onPause dereference supportSearchPresenter, so injection has to happen
        // before either runs.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.secondary_button) {
            Action secondaryAction = supportPageModel.getButtonMap().get(
                    "SecondaryButton");
            performAction(secondaryAction);
        } else if (view.getId() == R.id.primary_button) {
            Action primaryAction = supportPageModel.getButtonMap().get(
                    "PrimaryButton");
            performAction(primaryAction);
        }
    }

    @Override
    public void performAction(Action action) {
        // A missing action, for example no "SecondaryButton" entry, does nothing.
        if (action == null)
            return;
        // getActionType() must be non-null here. The "back" type goes through onBackPressed, so it
        // also reposts the reopen event.
        if (action.getActionType().equals("back")) {
            onBackPressed();
        } else {
            // Any other action is posted under the "ACTION_POP_UP" tag for a subscriber to carry
            // out, and then the pop-up removes itself.
            ActionPayload actionPayload = new ActionPayload(
                    "ACTION_POP_UP",
                    action);
            eventBus.post(actionPayload);

            // With at most one back-stack entry the activity is finished; otherwise the top entry
            // is popped synchronously.
            if (getActivity().getSupportFragmentManager()
                    .getBackStackEntryCount() <= 1) {
                getActivity().finish();
            } else {
                getActivity().getSupportFragmentManager()
                        .popBackStackImmediate();
            }
        }
    }

    private void hideToolbar()
    {
        Toolbar toolbar = getActivity().findViewById(
                R.id.toolbar);
        // Assumes the host activity has a toolbar with this id.
        toolbar.setVisibility(View.GONE);
    }

    private void showToolbar()
    {
        Toolbar toolbar = getActivity().findViewById(
                R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
    }

    private void disableNavigationDrawer()
    {
        DrawerLayout drawerLayout =  getActivity().findViewById(
                R.id.activity_home_drawerLayout);
        // The drawer is optional; hosts without this layout are left unchanged.
        if (drawerLayout != null)
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void enableNavigationDrawer()
    {
        DrawerLayout drawerLayout =  getActivity().findViewById(
                R.id.activity_home_drawerLayout);
        if (drawerLayout != null)
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }
}
