/*
 * Backs a RecyclerView list of device payment-plan rows. Each item's own type number picks one of
 * four cards: an add-device header (0), a plan header row (1), a device card (2) and a one-button
 * footer (3). onCreateViewHolder inflates the layout and its holder finds the child views once.
 * onBindViewHolder then fills them from the item at that position and from the shared
 * DevicePaymentPlanModel, which also picks the card layout, the backgrounds and several display
 * switches. Clicks return through the adapter to the presenter, which opens pages or runs link
 * actions, or to the navigation listener for a back step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.DevicePaymentPlanModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

public class DeviceLandingAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Named view-type values; the switches in onCreateViewHolder and onBindViewHolder use the same
     * numbers as literals, and getItemViewType returns whatever getType gives each item.
     */
    private final int TYPE_ADD_DEVICE = 0;
    private final int TYPE_HEADER = 1;
    private final int TYPE_DEVICE = 2;
    private final int TYPE_FOOTER = 3;
    private final int TYPE_SPACER = 3;
    private Context mContext;
    /**
     * Shared Volley image loader obtained from ImageLoaderProvider for the given context; device
     * pictures and military images are requested through it.
     */
    private ImageLoader imageLoader;
    private DeviceLandingPresenter presenter;
    /**
     * Used only for the back step taken by onFooterButtonClick when the plan's primary action has
     * page type back.
     */
    private ActivationInjectorFactory navigationListener;
    /**
     * The caller's list, held as is; position lookups, the item count and the view type all read
     * it, so it must not be null.
     */
    private List<HybridImageMapList> items;
    /**
     * Shared by every row: its page type picks the card layout and holder backgrounds, its footer
     * and auto-pay flags switch device-card behaviour, and its primary action feeds the add-device
     * and footer cards. Holder constructors dereference it, so it must be set before any holder is
     * created.
     */
    private DevicePaymentPlanModel paymentPlan;

    public DeviceLandingAdapter3(Context context, DeviceLandingPresenter deviceLandingPresenter, List<HybridImageMapList> list, DevicePaymentPlanModel devicePaymentPlanModel, ActivationInjectorFactory activationInjectorFactory) {
        this.mContext = context;
        this.presenter = deviceLandingPresenter;
        this.items = list;
        this.paymentPlan = devicePaymentPlanModel;
        this.imageLoader = ImageLoaderProvider.getInstance(this.mContext).getImageLoader();
        this.navigationListener = activationInjectorFactory;
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind every visible row, since the old
     * positions and view types may no longer match.
     */
    public void setItems(List<HybridImageMapList> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Picks layout and holder from the view type: 0 and 3 share the add-device card layout but
     * wrap it in different holders, 2 uses the layout from getCardLayoutId, and 1 the header row.
     * Views are inflated with the RecyclerView as parent but not attached, so the layout root gets
     * RecyclerView.LayoutParams, which HeaderViewHolder relies on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        RecyclerView.ViewHolder addDeviceViewHolder = null;
        switch (i) {
            case 0:
                view = LayoutInflater.from(this.mContext).inflate(AppResources.Layout.device_paymentplan_adddevicecard, viewGroup, false);
                addDeviceViewHolder = new AddDeviceViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(this.mContext).inflate(AppResources.Layout.device_hybrid_header_row, viewGroup, false);
                addDeviceViewHolder = new HeaderViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(this.mContext).inflate(getCardLayoutId(), viewGroup, false);
                addDeviceViewHolder = new DeviceViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(this.mContext).inflate(AppResources.Layout.device_paymentplan_adddevicecard, viewGroup, false);
                addDeviceViewHolder = new FooterViewHolder(view);
                break;
            default:
                view = null;
                break;
        }
        return addDeviceViewHolder;
    }

    /**
     * Page type manageNumberShareDevices, matched ignoring case, selects the number-share card;
     * any other type gives the standard device card. DeviceViewHolder reads both with the same
     * view ids, so a view missing from one card comes back null. The page type must not be null.
     */
    private int getCardLayoutId() {
        return this.paymentPlan.getPageType().equalsIgnoreCase("manageNumberShareDevices") ? AppResources.Layout.number_share_device_pp_card : AppResources.Layout.device_pp_card;
    }

    /**
     * Switches on the holder's own view type rather than re-reading the item, so each cast matches
     * the holder built in onCreateViewHolder. Add-device and footer cards are filled from the plan
     * alone; header and device rows are filled from the item at the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewHolder.getItemViewType()) {
            case 0:
                AddDeviceViewHolder addDeviceViewHolder = (AddDeviceViewHolder) viewHolder;
                addDeviceViewHolder.headerView.setTitle(this.paymentPlan.getTitle());
                addDeviceViewHolder.headerView.setMessage(this.paymentPlan.getMessage());
                addDeviceViewHolder.footerContainer.setBackgroundColor(this.mContext.getResources().getColor(AppResources.Color.mf_styleguide_white));
                // The plan code shows in black in the header's third text line; without one, that
                // line is removed from the layout.
                if (this.paymentPlan.getPlanCode() != null) {
                    addDeviceViewHolder.headerView.getSub_sub_Message().setTextColor(this.mContext.getResources().getColor(AppResources.Color.black));
                    addDeviceViewHolder.headerView.getSub_sub_Message().setVisibility(View.VISIBLE);
                    addDeviceViewHolder.headerView.getSub_sub_Message().setText(this.paymentPlan.getPlanCode());
                } else {
                    addDeviceViewHolder.headerView.getSub_sub_Message().setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addDeviceViewHolder.footerButtonContainer.getLayoutParams();
                // An anchor of 0 clears the rule. The params are set back afterwards so the
                // container is laid out again.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                addDeviceViewHolder.footerButtonContainer.setLayoutParams(layoutParams);
                // The header, with its call-to-action button, is shown only when the plan has a
                // primary action, whose title becomes the button text.
                if (this.paymentPlan.getPrimaryAction() != null) {
                    addDeviceViewHolder.headerView.setCTAText(this.paymentPlan.getPrimaryAction().getTitle());
                    addDeviceViewHolder.headerView.setVisibility(View.VISIBLE);
                    addDeviceViewHolder.headerView.getCTAButton().setButtonState(2);
                    break;
                } else {
                    addDeviceViewHolder.headerView.setVisibility(View.GONE);
                    break;
                }
            case 1:
                bindHeaderRow(getItem(i), (HeaderViewHolder) viewHolder);
                break;
            case 2:
                // Device rows run five helpers in this order, and later ones overwrite earlier
                // work. For example, bindStatusViews may replace the teal progress colour set in
                // bindProgressBars, and can force numberShareBranchView visible after
                // bindDeviceRow hid it.
                HybridImageMapList item = getItem(i);
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
                bindDeviceRow(item, deviceViewHolder);
                bindMilitaryMessage(getItem(i), deviceViewHolder);
                bindLinks(getItem(i), deviceViewHolder);
                bindStatusViews(getItem(i), deviceViewHolder);
                bindProgressIndicator(getItem(i), deviceViewHolder);
                break;
            case 3:
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                // This white colour replaces the background resource chosen in the
                // FooterViewHolder constructor, because binding always runs after construction.
                footerViewHolder.headerFooterParent.setBackgroundColor(this.mContext.getResources().getColor(AppResources.Color.mf_styleguide_white));
                // The footer button is shown with the plan's primary action title when there is
                // one, and is otherwise removed from the layout.
                if (this.paymentPlan.getPrimaryAction() != null) {
                    footerViewHolder.primaryButton.setVisibility(View.VISIBLE);
                    footerViewHolder.primaryButton.setText(this.paymentPlan.getPrimaryAction().getTitle());
                    footerViewHolder.headerView.getCTAButton().setButtonState(2);
                    break;
                } else {
                    footerViewHolder.primaryButton.setVisibility(View.GONE);
                    break;
                }
        }
    }

    @Override
    public int getItemCount() {
        // Every item is one row, headers and footers included, so the count is the list size.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The item carries its own view type; only 0 to 3 have a layout in onCreateViewHolder.
        return this.items.get(i).getType();
    }

    private HybridImageMapList getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Fills the device card's title, billing plan, upgrade button, model, labels, progress bar and
     * picture. Each optional field is either shown with its value or hidden (details are also
     * cleared), so a recycled holder does not keep the previous item's text.
     */
    private void bindDeviceRow(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        deviceViewHolder.titleView.setText(hybridImageMapList.getDeviceName());
        // findViewById gives null when the inflated card has no sharedLeftSpace view, hence the
        // check; when present, it shows only for auto-renew items.
        if (deviceViewHolder.sharedLeftSpace != null) {
            deviceViewHolder.sharedLeftSpace.setVisibility(hybridImageMapList.isAutoRenew() ? View.VISIBLE : View.GONE);
        }
        if (!TextUtils.isEmpty(hybridImageMapList.getBillingPlan())) {
            deviceViewHolder.detailsView.setText(hybridImageMapList.getBillingPlan());
            deviceViewHolder.detailsView.setVisibility(View.VISIBLE);
        } else {
            deviceViewHolder.detailsView.setText("");
            deviceViewHolder.detailsView.setVisibility(View.GONE);
        }
        // The upgrade button exists only when the item has a primary action, which onItemClick
        // later dereferences; a disabled action also moves the button to state 3.
        if (hybridImageMapList.getPrimaryAction() != null) {
            deviceViewHolder.upgradeButton.setText(hybridImageMapList.getPrimaryAction().getTitle());
            deviceViewHolder.upgradeButton.setVisibility(View.VISIBLE);
            applyDisableState(hybridImageMapList.getPrimaryAction(), deviceViewHolder.upgradeButton);
        } else {
            deviceViewHolder.upgradeButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hybridImageMapList.getDeviceModel())) {
            deviceViewHolder.modelView.setVisibility(View.VISIBLE);
            deviceViewHolder.modelView.setText(hybridImageMapList.getDeviceModel());
        } else {
            deviceViewHolder.modelView.setVisibility(View.GONE);
        }
        bindProgressBars(hybridImageMapList, deviceViewHolder);
        // Only a line name starting with http is treated as an image address. The width parameter
        // from CommonUtils is appended to it, and phone_art serves as both loading and error
        // picture. Anything else, null included, sets phone_art directly, so a recycled card drops
        // its old picture.
        if (hybridImageMapList.getLineName() == null || !hybridImageMapList.getLineName().startsWith("http")) {
            setPlaceholderImage(deviceViewHolder.deviceImage);
        } else {
            this.imageLoader.get(hybridImageMapList.getLineName() + CommonUtils.getWidthParamSixth(this.mContext), ImageLoader.getImageListener(deviceViewHolder.deviceImage, AppResources.DrawableIds.phone_art, AppResources.DrawableIds.phone_art));
        }
        bindProductDescription(hybridImageMapList, deviceViewHolder);
        // When isShowProgressBar returns true the progress views are hidden, otherwise shown; this
        // runs after bindProgressBars and so sets the visibility of labelContainer and
        // labelValueContainer again.
        if (hybridImageMapList.isShowProgressBar()) {
            hideProgressViews(deviceViewHolder);
        } else {
            showProgressViews(deviceViewHolder);
        }
    }

    /**
     * Only turns the button to state 3 for a disabled action; an enabled action leaves whatever
     * state the button already has.
     */
    private void applyDisableState(Action action, RoundRectButton roundRectButton) {
        if (action.isDisableAction()) {
            roundRectButton.setButtonState(3);
        }
    }

    /**
     * Writes the SIM number, price and discount into the left, middle and right labels, with empty
     * text when missing. It then sets the bar's primary progress from the contract term and its
     * secondary progress from the promo text, each rounded by progressValue.
     */
    private void bindProgressBars(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        // counts the empty labels; the label rows are hidden when all three are empty
        int emptyLabels;
        int totalEmptyLabels = 0;
        if (hybridImageMapList.getSimNumber() == null || hybridImageMapList.getSimNumber().isEmpty()) {
            deviceViewHolder.leftLabel.setText("");
            emptyLabels = 1;
        } else {
            deviceViewHolder.leftLabel.setText(hybridImageMapList.getSimNumber());
            emptyLabels = 0;
        }
        if (hybridImageMapList.getDiscount() == null || hybridImageMapList.getDiscount().isEmpty()) {
            deviceViewHolder.rightLabel.setText("");
            emptyLabels++;
        } else {
            deviceViewHolder.rightLabel.setText(hybridImageMapList.getDiscount());
        }
        if (hybridImageMapList.getPrice() == null || hybridImageMapList.getPrice().isEmpty()) {
            deviceViewHolder.middleLabel.setText("");
            // Example: with SIM and discount empty, emptyLabels reaches 2. If price is empty too, totalEmptyLabels becomes
            // 3. With price set, totalEmptyLabels stays 0 whatever emptyLabels is.
            totalEmptyLabels = emptyLabels + 1;
        } else {
            deviceViewHolder.middleLabel.setText(hybridImageMapList.getPrice());
        }
        if (totalEmptyLabels == 3) {
            deviceViewHolder.labelContainer.setVisibility(View.GONE);
            deviceViewHolder.labelValueContainer.setVisibility(View.GONE);
            deviceViewHolder.bottomSpace.setVisibility(View.GONE);
        }
        deviceViewHolder.bottomSpace.setVisibility(View.VISIBLE);
        // A null contract term gives 0, and so does a non-numeric one through progressValue.
        if (hybridImageMapList.getContractTerm() != null) {
            deviceViewHolder.progressBar.setPrimaryProgress(progressValue(hybridImageMapList.getContractTerm()));
        } else {
            deviceViewHolder.progressBar.setPrimaryProgress(0);
        }
        // The secondary bar stays at 0 whenever the plan's footer flag is on, even if the item has
        // promo text.
        if (hybridImageMapList.getPromoText() == null || this.paymentPlan.getFooterEnabled()) {
            deviceViewHolder.progressBar.setSecondaryProgress(0);
        } else {
            deviceViewHolder.progressBar.setSecondaryProgress(progressValue(hybridImageMapList.getPromoText()));
        }
        // Teal is the default bar colour; bindStatusViews, which runs later, can override it.
        deviceViewHolder.progressBar.setProgressColor(ResourceUtils2.getColor(this.mContext, AppResources.Color.mf_styleguide_teal));
    }

    /**
     * A non-empty shipping address is shown in the military message area; otherwise the message is
     * cleared and hidden while its container keeps its earlier visibility. A non-empty footer text
     * is used as the image address for militaryImage, with the load-error drawable as both
     * placeholder and error picture; an empty one leaves the image as it was.
     */
    private void bindMilitaryMessage(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        if (!TextUtils.isEmpty(hybridImageMapList.getShippingAddress())) {
            deviceViewHolder.militaryMessageContainer.setVisibility(View.VISIBLE);
            deviceViewHolder.militaryMessage.setVisibility(View.VISIBLE);
            deviceViewHolder.militaryMessage.setText(hybridImageMapList.getShippingAddress());
        } else {
            deviceViewHolder.militaryMessage.setText("");
            deviceViewHolder.militaryMessage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hybridImageMapList.getFooterText())) {
            this.imageLoader.get(hybridImageMapList.getFooterText(), ImageLoader.getImageListener(deviceViewHolder.militaryImage, AppResources.DrawableIds.mf_imageload_error, AppResources.DrawableIds.mf_imageload_error));
        }
    }

    /**
     * Hides the branch label, the bar and both label rows together; showProgressViews sets the
     * same four views visible.
     */
    private void hideProgressViews(DeviceViewHolder deviceViewHolder) {
        deviceViewHolder.numberShareBranchView.setVisibility(View.GONE);
        deviceViewHolder.progressBar.setVisibility(View.GONE);
        deviceViewHolder.labelContainer.setVisibility(View.GONE);
        deviceViewHolder.labelValueContainer.setVisibility(View.GONE);
    }

    private void showProgressViews(DeviceViewHolder deviceViewHolder) {
        deviceViewHolder.numberShareBranchView.setVisibility(View.VISIBLE);
        deviceViewHolder.progressBar.setVisibility(View.VISIBLE);
        deviceViewHolder.labelContainer.setVisibility(View.VISIBLE);
        deviceViewHolder.labelValueContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A header row missing either plan name or receipt text is collapsed to zero height and
     * margins rather than removed, since the adapter keeps one row per item. A full row gets back
     * the height and margins saved in the holder's constructor, which matters because a recycled
     * holder may have been collapsed for an earlier item.
     */
    private void bindHeaderRow(HybridImageMapList hybridImageMapList, HeaderViewHolder headerViewHolder) {
        if (hybridImageMapList.getPlanName() == null || hybridImageMapList.getReceiptText() == null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) headerViewHolder.rowLayout.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            headerViewHolder.rowLayout.setLayoutParams(layoutParams);
            return;
        }
        RecyclerView.LayoutParams rowParams = (RecyclerView.LayoutParams) headerViewHolder.rowLayout.getLayoutParams();
        rowParams.height = headerViewHolder.rowHeight;
        rowParams.bottomMargin = headerViewHolder.rowBottomMargin;
        rowParams.topMargin = headerViewHolder.rowTopMargin;
        headerViewHolder.rowLayout.setLayoutParams(rowParams);
        headerViewHolder.planNameView.setText(hybridImageMapList.getPlanName());
        headerViewHolder.planDescriptionView.setText(hybridImageMapList.getReceiptText());
        // Selected items hide both logo views first; the avatar calls below then use the
        // description first, else the image name, and hide both logos when neither exists.
        if (hybridImageMapList.isSelected()) {
            headerViewHolder.itemLogo.setVisibility(View.GONE);
            headerViewHolder.itemLogoPlan.setVisibility(View.GONE);
        }
        // Both avatar paths pass the thumbnail URL and the two logo views to
        // CommonUtils.setAvatarImage; only the name source differs.
        if (hybridImageMapList.getDescription() != null) {
            CommonUtils.setAvatarImage(this.mContext, hybridImageMapList.getDescription(), hybridImageMapList.getThumbnailUrl(), headerViewHolder.itemLogoPlan, headerViewHolder.itemLogo);
        } else if (hybridImageMapList.getImageName() != null) {
            CommonUtils.setAvatarImage(this.mContext, hybridImageMapList.getImageName(), hybridImageMapList.getThumbnailUrl(), headerViewHolder.itemLogoPlan, headerViewHolder.itemLogo);
        } else {
            headerViewHolder.itemLogo.setVisibility(View.GONE);
            headerViewHolder.itemLogoPlan.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the device picture its accessibility label from the product name; a null name leaves
     * any previous label in place.
     */
    private void bindProductDescription(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        if (hybridImageMapList.getProductName() != null) {
            deviceViewHolder.deviceImage.setContentDescription(hybridImageMapList.getProductName());
        }
    }

    /**
     * Turns a numeric string into a whole number by rounding half up: 42.6 gives 43, 12.5 gives
     * 13, and text such as 1e3 or 7% fails the pattern and gives 0. Math.round on a float returns
     * a clamped int, so 99999999999 gives Integer.MAX_VALUE. The value must not be null, which
     * every caller checks first.
     */
    private int progressValue(String value) {
        return !isNumericString(value) ? 0 : Math.round(Float.parseFloat(value));
    }

    /**
     * Accepts an optional leading minus, one or more digits and an optional fraction with at least
     * one digit after the point. matches requires the whole string to fit, so a leading space, .5
     * or a trailing point all fail.
     */
    private boolean isNumericString(String value) {
        return value.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Runs for a device card's upgrade button, which is shown only when the item has a primary
     * action, and opens that action's page through the presenter.
     */
    private void onItemClick(int position) {
        HybridImageMapList item = getItem(position);
        this.presenter.openDevicePage(item.getPrimaryAction(), item.getPrimaryAction().getPageType());
    }

    /**
     * Shared by the footer card's primary button and the add-device card's call-to-action. A plan
     * primary action with page type back, in any case, pops the screen through the navigation
     * listener; any other page type is opened by the presenter. Both buttons are shown only when
     * the primary action is non-null, which this method requires.
     */
    private void onFooterButtonClick() {
        if (this.paymentPlan.getPrimaryAction().getPageType().equalsIgnoreCase("back")) {
            this.navigationListener.onBackPressed();
        } else {
            this.presenter.openDevicePage(this.paymentPlan.getPrimaryAction(), this.paymentPlan.getPrimaryAction().getPageType());
        }
    }

    /**
     * Only acts with the plan's footer flag on and a contract term present. A rounded term above
     * 50 hides the line indicator and 50 or less shows it, so 50.4 (rounds to 50) shows it and
     * 50.5 (rounds to 51) hides it. Otherwise the indicator is left as it was.
     */
    private void bindProgressIndicator(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        if (this.paymentPlan.getFooterEnabled() && hybridImageMapList.getContractTerm() != null) {
            if (progressValue(hybridImageMapList.getContractTerm()) > 50) {
                deviceViewHolder.progressBar.showLineIndicator(false);
            } else {
                deviceViewHolder.progressBar.showLineIndicator(true);
            }
        }
    }

    /**
     * Shows the optional top label, alert and help text, may recolour the bar, and with the footer
     * flag on fills the branch and status texts. The top label and help text are only turned on
     * here, never hidden.
     */
    private void bindStatusViews(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        if (hybridImageMapList.getWarningText() != null) {
            deviceViewHolder.topLabelContainer.setVisibility(View.VISIBLE);
            deviceViewHolder.topLeftLabel.setVisibility(View.VISIBLE);
            deviceViewHolder.topLeftLabel.setText(hybridImageMapList.getWarningText());
        }
        if (hybridImageMapList.getReferenceCode() != null) {
            deviceViewHolder.alertView.setText(hybridImageMapList.getReferenceCode());
            deviceViewHolder.alertView.setVisibility(View.VISIBLE);
        } else {
            deviceViewHolder.alertView.setVisibility(View.GONE);
        }
        if (hybridImageMapList.getHelpText() != null) {
            deviceViewHolder.descWithoutProgressView.setVisibility(View.VISIBLE);
            deviceViewHolder.descWithoutProgressView.setText(hybridImageMapList.getHelpText());
        }
        // The order ID is used as a colour string here. Color.parseColor runs only after
        // ViewHelper2.isValidColorCode accepts it, and the result replaces the teal set in
        // bindProgressBars.
        if (ViewHelper2.isValidColorCode(hybridImageMapList.getOrderId())) {
            deviceViewHolder.progressBar.setProgressColor(Color.parseColor(hybridImageMapList.getOrderId()));
        }
        // Footer mode forces the branch label visible even when bindDeviceRow hid the progress
        // views.
        if (this.paymentPlan.getFooterEnabled()) {
            deviceViewHolder.numberShareBranchView.setVisibility(View.VISIBLE);
            if (hybridImageMapList.getReceiptText() != null) {
                deviceViewHolder.numberShareBranchView.setText(hybridImageMapList.getReceiptText());
            }
            if (hybridImageMapList.getBillingPlan() != null) {
                deviceViewHolder.statusView.setVisibility(View.VISIBLE);
                deviceViewHolder.statusView.setText(hybridImageMapList.getBillingPlan());
                // The warning text, already shown as the top-left label above, is here also tried
                // as a colour for the status line; when it passes, the branch label and title are
                // dimmed to light grey.
                if (ViewHelper2.isValidColorCode(hybridImageMapList.getWarningText())) {
                    deviceViewHolder.statusView.setTextColor(Color.parseColor(hybridImageMapList.getWarningText()));
                    deviceViewHolder.numberShareBranchView.setTextColor(Color.LTGRAY);
                    deviceViewHolder.titleView.setTextColor(Color.LTGRAY);
                }
            }
        }
    }

    /**
     * Links render in one of two containers depending on the plan's auto-pay flag. Each container
     * is emptied before rows are added, so rebinding a recycled card does not stack duplicate
     * links. With no links, both containers are emptied and hidden.
     */
    private void bindLinks(HybridImageMapList hybridImageMapList, DeviceViewHolder deviceViewHolder) {
        if (hybridImageMapList.getLinks() != null) {
            if (this.paymentPlan.getAutoPayEnabled()) {
                deviceViewHolder.linksContainerNew.setVisibility(View.VISIBLE);
                deviceViewHolder.linksContainerNew.removeAllViews();
                for (int i = 0; i < hybridImageMapList.getLinks().size(); i++) {
                    final LegacyOpenDialerAction legacyOpenDialerAction = hybridImageMapList.getLinks().get(i);
                    // Auto-pay path: one text view per link, showing its title followed by three
                    // spaces, with the bold clickable range covering just the title characters
                    // from 0 to the title length.
                    MFTextView linkTextView = new MFTextView(this.mContext);
                    LinkTextHelper.setBoldClickableRange(linkTextView, legacyOpenDialerAction.getTitle() + "   ", 0, legacyOpenDialerAction.getTitle().length(), this.mContext.getResources().getColor(AppResources.Color.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            // A link of page type welcome5GHomeSetup is not run as is: a new
                            // openPage Action is built from its page type, title, app context and
                            // presentation style and run instead. Every other link is passed to
                            // the presenter unchanged.
                            if (legacyOpenDialerAction.getPageType().equals("welcome5GHomeSetup")) {
                                Action action = new Action("openPage", legacyOpenDialerAction.getPageType(), legacyOpenDialerAction.getTitle(), legacyOpenDialerAction.getAppContext(), legacyOpenDialerAction.getPresentationStyle());
                                DeviceLandingAdapter3.this.presenter.executeAction(action);
                                return;
                            }
                            DeviceLandingAdapter3.this.presenter.executeAction(legacyOpenDialerAction);
                        }
                    });
                    // Index i keeps the views in link order, since the container was emptied
                    // first.
                    deviceViewHolder.linksContainerNew.addView(linkTextView, i);
                    // Any link with a title prefix shows it in the eligibility view; with several,
                    // the last one written stays.
                    if (!TextUtils.isEmpty(legacyOpenDialerAction.getTitlePrefix())) {
                        deviceViewHolder.eligibilityView.setVisibility(View.VISIBLE);
                        deviceViewHolder.eligibilityView.setText(legacyOpenDialerAction.getTitlePrefix());
                    }
                }
                return;
            }
            deviceViewHolder.linksContainerOld.setVisibility(View.VISIBLE);
            deviceViewHolder.linksContainerOld.removeAllViews();
            for (int i = 0; i < hybridImageMapList.getLinks().size(); i++) {
                final LegacyOpenDialerAction legacyOpenDialerAction = hybridImageMapList.getLinks().get(i);
                // Non-auto-pay path: one market preference row per link, inflated without a
                // parent, so the container applies its own default layout params when the row is
                // added. Its switch, switch label, divider and header are hidden, leaving only the
                // name text.
                View rowView = LayoutInflater.from(this.mContext).inflate(AppResources.Layout.market_preference_row, (ViewGroup) null);
                MFTextView itemHeaderView = (MFTextView) rowView.findViewById(AppResources.Id.markt_pref_itemHeader);
                MFTextView itemNameView = (MFTextView) rowView.findViewById(AppResources.Id.itemName_TV);
                MFTextView switchLabelView = (MFTextView) rowView.findViewById(AppResources.Id.markt_pref_switchTV);
                MFSwitchCompact switchView = (MFSwitchCompact) rowView.findViewById(AppResources.Id.markt_pref_SwitchView);
                View dividerView = rowView.findViewById(AppResources.Id.include2);
                switchView.setVisibility(View.GONE);
                switchLabelView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                itemHeaderView.setVisibility(View.GONE);
                // The prefix, when present, becomes the start of the name text, and the title is
                // appended after it as a clickable part.
                if (legacyOpenDialerAction.getTitlePrefix() != null) {
                    itemNameView.setText(legacyOpenDialerAction.getTitlePrefix());
                }
                LinkTextHelper.appendClickable(itemNameView, legacyOpenDialerAction.getTitle(), this.mContext.getResources().getColor(AppResources.Color.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        // Same dispatch rule as the auto-pay links above.
                        if (legacyOpenDialerAction.getPageType().equals("welcome5GHomeSetup")) {
                            Action action = new Action("openPage", legacyOpenDialerAction.getPageType(), legacyOpenDialerAction.getTitle(), legacyOpenDialerAction.getAppContext(), legacyOpenDialerAction.getPresentationStyle());
                            DeviceLandingAdapter3.this.presenter.executeAction(action);
                            return;
                        }
                        DeviceLandingAdapter3.this.presenter.executeAction(legacyOpenDialerAction);
                    }
                });
                deviceViewHolder.linksContainerOld.addView(rowView);
            }
        } else {
            deviceViewHolder.linksContainerNew.removeAllViews();
            deviceViewHolder.linksContainerNew.setVisibility(View.GONE);
            deviceViewHolder.linksContainerOld.removeAllViews();
            deviceViewHolder.linksContainerOld.setVisibility(View.GONE);
        }
    }

    /**
     * Finds every device-card view once; only the upgrade button gets this holder as its click
     * listener, so only that button reaches onItemClick.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View bottomSpace;
        private MFTextView detailsView;
        private LinearLayout labelContainer;
        private LinearLayout labelValueContainer;
        private LinearLayout linksContainerNew;
        private LinearLayout linksContainerOld;
        private MFTextView middleLabel;
        private MFTextView militaryMessage;
        private LinearLayout militaryMessageContainer;
        private MFTextView modelView;
        private MFTextView numberShareBranchView;
        private MFTextView rightLabel;
        private MFProgressGraphBar progressBar = null;
        private MFTextView leftLabel = null;
        private View shareDeviceDivider = null;
        private RoundRectButton upgradeButton = null;
        private LinearLayout topLabelContainer = null;
        private LinearLayout container = null;
        private MFTextView titleView = null;
        private ImageView deviceImage = null;
        private MFTextView descWithoutProgressView = null;
        private MFTextView topLeftLabel = null;
        private ImageView militaryImage = null;
        private MFTextView statusView = null;
        private MFTextView eligibilityView = null;
        private View sharedLeftSpace = null;
        private MFTextView alertView = null;

        DeviceViewHolder(View view) {
            super(view);
            this.deviceImage = (ImageView) view.findViewById(AppResources.Id.device_image);
            this.container = (LinearLayout) view.findViewById(AppResources.Id.container);
            this.labelContainer = (LinearLayout) view.findViewById(AppResources.Id.lblcontainer);
            this.labelValueContainer = (LinearLayout) view.findViewById(AppResources.Id.lblvaluecontainer);
            this.bottomSpace = view.findViewById(AppResources.Id.bottom_space);
            this.titleView = (MFTextView) view.findViewById(AppResources.Id.title_messageTV);
            this.detailsView = (MFTextView) view.findViewById(AppResources.Id.devDetails_messageTV);
            this.upgradeButton = (RoundRectButton) view.findViewById(AppResources.Id.devDetails_upgradeBtn);
            this.progressBar = (MFProgressGraphBar) view.findViewById(AppResources.Id.progressBar);
            // The circle indicator is turned off once at creation; binding only changes the line
            // indicator.
            this.progressBar.showCircleIndiator(false);
            this.leftLabel = (MFTextView) view.findViewById(AppResources.Id.leftlbl);
            this.middleLabel = (MFTextView) view.findViewById(AppResources.Id.middlelbl);
            this.rightLabel = (MFTextView) view.findViewById(AppResources.Id.rightlbl);
            this.numberShareBranchView = (MFTextView) view.findViewById(AppResources.Id.numberShareBranchMTN);
            this.shareDeviceDivider = view.findViewById(AppResources.Id.manage_share_device_divider);
            this.modelView = (MFTextView) view.findViewById(AppResources.Id.devModelTV);
            this.upgradeButton.setOnClickListener(this);
            this.descWithoutProgressView = (MFTextView) view.findViewById(AppResources.Id.descWithoutProgressBar);
            this.topLeftLabel = (MFTextView) view.findViewById(AppResources.Id.topLeftlbl);
            this.linksContainerOld = (LinearLayout) view.findViewById(AppResources.Id.links_container_old);
            this.linksContainerNew = (LinearLayout) view.findViewById(AppResources.Id.links_container_new);
            this.topLabelContainer = (LinearLayout) view.findViewById(AppResources.Id.topLblcontainer);
            this.militaryMessage = (MFTextView) view.findViewById(AppResources.Id.military_message);
            this.militaryImage = (ImageView) view.findViewById(AppResources.Id.military_image);
            this.militaryMessageContainer = (LinearLayout) view.findViewById(AppResources.Id.military_message_container);
            this.statusView = (MFTextView) view.findViewById(AppResources.Id.statusTv);
            this.eligibilityView = (MFTextView) view.findViewById(AppResources.Id.tvDeviceEligibility);
            this.sharedLeftSpace = view.findViewById(AppResources.Id.sharedLeftSpace);
            this.alertView = (MFTextView) view.findViewById(AppResources.Id.iwv_alert);
        }

        @Override
        public void onClick(View view) {
            DeviceLandingAdapter3.this.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Footer card built on the add-device layout: the header and secondary button are hidden, the
     * primary button is set to state 2 and wired to onFooterButtonClick, and the top spacer is
     * shown.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout headerFooterParent;
        private RoundRectButton primaryButton;
        private RoundRectButton secondaryButton;
        private View footerTopSpace = null;
        private MFHeaderView headerView = null;

        FooterViewHolder(View view) {
            super(view);
            this.headerFooterParent = (LinearLayout) view.findViewById(AppResources.Id.header_footer_parent_view);
            this.headerView = (MFHeaderView) view.findViewById(AppResources.Id.headerContainer);
            this.headerView.setVisibility(View.GONE);
            this.secondaryButton = (RoundRectButton) view.findViewById(AppResources.Id.secondaryButton);
            this.secondaryButton.setVisibility(View.GONE);
            this.primaryButton = (RoundRectButton) view.findViewById(AppResources.Id.primaryButton);
            this.primaryButton.setButtonState(2);
            this.primaryButton.setOnClickListener(this);
            this.footerTopSpace = view.findViewById(AppResources.Id.footerTopSpace);
            this.footerTopSpace.setVisibility(View.VISIBLE);
            // Number-share pages get a white background and others bggray3; onBindViewHolder later
            // sets the footer parent to mf_styleguide_white regardless.
            if (DeviceLandingAdapter3.this.paymentPlan.getPageType().equalsIgnoreCase("manageNumberShareDevices")) {
                this.headerFooterParent.setBackgroundResource(AppResources.Color.white);
            } else {
                this.headerFooterParent.setBackgroundResource(AppResources.Color.mf_styleguide_bggray3);
            }
        }

        @Override
        public void onClick(View view) {
            DeviceLandingAdapter3.this.onFooterButtonClick();
        }
    }

    /**
     * Holds the plan header row views plus the row's height and margins as inflated, which
     * bindHeaderRow restores after a collapse.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView itemLogo;
        private CircleTextView itemLogoPlan;
        private LinearLayout rowLayout;
        private MFTextView planNameView = null;
        private MFTextView planDescriptionView = null;
        private int rowHeight;
        private int rowTopMargin;
        private int rowBottomMargin;

        HeaderViewHolder(View view) {
            super(view);
            this.itemLogo = (ImageView) view.findViewById(AppResources.Id.itemLogo);
            this.planNameView = (MFTextView) view.findViewById(AppResources.Id.itemName);
            this.planDescriptionView = (MFTextView) view.findViewById(AppResources.Id.itemDescription);
            this.itemLogoPlan = (CircleTextView) view.findViewById(AppResources.Id.itemLogoPlan);
            this.rowLayout = (LinearLayout) view.findViewById(AppResources.Id.row);
            // The cast to RecyclerView.LayoutParams requires the row view to be the inflated root,
            // whose params the inflater generated from the RecyclerView parent.
            RecyclerView.LayoutParams rowParams = (RecyclerView.LayoutParams) this.rowLayout.getLayoutParams();
            this.rowHeight = rowParams.height;
            this.rowTopMargin = rowParams.topMargin;
            this.rowBottomMargin = rowParams.bottomMargin;
        }

        @Override
        public void onClick(View view) {
            DeviceLandingAdapter3.this.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Resets a device picture to phone_art, the same drawable used for the loading and error
     * states.
     */
    private void setPlaceholderImage(ImageView imageView) {
        imageView.setImageResource(AppResources.DrawableIds.phone_art);
    }

    /**
     * Add-device card: the spacer, the secondary and primary buttons and the button container
     * start hidden, and the header's call-to-action button is wired to onFooterButtonClick. The
     * hidden primary button is also given the listener.
     */
    class AddDeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout footerContainer;
        private LinearLayout footerButtonContainer;
        private LinearLayout headerFooterParent;
        private RoundRectButton primaryButton;
        private RoundRectButton secondaryButton;
        private View footerTopSpace = null;
        private MFHeaderView headerView = null;

        AddDeviceViewHolder(View view) {
            super(view);
            this.headerFooterParent = (LinearLayout) view.findViewById(AppResources.Id.header_footer_parent_view);
            this.footerContainer = (RelativeLayout) view.findViewById(AppResources.Id.footerContainer);
            this.footerTopSpace = view.findViewById(AppResources.Id.footerTopSpace);
            this.footerTopSpace.setVisibility(View.GONE);
            this.secondaryButton = (RoundRectButton) view.findViewById(AppResources.Id.secondaryButton);
            this.secondaryButton.setVisibility(View.GONE);
            this.primaryButton = (RoundRectButton) view.findViewById(AppResources.Id.primaryButton);
            this.primaryButton.setVisibility(View.GONE);
            this.primaryButton.setOnClickListener(this);
            this.footerButtonContainer = (LinearLayout) view.findViewById(AppResources.Id.footerBtnContainer);
            this.footerButtonContainer.setVisibility(View.GONE);
            this.headerView = (MFHeaderView) view.findViewById(AppResources.Id.headerContainer);
            this.headerView.getCTAButton().setOnClickListener(this);
            // Background follows the same page-type rule as the footer card. On
            // vzUpUpgradeEligibility pages the header starts hidden, but binding sets its
            // visibility again from the plan's primary action.
            if (DeviceLandingAdapter3.this.paymentPlan.getPageType().equalsIgnoreCase("manageNumberShareDevices")) {
                this.headerFooterParent.setBackgroundResource(AppResources.Color.white);
            } else {
                this.headerFooterParent.setBackgroundResource(AppResources.Color.mf_styleguide_bggray3);
            }
            if (DeviceLandingAdapter3.this.paymentPlan.getPageType().equals("vzUpUpgradeEligibility")) {
                this.headerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            DeviceLandingAdapter3.this.onFooterButtonClick();
        }
    }
}
