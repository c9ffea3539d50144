/*
 * Binds a list of device payment-plan entries into a RecyclerView. By default the first position
 * is a header and the last is a footer, both built from the shared plan model, and each position
 * between them is a device card built from the list entry at that position. When the plan's page
 * type is exactly "vzUpUpgradeEligibility" there is no header slot and position 0 becomes a card;
 * when it is "manageNumberShareDevices" (any case), cards use their own layout and a shorter
 * binding path. Taps on cards, links and header or footer buttons become actions for the
 * presenter, or go to the back navigator when the primary action's page type is "back".
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.DevicePaymentPlanModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

/**
 * The list size is the full item count, so the header and footer use list slots too: the entries
 * at those positions are never bound as cards.
 */
public class DevicePaymentPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Read by position in getItem and the view-type checks; replaced wholesale by setDevices.
	 */
	private List<DeviceInfo11> devices;
	/**
	 * View-type codes returned by getItemViewType; onCreateViewHolder inflates a card for any code
	 * other than header or footer.
	 */
	private final int TYPE_HEADER = 0;
	private final int TYPE_ITEM = 1;
	private final int TYPE_FOOTER = 2;
	private final int TYPE_CARD = 3;
	private ImageLoader mImageLoader;
	/**
	 * Gets onBackPressed when the plan's primary action has page type "back".
	 */
	private ActivationInjectorFactory backNavigator;
	private DeviceLandingPresenter presenter;
	private Context mContext;
	/**
	 * Supplies the page type, header texts, primary action and the footer and auto-pay flags;
	 * getPageType() is dereferenced without a null check in view-type lookup, holder creation and
	 * binding, so it must be non-null.
	 */
	private DevicePaymentPlanModel paymentPlanModel;
	/**
	 * Hex colour passed to Color.parseColor for the progress bar's secondary segment when the
	 * footer flag is on.
	 */
	private String default_backgroundcolor = "#F6F6F6";

	public DevicePaymentPlanAdapter(Context context, DeviceLandingPresenter presenter, List<DeviceInfo11> devices,
			DevicePaymentPlanModel paymentPlanModel, ActivationInjectorFactory backNavigator) {

		this.mContext = context;
		this.presenter = presenter;
		this.devices = devices;
		this.paymentPlanModel = paymentPlanModel;
		// Fetched once here and reused for device and military images on every bind.
		mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
		this.backNavigator = backNavigator;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Header and footer inflate the same layout; each holder's constructor hides the parts it
		// does not use.
		if (viewType == TYPE_HEADER) {
			View v = LayoutInflater.from(mContext).inflate(
					R.layout.device_paymentplan_adddevicecard, parent, false);

			return new HeaderViewHolder(v);
		} else if (viewType == TYPE_FOOTER) {
			View v = LayoutInflater.from(mContext).inflate(
					R.layout.device_paymentplan_adddevicecard, parent, false);

			return new FooterViewHolder(v);
		} else {
			View v = LayoutInflater.from(mContext).inflate(getCardLayoutResId(), parent, false);
			return new DeviceCardViewHolder(v);
		}
	}

	private int getCardLayoutResId() {
		// Matched ignoring case, while every check for "vzUpUpgradeEligibility" uses exact equals,
		// so letter case matters only for that value.
		return paymentPlanModel.getPageType().equalsIgnoreCase("manageNumberShareDevices")
				? R.layout.number_share_device_pp_card
				: R.layout.device_pp_card;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof DeviceCardViewHolder) {
			DeviceInfo11 item = getItem(position);
			// Progress views are toggled before bindDeviceDetails, which may hide the label
			// containers again when all labels are empty; reversing the order would undo that.
			if (!item.getShowProgressBar()) {
				hideProgressViews((DeviceCardViewHolder) holder);
			} else {
				showProgressViews((DeviceCardViewHolder) holder);
			}
			DeviceCardViewHolder itemHolder = (DeviceCardViewHolder) holder;

			bindDeviceDetails(item, itemHolder);
			// The share-device path skips the military message, links and status labels, and
			// always hides the top divider.
			if (paymentPlanModel.getPageType().equalsIgnoreCase("manageNumberShareDevices")) {

				bindManageShareDevice(item, itemHolder, position);
				if (itemHolder.topDivider != null)
					itemHolder.topDivider.setVisibility(View.GONE);

			} else {
				bindMilitaryMessage(item, itemHolder);
				bindLinks(item, itemHolder);
				bindStatusLabels(item, itemHolder);
				updateDividerVisibility(itemHolder, item);
			}

		} else if (holder instanceof HeaderViewHolder) {
			HeaderViewHolder itemHolder = (HeaderViewHolder) holder;

			itemHolder.header.setTitle(paymentPlanModel.getTitle());

			itemHolder.header.getMessage().setVisibility(View.VISIBLE);
			itemHolder.header.setMessage(paymentPlanModel.getMessage());

			// With no plan code the sub-message is hidden, so a reused header does not keep text
			// from an earlier bind.
			if (paymentPlanModel.getPlanCode() != null) {
				itemHolder.header
						.getSub_sub_Message()
						.setTextColor(
								mContext.getResources().getColor(R.color.black));
				itemHolder.header.getSub_sub_Message().setVisibility(View.VISIBLE);
				itemHolder.header.getSub_sub_Message().setText(paymentPlanModel.getPlanCode());
			} else {
				itemHolder.header.getSub_sub_Message().setVisibility(View.GONE);
			}

			itemHolder.footerContainer.setBackgroundColor(mContext.getResources().getColor(
					R.color.mf_styleguide_white));
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHolder.footerButtonContainer
					.getLayoutParams();
			// Passing 0 as the subject clears the CENTER_HORIZONTAL rule; setLayoutParams
			// re-applies the changed params so the container is laid out again.
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
			itemHolder.footerButtonContainer.setLayoutParams(layoutParams);

			// Hiding the CTA when there is no primary action keeps handleFooterAction, which
			// dereferences that action, from being reached through this button.
			if (paymentPlanModel.getPrimaryAction() != null) {
				itemHolder.header.setCTAText(paymentPlanModel.getPrimaryAction().getTitle());
				itemHolder.header.getCTAButton().setVisibility(View.VISIBLE);
				itemHolder.header.getCTAButton().setButtonState(2);
			} else {
				itemHolder.header.getCTAButton().setVisibility(View.GONE);
			}

			if (paymentPlanModel.getPageType().equals("vzUpUpgradeEligibility")) {
				itemHolder.headerFooterParent.setVisibility(View.GONE);
			}

		} else if (holder instanceof FooterViewHolder) {
			FooterViewHolder itemHolder = (FooterViewHolder) holder;
			itemHolder.headerFooterParent.setBackgroundColor(mContext.getResources().getColor(
					R.color.mf_styleguide_white));
			// Same guard as the header: the footer's primary button, whose click runs
			// handleFooterAction, is shown only when a primary action exists.
			if (paymentPlanModel.getPrimaryAction() != null) {

				itemHolder.primaryButton.setVisibility(View.VISIBLE);
				itemHolder.primaryButton.setText(paymentPlanModel.getPrimaryAction().getTitle());
				itemHolder.header.getCTAButton().setButtonState(2);
			} else {
				itemHolder.primaryButton.setVisibility(View.GONE);
			}
		}
	}

	private void updateDividerVisibility(DeviceCardViewHolder itemHolder, DeviceInfo11 item) {
		if (itemHolder.topDivider == null)
			return;

		// The share-device divider belongs to the share-device path, so this path always hides it.
		itemHolder.shareDeviceDivider.setVisibility(View.GONE);

		if (item.getShowDivider()) {
			// Example: showDivider true and planFlag true gives GONE; showDivider true and
			// planFlag false gives VISIBLE; showDivider false gives GONE.
			itemHolder.topDivider.setVisibility(item.getPlanFlag() ? View.GONE : View.VISIBLE);
		} else {
			itemHolder.topDivider.setVisibility(View.GONE);
		}
	}

	private void hideProgressViews(DeviceCardViewHolder itemHolder) {
		itemHolder.numberShareBranch.setVisibility(View.GONE);
		itemHolder.progressBar.setVisibility(View.GONE);
		itemHolder.labelContainer.setVisibility(View.GONE);
		itemHolder.labelValueContainer.setVisibility(View.GONE);
	}

	private void showProgressViews(DeviceCardViewHolder itemHolder) {
		itemHolder.numberShareBranch.setVisibility(View.VISIBLE);
		itemHolder.progressBar.setVisibility(View.VISIBLE);
		itemHolder.labelContainer.setVisibility(View.VISIBLE);
		itemHolder.labelValueContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public int getItemCount() {
		return devices.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Example with 4 entries on this page type: item, item, item, footer. Otherwise 4 entries
		// give header, item, item, footer; with 2 entries header and footer; with 1 entry position
		// 0 is a header because the first-item check wins.
		if (paymentPlanModel.getPageType().equals("vzUpUpgradeEligibility")) {
			if (isLastItem(position))
				return TYPE_FOOTER;
			else
				return TYPE_ITEM;
		}

		if (isFirstItem(position))
			return TYPE_HEADER;
		else if (isLastItem(position))
			return TYPE_FOOTER;
		else
			return TYPE_ITEM;
	}

	private DeviceInfo11 getItem(int position) {
		return devices.get(position);
	}

	private boolean isLastItem(int position) {
		return position == devices.size() - 1;
	}

	private void bindDeviceDetails(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {
		itemHolder.titleText.setText(item.getDeviceName());

		// The null check lets this run on a card layout that lacks this view; it is shown only for
		// entries with the plan flag.
		if (itemHolder.sharedLeftSpace != null)
			itemHolder.sharedLeftSpace.setVisibility(item.getPlanFlag() ? View.VISIBLE
					: View.GONE);

		// An empty or null message also clears the text, so a recycled card does not show the
		// previous device's message.
		if (!TextUtils.isEmpty(item.getDvsMessage())) {
			itemHolder.detailsText.setText(item.getDvsMessage());
			itemHolder.detailsText.setVisibility(View.VISIBLE);
		} else {
			itemHolder.detailsText.setText("");
			itemHolder.detailsText.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(item.getDeviceModel())) {
			itemHolder.modelText.setVisibility(View.VISIBLE);
			itemHolder.modelText.setText(item.getDeviceModel());
		} else if (itemHolder.modelText != null)
			itemHolder.modelText.setVisibility(View.INVISIBLE);

		// The button is shown only when both the button map and its primary button exist; its
		// content description joins model and title with a space, e.g. model "X" and title
		// "Upgrade" give "X Upgrade".
		if (item.getButtonMap() != null && !(item.getButtonMap().getPrimaryButton() == null)) {
			itemHolder.upgradeButton.setText(item.getButtonMap().getPrimaryButton().getTitle());
			itemHolder.upgradeButton.setVisibility(View.VISIBLE);
			itemHolder.upgradeButton.setButtonState(1);

			if (!TextUtils.isEmpty(item.getDeviceModel()))
				itemHolder.upgradeButton.setContentDescription(item.getDeviceModel()
						+ " "
						+ item.getButtonMap().getPrimaryButton()
								.getTitle());
			else
				itemHolder.upgradeButton.setContentDescription(item.getButtonMap()
						.getPrimaryButton().getTitle());

			// Runs after state 1 is set, so a disabled action replaces it with state 3; otherwise
			// state 1 stays.
			applyActionButtonState(item.getButtonMap().getPrimaryButton(), itemHolder.upgradeButton);

		} else if (itemHolder.upgradeButton != null)
			itemHolder.upgradeButton.setVisibility(View.GONE);

		// reaches 3 only when all three progress labels are empty
		int visibilityCount = 1;
		// Trace: left "A" with right and middle empty gives 1 - 1 + 1 + 1 = 2, so the containers
		// keep the visibility set by show/hideProgressViews.
		if (item.getProgressBarLeftLabel() != null
				&& !item.getProgressBarLeftLabel().isEmpty()) {
			itemHolder.leftLabel.setText(item.getProgressBarLeftLabel());
			visibilityCount--;
		} else
			itemHolder.leftLabel.setText("");

		if (item.getProgressBarRightLabel() != null
				&& !item.getProgressBarRightLabel().isEmpty()) {
			itemHolder.rightLabel.setText(item.getProgressBarRightLabel());
		} else {
			itemHolder.rightLabel.setText("");
			visibilityCount++;
		}

		if (item.getProgressBarMiddleLabel() != null
				&& !item.getProgressBarMiddleLabel().isEmpty()) {
			itemHolder.middleLabel.setText(item.getProgressBarMiddleLabel());
		} else {
			itemHolder.middleLabel.setText("");
			visibilityCount++;
		}
		if (visibilityCount == 3) {
			itemHolder.labelContainer.setVisibility(View.GONE);
			itemHolder.labelValueContainer.setVisibility(View.GONE);
		}

		// A null percentage sets progress to 0, so a recycled bar does not keep an earlier
		// device's value.
		if (item.getPaidPercentage() != null) {
			itemHolder.progressBar.setPrimaryProgress(AppUtils
					.progressValue(item.getPaidPercentage()));
		} else {
			itemHolder.progressBar.setPrimaryProgress(0);
		}

		if (item.getUpgradePercentage() != null) {
			itemHolder.progressBar.setSecondaryProgress(AppUtils.progressValue(item
					.getUpgradePercentage()));
		} else {
			itemHolder.progressBar.setSecondaryProgress(0);
		}

		// Only paths starting with "http" are requested, with the CommonUtils width parameter
		// appended; phone_art is the default and error image. Other paths set the placeholder
		// directly, which replaces a recycled image.
		if (item.getImagePath() != null && item.getImagePath().startsWith("http")) {
			mImageLoader.get(item.getImagePath()
					+ CommonUtils.getWidthParamSixth(mContext), ImageLoader
					.getImageListener(itemHolder.deviceImage, R.drawable.phone_art,
							R.drawable.phone_art));
		} else {
			setPlaceholderImage(itemHolder.deviceImage);
		}

		setImageDescription(item, itemHolder);

		// Runs last because it may zero the secondary progress set just above.
		updateProgressIndicators(item, itemHolder);
	}

	/**
	 * Changes the state only for a disabled action, leaving the caller's state otherwise.
	 */
	private void applyActionButtonState(ButtonActionWithExtraParams buttonWithExtraParams, RoundRectButton action) {
		if (buttonWithExtraParams.isDisableAction())
			action.setButtonState(3);
	}

	private void updateProgressIndicators(DeviceInfo11 item,
			DeviceCardViewHolder itemHolder) {
		// Does nothing when the footer flag is off, leaving the secondary progress as bound.
		if (paymentPlanModel.getFooterEnabled()) {
			if (item.getPaidPercentage() != null && item.getUpgradePercentage() != null) {
				// Example: paid value 30 and upgrade value 50 show the line indicator and keep
				// secondary progress 50; paid 60 and upgrade 50 zero the secondary progress and
				// hide the indicator.
				if (AppUtils.progressValue(item.getPaidPercentage()) < 50
						&& AppUtils.progressValue(item.getUpgradePercentage()) == 50) {
					itemHolder.progressBar.showLineIndicator(true);
				} else {
					itemHolder.progressBar.setSecondaryProgress(0);
					itemHolder.progressBar.showLineIndicator(false);
				}
			}
			updateSecondaryColor(item, itemHolder);
		}

	}

	private void updateSecondaryColor(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {
		itemHolder.progressBar.setSecondaryColorProgress(Color
				.parseColor(default_backgroundcolor));
		// Example: upgrade value 40 zeroes the secondary progress; a null upgrade percentage
		// leaves it as already set.
		if (item.getUpgradePercentage() != null
				&& AppUtils.progressValue(item.getUpgradePercentage()) != 50)
			itemHolder.progressBar.setSecondaryProgress(0);
	}

	private void bindStatusLabels(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {

		if (item.getProgressBarTopLeftSubtitleLabel() != null) {
			itemHolder.topLabelContainer.setVisibility(View.VISIBLE);
			itemHolder.topLeftLabel.setVisibility(View.VISIBLE);
			itemHolder.topLeftLabel.setText(item.getProgressBarTopLeftSubtitleLabel());
		} else {
			itemHolder.topLabelContainer.setVisibility(View.GONE);
			itemHolder.topLeftLabel.setVisibility(View.GONE);
		}

		if (item.getIwvCustomerAlert() != null) {
			itemHolder.alertText.setVisibility(View.VISIBLE);
			itemHolder.alertText.setText(item.getIwvCustomerAlert());
		} else {
			itemHolder.alertText.setVisibility(View.GONE);
		}

		if (item.getDeviceInfoText() != null) {
			itemHolder.descWithoutProgress.setVisibility(View.VISIBLE);
			itemHolder.descWithoutProgress.setText(item.getDeviceInfoText());
		} else {
			itemHolder.descWithoutProgress.setVisibility(View.GONE);
		}

		// Color.parseColor throws IllegalArgumentException on strings it cannot parse, so the fill
		// colour is applied only after the ViewHelper2 check accepts it.
		if (ViewHelper2.isValidColorCode(item.getProgressBarFillColor())) {
			itemHolder.progressBar.setProgressColor(Color.parseColor(item
					.getProgressBarFillColor()));

		}

		// With the footer flag on, model and details text are hidden and the line is shown in
		// numberShareBranch; title and line colours are first reset to the defaults captured in
		// the holder, because an earlier bind may have turned them light gray.
		if (paymentPlanModel.getFooterEnabled()) {

			itemHolder.detailsText.setVisibility(View.GONE);
			itemHolder.modelText.setVisibility(View.GONE);

			itemHolder.numberShareBranch.setVisibility(View.VISIBLE);
			itemHolder.numberShareBranch.setTextColor(itemHolder.defaultBranchColors);
			itemHolder.titleText.setTextColor(itemHolder.defaultTitleColors);

			// The device line takes priority over the model for the branch text.
			if (item.getDeviceLine() != null) {
				itemHolder.numberShareBranch.setText(item.getDeviceLine());
			} else if (item.getDeviceModel() != null)
				itemHolder.numberShareBranch.setText(item.getDeviceModel());

			// The message moves from detailsText to statusText; a status colour accepted by the
			// check tints the status and greys the title and line.
			if (item.getDvsMessage() != null) {
				itemHolder.detailsText.setText("");
				itemHolder.statusText.setVisibility(View.VISIBLE);
				itemHolder.statusText.setText(item.getDvsMessage());
				if (ViewHelper2.isValidColorCode(item.getDeviceStatusColor())) {
					itemHolder.statusText.setTextColor(Color.parseColor(item
							.getDeviceStatusColor()));
					itemHolder.numberShareBranch.setTextColor(Color.LTGRAY);
					itemHolder.titleText.setTextColor(Color.LTGRAY);
				}
			} else
				itemHolder.statusText.setVisibility(View.GONE);
		}
	}

	private void bindLinks(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {

		// Reset before the loops, so among the links the last one with a non-empty prefix sets
		// this text.
		itemHolder.deviceEligibilityText.setVisibility(View.GONE);
		itemHolder.deviceEligibilityText.setText("");
		if (item.getLinks() != null) {
			// The auto-pay flag picks which container and row style are built for the links.
			if (paymentPlanModel.getAutoPayEnabled()) {

				itemHolder.linksContainerNew.setVisibility(View.VISIBLE);

				// Clearing first keeps a rebind from stacking a second set of link views onto a
				// recycled card.
				itemHolder.linksContainerNew.removeAllViews();
				for (int i = 0; i < item.getLinks().size(); i++) {
					final ButtonActionWithExtraParams buttonAction =
							item.getLinks().get(i);

					MFTextView linkText = new MFTextView(mContext);

					// Three spaces are appended as a separator; the clickable bold range runs from
					// 0 to the title's length, so it covers the title only.
					LinkTextHelper.setBoldClickableRange(linkText,
							buttonAction.getTitle()
							+ "   ",
							0,
							(buttonAction.getTitle()
									.length()),
							mContext.getResources()
									.getColor(
											R.color.mf_styleguide_black),
							() -> executeLinkAction(buttonAction));

					itemHolder.linksContainerNew.addView(linkText, i);

					if (!TextUtils.isEmpty(buttonAction.getTitlePrefix())) {
						itemHolder.deviceEligibilityText.setVisibility(View.VISIBLE);
						itemHolder.deviceEligibilityText.setText(buttonAction.getTitlePrefix());
					}
				}

			} else {

				itemHolder.linksContainerOld.setVisibility(View.VISIBLE);

				itemHolder.linksContainerOld.removeAllViews();

				for (int i = 0; i < item.getLinks().size(); i++) {
					final ButtonActionWithExtraParams buttonAction =
							item.getLinks().get(i);

					// Inflated without a parent; addView below attaches the row to the container.
					View v = LayoutInflater.from(mContext).inflate(
							R.layout.market_preference_row, null);

					MFTextView mTitletxt = (MFTextView) v.findViewById(R.id.markt_pref_itemHeader);

					MFTextView itemTitleTxt = (MFTextView) v.findViewById(R.id.itemName_TV);

					MFTextView rightLabel = (MFTextView) v.findViewById(R.id.markt_pref_switchTV);

					MFSwitchCompact mSwitch = (MFSwitchCompact) v.findViewById(R.id.markt_pref_SwitchView);

					View view = v.findViewById(R.id.include2);

					// Only the item-name text is used; the switch, its label, the include and the
					// header text are hidden.
					mSwitch.setVisibility(View.GONE);
					rightLabel.setVisibility(View.GONE);
					view.setVisibility(View.GONE);
					mTitletxt.setVisibility(View.GONE);

					// The prefix is set as plain text, and the title is then appended after it as
					// the clickable part.
					if (buttonAction.getTitlePrefix() != null) {
						itemTitleTxt.setText(buttonAction.getTitlePrefix());
					}

					LinkTextHelper.appendClickable(itemTitleTxt,
							buttonAction.getTitle(),
							mContext.getResources().getColor(
									R.color.mf_styleguide_black),
							() -> executePrefixLinkAction(buttonAction));


					itemHolder.linksContainerOld.addView(v);
				}
			}
		} else {
			itemHolder.linksContainerNew.setVisibility(View.GONE);
			itemHolder.linksContainerOld.setVisibility(View.GONE);
		}
		// Payment info is set on each bind, visible or gone, independent of the links.
		if (item.getDvsPaymentInfo() != null) {
			itemHolder.paymentInfo.setVisibility(View.VISIBLE);
			itemHolder.paymentInfo.setText(item.getDvsPaymentInfo());

		} else {
			itemHolder.paymentInfo.setVisibility(View.GONE);
		}


	}

	/**
	 * Converts the link with SetupActionConverter and passes the resulting model to the presenter;
	 * executePrefixLinkAction below does the same.
	 */
	private void executeLinkAction(final ButtonActionWithExtraParams buttonAction) {
		this.presenter.executeAction(SetupActionConverter.toModel(buttonAction));
	}

	private void executePrefixLinkAction(final ButtonActionWithExtraParams buttonAction) {
		this.presenter.executeAction(SetupActionConverter.toModel(buttonAction));
	}

	/**
	 * Uses only the primary button of the shared layout; spaceContainer is set INVISIBLE, so it
	 * still takes up its space while header, top space and secondary button are GONE.
	 */
	class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private LinearLayout headerFooterParent;
		private MFHeaderView header;
		private View footerTopSpace;
		private RelativeLayout spaceContainer;
		private RoundRectButton primaryButton, secondaryButton;

		public FooterViewHolder(View view) {
			super(view);
			headerFooterParent = (LinearLayout) view.findViewById(R.id.header_footer_parent_view);
			header = (MFHeaderView) view.findViewById(R.id.headerContainer);
			footerTopSpace = view.findViewById(R.id.footerTopSpace);
			footerTopSpace.setVisibility(View.GONE);
			spaceContainer = (RelativeLayout) view.findViewById(R.id.spaceContainer);
			header.setVisibility(View.GONE);
			spaceContainer.setVisibility(View.INVISIBLE);
			secondaryButton = (RoundRectButton) view.findViewById(R.id.secondaryButton);
			secondaryButton.setVisibility(View.GONE);
			primaryButton = (RoundRectButton) view.findViewById(R.id.primaryButton);
			primaryButton.setButtonState(2);
			primaryButton.setOnClickListener(this);
			if (paymentPlanModel.getPageType().equalsIgnoreCase("manageNumberShareDevices"))
				headerFooterParent.setBackgroundResource(R.color.white);
			else
				headerFooterParent.setBackgroundResource(R.color.mf_styleguide_bggray3);
		}

		@Override
		public void onClick(View v) {
			handleFooterAction();
		}

	}

	/**
	 * The header view's CTA is the visible entry point; this holder's own primary button stays
	 * GONE, though both share the click handler.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private LinearLayout headerFooterParent;
		private MFHeaderView header;
		private RelativeLayout footerContainer;
		private RoundRectButton primaryButton, secondaryButton;
		private LinearLayout footerButtonContainer;

		public HeaderViewHolder(View view) {
			super(view);
			headerFooterParent = (LinearLayout) view.findViewById(R.id.header_footer_parent_view);
			footerContainer = (RelativeLayout) view.findViewById(R.id.footerContainer);
			secondaryButton = (RoundRectButton) view.findViewById(R.id.secondaryButton);
			secondaryButton.setVisibility(View.GONE);
			primaryButton = (RoundRectButton) view.findViewById(R.id.primaryButton);
			primaryButton.setVisibility(View.GONE);
			primaryButton.setButtonState(2);
			primaryButton.setOnClickListener(this);

			// footerButtonContainer Init
			footerButtonContainer = (LinearLayout) view.findViewById(R.id.footerBtnContainer);

			header = (MFHeaderView) view.findViewById(R.id.headerContainer);
			header.setVisibility(View.VISIBLE);
			header.getCTAButton().setOnClickListener(this);
			if (paymentPlanModel.getPageType().equalsIgnoreCase("manageNumberShareDevices"))
				headerFooterParent.setBackgroundResource(R.color.white);
			else
				headerFooterParent.setBackgroundResource(R.color.mf_styleguide_bggray3);

			// On this page type the whole header block is hidden at creation as well as at bind.
			if (paymentPlanModel.getPageType().equals("vzUpUpgradeEligibility"))
				headerFooterParent.setVisibility(View.GONE);
		}

		@Override
		public void onClick(View v) {
			handleFooterAction();
		}

	}

	/**
	 * Needs a non-null primary action with a non-null page type; the buttons that call this are
	 * shown only when the primary action exists.
	 */
	private void handleFooterAction() {
		if (paymentPlanModel
				.getPrimaryAction()
				.getPageType().equalsIgnoreCase("back")) {
			backNavigator.onBackPressed();
		} else {
			presenter.openDevicePage(paymentPlanModel
					.getPrimaryAction(),
					paymentPlanModel
							.getPrimaryAction()
							.getPageType());
		}
	}

	/**
	 * Holds the card views; some may be absent in one of the two card layouts, which is why
	 * several binders null-check them.
	 */
	class DeviceCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ImageView deviceImage;
		private LinearLayout container, labelContainer, labelValueContainer;
		private View bottomSpace;
		private MFTextView titleText;
		private MFTextView modelText;
		private MFTextView detailsText;
		private RoundRectButton upgradeButton;
		private MFProgressGraphBar progressBar;
		private MFTextView leftLabel;
		private MFTextView middleLabel;
		private MFTextView rightLabel;
		private MFTextView numberShareBranch;
		private View shareDeviceDivider;
		private MFTextView militaryMessage;
		private ImageView militaryImage;
		private LinearLayout militaryMessageContainer;
		private MFTextView descWithoutProgress;
		private MFTextView topLeftLabel;
		private LinearLayout linksContainerOld;
		private LinearLayout linksContainerNew;
		private LinearLayout topLabelContainer;
		private MFTextView statusText;
		private MFTextView paymentInfo;
		private MFTextView deviceEligibilityText;
		private View sharedLeftSpace;
		private View topDivider;
		private MFTextView alertText;
		private ColorStateList defaultTitleColors, defaultBranchColors;

		public DeviceCardViewHolder(View view) {
			super(view);
			deviceImage = (ImageView) view.findViewById(R.id.device_image);
			container = (LinearLayout) view.findViewById(R.id.container);

			labelContainer = (LinearLayout) view.findViewById(R.id.lblcontainer);
			labelValueContainer = (LinearLayout) view.findViewById(R.id.lblvaluecontainer);
			bottomSpace = view.findViewById(R.id.bottom_space);
			titleText = (MFTextView) view.findViewById(R.id.title_messageTV);
			modelText = (MFTextView) view.findViewById(R.id.devModelTV);
			detailsText = (MFTextView) view.findViewById(R.id.devDetails_messageTV);

			upgradeButton = (RoundRectButton) view.findViewById(R.id.devDetails_upgradeBtn);
			progressBar = (MFProgressGraphBar) view.findViewById(R.id.progressBar);
			// Turned off once per holder; no binding path turns it back on.
			progressBar.showCircleIndiator(false);
			leftLabel = (MFTextView) view.findViewById(R.id.leftlbl);
			middleLabel = (MFTextView) view.findViewById(R.id.middlelbl);
			rightLabel = (MFTextView) view.findViewById(R.id.rightlbl);

			numberShareBranch = (MFTextView) view.findViewById(R.id.numberShareBranchMTN);
			shareDeviceDivider = view.findViewById(R.id.manage_share_device_divider);

			upgradeButton.setOnClickListener(this);

			militaryMessage = (MFTextView) view.findViewById(R.id.military_message);
			militaryImage = (ImageView) view.findViewById(R.id.military_image);
			militaryMessageContainer = (LinearLayout) view
					.findViewById(R.id.military_message_container);

			descWithoutProgress = (MFTextView) view.findViewById(R.id.descWithoutProgressBar);
			topLeftLabel = (MFTextView) view.findViewById(R.id.topLeftlbl);

			linksContainerOld = (LinearLayout) view.findViewById(R.id.links_container_old);
			linksContainerNew = (LinearLayout) view.findViewById(R.id.links_container_new);

			topLabelContainer = (LinearLayout) view.findViewById(R.id.topLblcontainer);

			statusText = (MFTextView) view.findViewById(R.id.statusTv);
			paymentInfo = (MFTextView) view.findViewById(R.id.dvsPaymentInfo);
			deviceEligibilityText = (MFTextView) view.findViewById(R.id.tvDeviceEligibility);
			sharedLeftSpace = view.findViewById(R.id.sharedLeftSpace);
			topDivider = view.findViewById(R.id.top_divider);
			alertText = (MFTextView) view.findViewById(R.id.iwv_alert);
			// Captured before any bind changes them, so bindStatusLabels can undo the light-gray
			// tint on a recycled card.
			defaultTitleColors = titleText.getTextColors();
			defaultBranchColors = numberShareBranch.getTextColors();

		}

		@Override
		public void onClick(View v) {
			// A tap during a data change can arrive while the holder has no adapter position; it
			// is dropped then.
			int position = getAdapterPosition();
			if (position == RecyclerView.NO_POSITION)
				return;
			onDeviceUpgradeClicked(position);
		}
	}

	private void onDeviceUpgradeClicked(int position) {
		// The upgrade button is shown only when the entry's button map and primary button are
		// non-null, so both are present when a tap on it reaches this.
		Action upgradePage = SetupActionConverter.toModel(getItem(position).getButtonMap().getPrimaryButton());
		presenter.openDevicePage(upgradePage, upgradePage.getPageType());
	}

	private void setPlaceholderImage(ImageView deviceImage) {
		deviceImage.setImageResource(R.drawable.phone_art);
	}

	/**
	 * notifyDataSetChanged rebinds every position, and header and footer positions are recomputed
	 * from the new list's size.
	 */
	public void setDevices(List devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	private boolean isFirstItem(int position) {
		return position == 0;
	}

	private void bindManageShareDevice(DeviceInfo11 item, DeviceCardViewHolder itemHolder, int position) {

		// A null paid percentage hides the bar entirely here, unlike the main path, which sets it
		// to 0.
		if (item.getPaidPercentage() != null) {
			itemHolder.progressBar.setVisibility(View.VISIBLE);
			itemHolder.progressBar.setPrimaryProgress(AppUtils
					.progressValue(item.getPaidPercentage()));
		} else {
			itemHolder.progressBar.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(item.getBranchMtn())) {
		    itemHolder.numberShareBranch.setVisibility(View.VISIBLE);
		    itemHolder.numberShareBranch.setText(item.getBranchMtn());
		} else {
		    itemHolder.numberShareBranch.setVisibility(View.GONE);
		}

		if (itemHolder.shareDeviceDivider != null) {

			// Example: 5 entries give header 0, cards 1 to 3 and footer 4; the card at position 3,
			// just before the footer, hides its divider.
			if (getItemCount() == 1 || position == getItemCount() - 2)
				itemHolder.shareDeviceDivider.setVisibility(View.GONE);
			else
				itemHolder.shareDeviceDivider.setVisibility(View.VISIBLE);

		}

	}

	private void setImageDescription(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {
		// The description is set only when a product name exists.
		if (item.getProductName() != null) {
			itemHolder.deviceImage.setContentDescription(item.getProductName());
		}
	}

	private void bindMilitaryMessage(DeviceInfo11 item, DeviceCardViewHolder itemHolder) {

		if (!TextUtils.isEmpty(item.getMilitaryLineMessage())) {

			itemHolder.militaryMessageContainer.setVisibility(View.VISIBLE);
			itemHolder.militaryMessage.setVisibility(View.VISIBLE);
			itemHolder.militaryMessage.setText(item.getMilitaryLineMessage());
			// With the footer flag off, the whole message is set again with a bold span; with it
			// on, the plain text set above stays.
			if (!paymentPlanModel.getFooterEnabled()) {
				SpannableStringBuilder str = new SpannableStringBuilder(
						item.getMilitaryLineMessage());
				str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, item
						.getMilitaryLineMessage().length(), 0);
				itemHolder.militaryMessage.setText(str);
			}
		} else {
			itemHolder.militaryMessageContainer.setVisibility(View.GONE);
			itemHolder.militaryMessage.setVisibility(View.GONE);
		}

		// An empty URL clears the image, so a recycled card drops the previous military image;
		// mf_imageload_error is used as both default and error image.
		if (!TextUtils.isEmpty(item.getMilitaryLineImageUrl()))
			mImageLoader.get(item.getMilitaryLineImageUrl(), ImageLoader
					.getImageListener(itemHolder.militaryImage,
							R.drawable.mf_imageload_error,
							R.drawable.mf_imageload_error));
		else
			itemHolder.militaryImage.setImageDrawable(null);
	}

}
