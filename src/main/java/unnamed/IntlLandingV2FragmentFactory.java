/*
 * newInstance places the response in the arguments. initViews finds the device container and the
 * landing link, and bindPageModel builds the screen. bindPageModel clears the container, adds one
 * card per device item with a plan row for each of its links, and then sets the landing link.
 * Every button and link tap goes to handleAction with the action alone; no plan id is added.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2DevicesListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2LinkModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2PageModel;

/**
 * International plans landing screen: one card per device (name, number, description and image)
 * with the international plans it has or can add, each plan with its button and its details link.
 * The page action, when present, shows as a link under the list.
 */
public class IntlLandingV2FragmentFactory extends BaseSetupFragment {

    private LinearLayout deviceList;
    private MFTextView landingLink;

    public static IntlLandingV2FragmentFactory newInstance(BaseResponse response) {
        IntlLandingV2FragmentFactory fragment = new IntlLandingV2FragmentFactory();
        Bundle bundle = new Bundle();
        // The response is stored under the key "BUNDLE_SCREEN_INFO".
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // getContext() must be non-null here, so injection needs the fragment to be attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.intl_landing_v2_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        deviceList = (LinearLayout) view.findViewById(R.id.deviceList);
        landingLink = (MFTextView) view.findViewById(R.id.landingLink);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {
        // Any other page model is ignored and the views already shown stay as they are.
        if (!(pageModel instanceof IntlLandingV2PageModel)) {
            return;
        }
        IntlLandingV2PageModel landingPage = (IntlLandingV2PageModel) pageModel;
        // Old cards are cleared first, so binding again replaces the list instead of adding to it.
        deviceList.removeAllViews();
        if (landingPage.getItemList() != null) {
            for (Object item : landingPage.getItemList()) {
                // Only device items get a card; any other entry in the item list is skipped.
                if (item instanceof IntlLandingV2DevicesListItemModel) {
                    deviceList.addView(buildDeviceView((IntlLandingV2DevicesListItemModel) item, deviceList));
                }
            }
        }
        final Action landingAction = landingPage.getAction();
        // The landing link shows only when the page action has a non-empty title. Otherwise it is
        // hidden, which also hides one left shown by an earlier bind.
        if (landingAction != null && !TextUtils.isEmpty(landingAction.getTitle())) {
            landingLink.setVisibility(View.VISIBLE);
            landingLink.setText(landingAction.getTitle());
            landingLink.setOnClickListener(v -> handleAction(landingAction));
        } else {
            landingLink.setVisibility(View.GONE);
        }
    }

    private View buildDeviceView(IntlLandingV2DevicesListItemModel device, ViewGroup parent) {
        // Each card and its plan rows are inflated from the fragment's context, with attachToRoot
        // false because the caller adds the view.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View deviceView = inflater.inflate(R.layout.intl_landing_v2_device_item, parent, false);
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceName), device.getDeviceName());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceMdn), device.getMdn());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceDescription), device.getDescription());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceFooter), device.getFooter());
        ImageView deviceImage = (ImageView) deviceView.findViewById(R.id.deviceImage);
        // A null or empty image URL hides the image, so the card leaves no blank space for it.
        if (!TextUtils.isEmpty(device.getImageURL())) {
            MobileFirstImageUtils.loadImage(deviceImage, device.getImageURL());
        } else {
            deviceImage.setVisibility(View.GONE);
        }
        LinearLayout planList = (LinearLayout) deviceView.findViewById(R.id.planList);
        // A device with no links gets a card with an empty plan list.
        if (device.getLinks() != null) {
            for (IntlLandingV2LinkModel link : device.getLinks()) {
                planList.addView(buildLinkView(link, planList, inflater));
            }
        }
        return deviceView;
    }

    /**
     * A plan row: its title and message, its button (greyed when the action is disabled) and the
     * link to its details.
     */
    private View buildLinkView(IntlLandingV2LinkModel link, ViewGroup parent, LayoutInflater inflater) {
        View linkView = inflater.inflate(R.layout.intl_landing_v2_link_item, parent, false);
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planTitle), link.getTitle());
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planMessage), link.getMessage());
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planSubtitle), link.getSubtitle());
        MFTextView planButton = (MFTextView) linkView.findViewById(R.id.planButton);
        final Action primaryAction = link.getPrimaryAction();
        // The button shows only when the action has a non-empty title.
        if (primaryAction != null && !TextUtils.isEmpty(primaryAction.getTitle())) {
            planButton.setText(primaryAction.getTitle());
            // A disabled action keeps its visible button but cannot be tapped.
            planButton.setEnabled(!primaryAction.isDisableAction());
            // Only the action is handed over. Anything that tells the plans apart must already be
            // in the action.
            planButton.setOnClickListener(v -> handleAction(primaryAction));
        } else {
            planButton.setVisibility(View.GONE);
        }
        MFTextView planLink = (MFTextView) linkView.findViewById(R.id.planLink);
        final Action secondaryAction = link.getSecondaryAction();
        // The details link follows the same rule as the button: no action or an empty title hides
        // it.
        if (secondaryAction != null && !TextUtils.isEmpty(secondaryAction.getTitle())) {
            planLink.setText(secondaryAction.getTitle());
            planLink.setOnClickListener(v -> handleAction(secondaryAction));
        } else {
            planLink.setVisibility(View.GONE);
        }
        return linkView;
    }

    /**
     * A null or empty text hides the view; any other text makes it visible and sets it.
     */
    private static void setTextOrHide(MFTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        // Returns null for every action string.
        return null;
    }
}
