/*
 * Shows a home-setup network details screen built from the page inside a parcelable common model.
 * It holds a title, a description, network name and password labels with values, extra text, a
 * recycler list of network info rows and one primary button. initFragment reads the model and
 * binds the views, and binding also fills them. onViewCreated then sets the visible hint so the
 * activity header gets the page's screen heading. The primary button and swipes resolve an action
 * from the page's button map, then either pop the back stack or pass it to the injected presenter;
 * onResume sends pages whose type contains "geminiFiveg" to handleGeminiFivegPage.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage;
import com.cybemex.mobilefirst.homesetup.net.tos.common.NetworkInfoDetails;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that holds the views and handle the click action of Network information
 * view.
 *
 */

public class NetworkInfoFragment extends BaseFragment3 implements View.OnClickListener {

    /**
     * Package-private so NetworkInfoFragmentInjector can assign it; every action other than back
     * is passed to it.
     */
    WelcomeHomesetupPresenter presenter;
    private MFTextView titleText, descriptionText, networkTitleText, networkNameText, passwordTitleText, passwordInfoText, extraInfoText;
    private MFRecyclerView networkInfoRecycler;
    /**
     * Created only when the page supplies a network info list.
     */
    private NetworkInfoAdapter networkInfoAdapter;
    private RoundRectButton primaryButton;
    private FivegHomeSetupCommonModel model;

    public NetworkInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The argument key ends with a trailing space, and every read in this class uses that exact
     * string; a key without the space would find nothing.
     */
    public static NetworkInfoFragment newInstance(FivegHomeSetupCommonModel model) {
        NetworkInfoFragment fragment = new NetworkInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("HomesetupNetworkInfoFragment ", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the visibility hint once the view exists, so the header is set even if nothing else
        // marks the fragment visible.
        setUserVisibleHint(true);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        model = getArguments().getParcelable("HomesetupNetworkInfoFragment ");
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The model comes from the same trailing-space key that newInstance uses, and
        // loadFragmentArguments is the fallback read.
        model = getArguments().getParcelable("HomesetupNetworkInfoFragment ");
        if (model == null) {
            loadFragmentArguments();
        }

        // bindViews also fills the views, so with no model the screen stays unbound and empty.
        bindViews(view);
    }

    private void bindViews(View view) {
        if (null == model) {
            return;
        }
        titleText = (MFTextView) view.findViewById(R.id.textViewTitle);
        descriptionText = (MFTextView) view.findViewById(R.id.textViewDescription);
        networkTitleText = (MFTextView) view.findViewById(R.id.textView_networktitle);
        networkNameText = (MFTextView) view.findViewById(R.id.textView_networkname);
        passwordTitleText = (MFTextView) view.findViewById(R.id.textView_passwordtitle);
        passwordInfoText = (MFTextView) view.findViewById(R.id.textViewpasswordinfo);
        extraInfoText = (MFTextView) view.findViewById(R.id.textView_extrainfo);
        networkInfoRecycler = (MFRecyclerView) view.findViewById(R.id.recyclerView_networkinfo);
        // A LinearLayoutManager is attached before populateViews sets the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        networkInfoRecycler.setLayoutManager(layoutManager);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_primary);
        // Filling happens here, after every view is found, because populateViews writes to all of
        // them.
        populateViews();
    }

    private void populateViews() {
        HomesetupCommonParserWithPage parser = model.getParserWithPage();
        // Without a parser or a page, nothing is filled and no button is wired.
        if (null != parser && null != parser.getPage()) {
            String title = parser.getPage().getTitle();
            String description = parser.getPage().getMessage();
            String networkTitle = parser.getPage().getNetworkNameLabel();
            String networkName = parser.getPage().getNetworkName();
            String passwordTitle = parser.getPage().getNetworkPwdLabel();
            String passwordInfo = parser.getPage().getPassword();
            String extraInfo = parser.getPage().getDescription();
            Map<String, HomesetupActionMapModel> actions = parser.getPage().getButtonMap();
            // Each text field follows one rule: non-empty text is shown, and an empty or null
            // value hides the view with GONE so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            } else {
                titleText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(description)) {
                descriptionText.setText(description);
            } else {
                descriptionText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(networkTitle)) {
                networkTitleText.setText(networkTitle);
            } else {
                networkTitleText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(networkName)) {
                networkNameText.setText(networkName);
            } else {
                networkNameText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(passwordTitle)) {
                passwordTitleText.setText(passwordTitle);
            } else {
                passwordTitleText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(passwordInfo)) {
                passwordInfoText.setText(passwordInfo);
            } else {
                passwordInfoText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(extraInfo)) {
                extraInfoText.setText(extraInfo);
            } else {
                extraInfoText.setVisibility(View.GONE);
            }
            // Buttons and the network list are handled after the texts; both read from the same
            // page.
            setupButtons(actions);
            showNetworkDetails(parser.getPage().getNetworkInfo());
        }
    }

    private void showNetworkDetails(List<NetworkInfoDetails> networkInfoDetails) {
        FileLogger2.debug("5GHome", "HomesetupNetworkInfoFragment Start checking recycle values ");
        // A missing list hides the recycler with INVISIBLE, which keeps its space in the layout,
        // unlike the GONE used for the text fields.
        if (null != networkInfoDetails) {
            networkInfoAdapter = new NetworkInfoAdapter(getContext(), networkInfoDetails);
            networkInfoRecycler.setAdapter(networkInfoAdapter);
            networkInfoAdapter.notifyDataSetChanged();
        } else {
            networkInfoRecycler.setVisibility(View.INVISIBLE);
        }

    }

    private void setupButtons(Map<String, HomesetupActionMapModel> actions) {
        if (actions == null) {
            return;
        }
        // Only the primary button gets a title and the click listener; with no primary action it
        // keeps whatever text the layout gave it and does nothing when tapped.
        HomesetupActionMapModel primaryButtonAction = actions.get(ActionKey.PRIMARY_BUTTON.getAction());
        HomesetupActionMapModel secondaryButtonAction = actions.get(ActionKey.SECONDARY_BUTTON.getAction());
        if (primaryButtonAction != null) {
            primaryButton.setText(primaryButtonAction.getTitle());
            primaryButton.setOnClickListener(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "HomesetupNetworkInfoFragment  setUserVisibleHint " + isVisibleToUser);
        // When visible, the heading is set only when the model, its parser and page are all
        // present.
        if (isVisibleToUser) {
            // hideNavigationFeaturesWrapper(false) runs for any HeaderSetter host before the model
            // checks, so it runs even when no heading can be set.
            if (null != getActivity() && getActivity() instanceof HeaderSetter) {
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                if (null != model && null != model.getParserWithPage() && null != model.getParserWithPage().getPage()) {
                    ((HeaderSetter) getActivity()).setHeaderName(model.getParserWithPage().getPage().getScreenHeading());
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_network_info;
    }

    @Override
    public String getPageType() {
        // Reads through the model, parser and page, so it relies on all three being present.
        return model.getParserWithPage().getPage().getPageType();
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onSwipeLeft() {
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public String getParentPageType() {
        // Returns an empty string when the model, parser or page is missing.
        return null != model && null != model.getParserWithPage() && null != model.getParserWithPage().getPage() ? model.getParserWithPage().getPage().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Forwards the page's payload to the shared SupportPayloadUtils instance when the page has
        // one.
        if (null != model && null != model.getParserWithPage() && null != model.getParserWithPage().getPage().getSupportPayload()) {
            HashMap<String, String> payload = model.getParserWithPage().getPage().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        FileLogger2.debug("5GHome", "HomesetupNetworkInfoFragment  check for support payload");
        HashMap<String, String> payload = null;
        // Returns null when there is no payload, while getParentPageType returns an empty string
        // in the same case.
        if (null != model && null != model.getParserWithPage() && null != model.getParserWithPage().getPage().getSupportPayload()) {
            payload = model.getParserWithPage().getPage().getSupportPayload();
            FileLogger2.debug("5GHome", "HomesetupNetworkInfoFragment  added support payload");
        }
        return payload;
    }

    @Override
    public void onClick(View view) {
        // Only the primary button is registered with this listener, so clicks from any other view
        // are ignored.
        if (view.getId() == primaryButton.getId()) {
            performAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
    }

    private void performAction(String actionType) {
        // Used by the primary button and both swipes; a page without a button map ignores all of
        // them.
        Map<String, HomesetupActionMapModel> buttonMap = model.getParserWithPage().getPage().getButtonMap();
        if (null == buttonMap) {
            return;
        }
        Action action = buttonMap.get(actionType);
        if (null != action) {
            // The fragment is passed to the locator's inject before the presenter is used.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // A page type equal to the back key, ignoring case, pops the back stack at once; any
            // other action goes to the presenter as the next page.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }


    @Override
    public void injectFragment() {
        // Makes the same injection call as performAction, here when the base class asks for
        // injection.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page model's type is checked first; the model's own page type is used only when
        // there is no page model.
        if (null != model && null != model.getPageModel()) {
            // This is a substring match, so any page type containing "geminiFiveg" qualifies.
            if (model.getPageModel().getPageType().contains("geminiFiveg")) {
                handleGeminiFivegPage();
            }
        } else if (null != model && null != model.getPageType()) {
            if (model.getPageType().contains("geminiFiveg")) {
                handleGeminiFivegPage();
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsValues = new HashMap<>();
        // Analytics data comes only from the base class.
        return super.getAdditionalInfoForAnalytics();
    }
}
