/*
 * Shows one view-details page from a VZSelectViewDetailModel. The model travels as a parcelable in
 * the fragment arguments and is read back by loadFragmentArguments. initFragment fills the header,
 * renders the description through a web view link whose client holds the button map and the full
 * agreement, and wires the primary action to the right button. A click records an analytics action
 * and then runs that action. initFragment reads the model without a check, so
 * loadFragmentArguments must have stored one first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.views.custom.MFWebViewLink;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectViewDetailModel;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

public class VzSelectViewDetailFragment extends BaseFragment {

    /**
     * newInstance writes the model under this key and loadFragmentArguments reads it back, so both
     * must use this same constant.
     */
    private static final String RESPONSE_MODEL = "BUNDLE_VZ_VIEW_DETAIL_RESPONSE";
    private VZSelectViewDetailModel viewDetailModel;
    protected BasePresenter basePresenter;
    private MFHeaderView headerView;
    private MFWebViewLink webLink;
    private RoundRectButton rightButton;

    public static VzSelectViewDetailFragment newInstance(VZSelectViewDetailModel pageModel) {

        // Check input
        if (pageModel == null) {
            throw new InvalidParameterException("Required info to display view details");
        }

        VzSelectViewDetailFragment viewDetailFragment = new VzSelectViewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESPONSE_MODEL, pageModel);
        viewDetailFragment.setArguments(bundle);
        return viewDetailFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.vzselect_view_detail_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments the model stays null, and initFragment throws at its first use of it.
        if (getArguments() != null)
            viewDetailModel = getArguments().getParcelable(RESPONSE_MODEL);
    }

    @Override
    public void initFragment(View rootView) {
        setTitle(viewDetailModel.getPageId());

        headerView = rootView.findViewById(R.id.headerContainer);
        webLink = rootView.findViewById(R.id.screenData);
        rightButton = rootView.findViewById(R.id.btn_right);
        RoundRectButton leftBtn = rootView.findViewById(R.id.btn_left);
        // Only the right button is used on this page, so the left one is taken out of the layout
        // entirely.
        leftBtn.setVisibility(View.GONE);
        headerView.setTitle(viewDetailModel.getTitle());
        Map<String, Action> actions = viewDetailModel.getButtonMap();
        // The client is fully configured before it is attached and before any text loads. It gets
        // the button map and the full agreement response, with base-response mode on and action
        // mode off.
        UrlInterceptClient client = new UrlInterceptClient();
        client.setButtonMap(actions);
        client.setUseBaseResponse(true);
        client.setActionMode(false);
        client.setBaseResponse(viewDetailModel.getFullAgreement());
        webLink.setWebViewClient(client);
        webLink.linkText(viewDetailModel.getDescription(), null);
        // If no map key matches, null comes back and the getTitle calls below throw a
        // NullPointerException.
        Action rightButtonAction = findButtonAction("PrimaryButton", actions);
        HashMap<String, String> eVar75Map = new HashMap<>();
        eVar75Map.put("vzdl.page.linkName", rightButtonAction.getTitle().toLowerCase());
        // Joins the fixed path prefix, the lower-cased page id, a vertical bar and the lower-cased
        // button title. For example, page id Terms with title Accept gives the prefix followed by
        // terms|accept.
        eVar75Map.put("vzdl.page.pageLinkName", "/mf/account/settings/privacy/verizonselects/" + viewDetailModel.getPageId().toLowerCase() + "|" +
                rightButtonAction.getTitle().toLowerCase());
        rightButton.setText(rightButtonAction.getTitle());
        rightButton.setOnClickListener(view -> onActionClicked(rightButtonAction, eVar75Map, view));
    }

    private void onActionClicked(final Action action, final HashMap<String, String> eVar75Map, View view) {
        // Track the click, then run the action
        getAnalyticsUtil().trackAction(action.getTitle().toLowerCase(), new HashMap<String, Object>(eVar75Map));
        executeAction(action);
    }

    private Action findButtonAction(String key, Map<String, Action> buttonMap) {
        // Keys are matched ignoring case
        for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return "vzSelectViewDetails";
    }
}
