/*
 * Shows a plan-merge screen built from a parcelled HybridMergePlanModel: title, message, optional
 * subtitle, bottom note, one inflated row per device, two buttons and a link line. newInstance
 * stores the model in the arguments under TAG, and loadFragmentArguments reads it back.
 * initFragment binds the views and fills them from that model, so the model must be loaded first.
 * The left button goes back. The right button and the link each hand an action to the injected
 * DeviceLandingPresenter to open a page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.account.device.HybrdMergeDeviceListModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybridMergePlanModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

import javax.inject.Inject;

public class HybridMergePlanFragment extends BaseFragment implements View.OnClickListener, MFWebView.MfWebViewCallback {

    /**
     * Bundle key that newInstance writes the model under and loadFragmentArguments reads it from,
     * so both sides must use this same constant.
     */
    private static final String TAG = "qmi";
    /**
     * Set through injectFragment by the dependency graph. It is only used on the click paths,
     * after the view is built.
     */
    @Inject
    DeviceLandingPresenter devicePresenter;

    private HybridMergePlanModel planModel;
    private MFTextView title;
    private MFTextView message;
    private LinearLayout containerLayout;
    private MFTextView subtitleView;
    private MFTextView subtitle2View;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private MFWebView linkWebView;
    /**
     * Filled in initFragment from the model's primary, secondary and tertiary links. onClick reads
     * primaryAction again when the right button is tapped.
     */
    private OpenPageLinkAction primaryAction;
    private OpenPageLinkAction secondaryAction;
    private OpenPageLinkAction linkAction;

    /**
     * Puts the model into an arguments Bundle instead of a constructor parameter, so it comes back
     * with the fragment's arguments when the fragment is recreated.
     */
    static public HybridMergePlanFragment newInstance(HybridMergePlanModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG, model);
        HybridMergePlanFragment fragment = new HybridMergePlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.hybrid_plan_merge_layout;
    }

    /**
     * Reads from planModel, so this only works once loadFragmentArguments has set it.
     */
    @Override
    public String getPageType() {
        return planModel.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, planModel stays null.
        if (getArguments() != null) {
            planModel = getArguments().getParcelable(TAG);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        title = view.findViewById(AppResources10.Id.title);
        message = view.findViewById(AppResources10.Id.message);
        containerLayout = view.findViewById(AppResources10.Id.linearlayout_container);
        subtitleView = view.findViewById(AppResources10.Id.textview_subtitle);
        subtitle2View = view.findViewById(AppResources10.Id.textview_subtitle2);
        leftButton = view.findViewById(AppResources10.Id.btn_left);
        rightButton = view.findViewById(AppResources10.Id.btn_right);
        linkWebView = view.findViewById(AppResources10.Id.message1);

        title.setText(planModel.getTitle());
        message.setText(planModel.getMessage());
        // Title and message are always set. The subtitle is set only when present; otherwise the
        // view keeps its layout text.
        if (planModel.getSubtitle() != null) {
            subtitleView.setText(planModel.getSubtitle());
        }

        subtitle2View.setText(planModel.getBottomNote());

        primaryAction = planModel.getPrimaryLink();
        secondaryAction = planModel.getSecondaryLink();
        linkAction = planModel.getTertiaryLink();

        // The secondary link labels the left button and the primary link labels the right one. All
        // three links are used without null checks, so the model has to carry each of them.
        leftButton.setText(secondaryAction.getTitle());
        rightButton.setText(primaryAction.getTitle());

        // Only the right button's state is changed here; the left button keeps its default state.
        rightButton.setButtonState(2);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // Builds the link line from the tertiary link's prefix and title, with an empty string as
        // the third argument. A tap on it comes back through onClicked, because this fragment is
        // registered as the listener on the next line.
        linkWebView.linkText(linkAction.getTitlePrefix(), linkAction.getTitle(), "", linkAction);
        linkWebView.setOnLinkClickListener(this);
        addDeviceViews(containerLayout, planModel.getDevices());
    }

    /**
     * For each device, inflates a new row without attaching it (null parent), fills its three text
     * views from the message, plan name and plan type, then appends it to parent. Rows keep list
     * order, and an empty list adds nothing.
     */
    private void addDeviceViews(LinearLayout parent, List<HybrdMergeDeviceListModel> deviceList) {
        for (HybrdMergeDeviceListModel model : deviceList) {
            View inflatedView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.hybrid_plan_merger_inflate_layout, null, false);
            MFTextView itemDescription = inflatedView.findViewById(AppResources10.Id.itemDescription);
            MFTextView itemName = inflatedView.findViewById(AppResources10.Id.itemName);
            MFTextView itemDescription2 = inflatedView.findViewById(AppResources10.Id.itemDescription2);

            itemDescription.setText(model.getMessage());
            itemName.setText(model.getPlanName());
            itemDescription2.setText(model.getPlanType());
            parent.addView(inflatedView);
        }
    }


    @Override
    public void onClick(View view) {
        // Compares by reference with the stored buttons, so a click from any other view does
        // nothing.
        if (view == leftButton) {
            // Although it carries the secondary link's title, the left button only goes back; the
            // secondary link's target is never opened.
            onBackPressed();
        } else if (view == rightButton) {
            devicePresenter.openDevicePage(primaryAction, primaryAction.getPageType());
        }
    }

    /**
     * Called by linkWebView with the tapped action, which opens using that action's own page type.
     */
    @Override
    public void onClicked(Action action) {
        devicePresenter.openDevicePage(action, action.getPageType());
    }
}
