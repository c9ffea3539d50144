/*
 * Shows one device's detail card: a header, a paid/upgrade progress bar with labels above and
 * below it, up to two buttons, a tell-me-more link, link rows, a notice line and a list of option
 * rows whose taps become presenter actions. newInstance puts the model in the arguments and
 * loadFragmentArguments reads it back. initFragment then binds the views and calls updateViews,
 * which redraws everything from manageModel and its first section. On resume, the cached response
 * stored under the page type goes to processServerResponse and the fragment subscribes to the
 * sticky bus, so later change events for that key redraw the card until onPause. The model's
 * footer flag picks between two layouts of the same data.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsManageModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Allows the customers to see the detail information of a device
 *
 */
public class DeviceManageFragment extends BaseFragment  implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private MFHeaderView headerView;
    private MFTextView subMessageText;
    private MFTextView subBuyoutMessageText;
    private MFProgressGraphBar progressBar;
    private MFTextView leftLabel;
    private MFTextView middleLabel;
    private MFTextView rightLabel;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    LinearLayout buttonContainer;
    private LinearLayout detailsContainer;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Set by updateViews to the first section of manageModel and read only there; it keeps the
     * previous card when a later model has no sections.
     */
    private DeviceCard  currentDetail;
    /**
     * Not assigned in this class; updateDeviceInfo calls it without a null check whenever a card
     * has an image URL, while updateMdnAndImage skips the military image when it is null.
     */
    protected NetworkRequestor2 imageLoaderHolder;
    /**
     * Receives every action the fragment starts; like stickyEventBus and imageLoaderHolder it is
     * not assigned here, so it must be set before a tap or a resume reaches it.
     */
    DeviceLandingPresenter presenter;
    private LinearLayout labelContainer;
    private LinearLayout container;
    /**
     * The subscription is held only from onResume to onPause, which is the window in which
     * onEventMainThread can be reached through it.
     */
    protected EventBus2 stickyEventBus;
    /**
     * Single model that updateViews draws from; it comes from the arguments, and afterwards
     * processServerResponse overwrites only its sections and, for one response type, its heading.
     */
    private DeviceDetailsManageModel manageModel;
    private LinearLayout militaryMessageContainer;
    private LinearLayout headerDivider;
    private Action tellMeMoreAction;
    private MFTextView militaryMessage;
    private NetworkImageView militaryImage;
    private MFTextView deviceStatusText;
    private final String message2LinkKey = "message2Link";
    private final String selectedMtnKey = "selectedMTN";
    /**
     * Key in the card's button map whose entry becomes the tell-me-more link appended to the sub
     * message.
     */
    private final String tellMeMoreKey = "TellMeMore";
    /**
     * Tab list of the model, copied on each updateViews call just before populateDetailOptions
     * turns it into rows.
     */
    private List<NavigationLink2> deviceOptions;

    private MFTextView modelLabel;
    private MFTextView mdnLabel;
    private MFTextView deviceNameLabel;

    private NetworkImageView deviceImage;
    private NetworkImageView leftImage;

    private LinearLayout linearContainer;
    private LinearLayout linksContainer;
    private View divider;

    private MFTextView disclaimerText;

    private View deviceContainer;
    private LinearLayout topLabelContainer;
    private MFTextView topLeftLabel;
    private MFTextView topMiddleLabel;
    private MFTextView topRightLabel;
    private MFTextView fmiMessageText;
    private LinearLayout horizontalLine;

    private final int layout_margin = 10;
    private final int padding = 15;
    private final int defaultHeight = 40;
    private static String upgradeAvailableLabel = "Upgrade Available";
    /**
     * Number of bottom label slots; when the empty-label count in updateViews reaches it, the
     * whole label row is hidden.
     */
    private final int columnCount = 3;
    /**
     * Button map of the current card, kept as a field because updateLinkDivider also reads its
     * size after the button steps of updateViews have run.
     */
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    /**
     * Passed through Color.parseColor in applySecondaryProgress, so it must stay a color string
     * that method accepts.
     */
    private String default_backgroundcolor = "#F6F6F6";

    /**
     * Stores the model as a parcelable under the same key loadFragmentArguments reads, so the
     * model is still there when the fragment is rebuilt from its arguments.
     */
    public static DeviceManageFragment newInstance(DeviceDetailsManageModel manageModel) {
        DeviceManageFragment fragment = new DeviceManageFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("DEVICE_DETAIL_MANAGE", manageModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    private View linkDivider;

    /**
     * Android rebuilds fragments through this public no-argument constructor, so all input must
     * arrive through the arguments bundle set in newInstance.
     */
    public DeviceManageFragment() {

        //requires empty constructor
    }

    @Override
    public void injectFragment() {
        // Asks the application's dependency graph to inject into this fragment; it reads the
        // context, so the fragment must already be attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.device_detail_manage_fragment;
    }

    @Override
    public String getPageType() {
        // Also serves as the cache key in loadResponse and onEventMainThread, so manageModel must
        // already be loaded from the arguments when this runs; with a null model this throws.
        return manageModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments manageModel stays null, updateViews then draws nothing and getPageType
        // fails on the first lookup.
        if (getArguments() != null) {
            manageModel = (DeviceDetailsManageModel) getArguments().getParcelable(
                    "DEVICE_DETAIL_MANAGE");
        }

    }

    @Override
    public void initFragment(View rootView) {
        // Binds the views the update methods touch; each cast assumes the layout defines that id
        // with that view type.
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        subMessageText = (MFTextView) rootView.findViewById(AppResources10.Id.tv_submessage);
        // Both sub messages start hidden; updateViews and updateDeviceInfo turn them on only when
        // the card has text for them.
        subMessageText.setVisibility(View.GONE);
        subBuyoutMessageText = (MFTextView) rootView.findViewById(AppResources10.Id.tv_subbuyoutmessage);
        subBuyoutMessageText.setVisibility(View.GONE);
        progressBar = (MFProgressGraphBar) rootView.findViewById(AppResources10.Id.progressBar);
        progressBar.showCircleIndiator(false); //disable circle indicator for primary progress
        labelContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.lblcontainer);
        leftLabel = (MFTextView) rootView.findViewById(AppResources10.Id.leftlbl);
        middleLabel = (MFTextView) rootView.findViewById(AppResources10.Id.middlelbl);
        rightLabel = (MFTextView) rootView.findViewById(AppResources10.Id.rightlbl);
        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.primaryButton);
        // Primary takes state 2 and secondary state 1; updateViews sets the same pair again on
        // each redraw.
        primaryButton.setButtonState(2);
        secondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.secondaryButton);
        secondaryButton.setButtonState(1);
        buttonContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.buttonContainer);
        detailsContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.devDetails_LLContainer);
        container = (LinearLayout) rootView.findViewById(AppResources10.Id.container);
        militaryMessageContainer = (LinearLayout)rootView.findViewById(AppResources10.Id.military_message_container);
        headerDivider = (LinearLayout)rootView.findViewById(AppResources10.Id.hdivider);
        divider = rootView.findViewById(AppResources10.Id.divider);
        linkDivider = rootView.findViewById(AppResources10.Id.linkDivider);
        militaryMessage = (MFTextView) rootView.findViewById(AppResources10.Id.military_message);
        militaryImage = (NetworkImageView) rootView.findViewById(AppResources10.Id.military_image);

        deviceStatusText = (MFTextView)rootView.findViewById(AppResources10.Id.deviceStatus);

        deviceNameLabel = (MFTextView)rootView.findViewById(AppResources10.Id.device_name);
        modelLabel = (MFTextView)rootView.findViewById(AppResources10.Id.model);
        mdnLabel = (MFTextView)rootView.findViewById(AppResources10.Id.mdn);

        disclaimerText = (MFTextView)rootView.findViewById(AppResources10.Id.disclaimer);
        leftImage = (NetworkImageView)rootView.findViewById(AppResources10.Id.left_image);
        deviceImage = (NetworkImageView)rootView.findViewById(AppResources10.Id.device_image);

        linearContainer = (LinearLayout)rootView.findViewById(AppResources10.Id.container_linear);
        linksContainer = (LinearLayout)rootView.findViewById(AppResources10.Id.links);
        // The linear container starts hidden and no other method in the fragment shows it.
        linearContainer.setVisibility(View.GONE);


        deviceContainer = rootView.findViewById(AppResources10.Id.device_container);
        topLabelContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.topLblcontainer);
        topLeftLabel = (MFTextView) rootView.findViewById(AppResources10.Id.topLeftlbl);
        topMiddleLabel = (MFTextView) rootView.findViewById(AppResources10.Id.topMiddlelbl);
        topRightLabel = (MFTextView) rootView.findViewById(AppResources10.Id.topRightlbl);

        //fmi
        fmiMessageText = (MFTextView) rootView.findViewById(AppResources10.Id.tv_fmimessage);
        horizontalLine = (LinearLayout) rootView.findViewById(AppResources10.Id.horizontal_line);
        // Draws from the model read out of the arguments, before onResume merges any cached
        // response.
        updateViews();
    }

    /**
     * Takes the sections of the given response into the manage model and refreshes the views.
     *
     * @param response
     *            baseResponse
     */
    @Override
    public void processServerResponse(BaseResponse response) {
        // A manage-model response replaces the sections and heading only when it carries at least
        // one section; otherwise the current sections stay and the views are just redrawn. A null
        // response matches neither branch and nothing happens.
        if (response instanceof DeviceDetailsManageModel) {
            DeviceDetailsManageModel managemodel = ((DeviceDetailsManageModel) response);
            if (managemodel.getSections() != null && managemodel.getSections().size() > 0) {
                manageModel.setSections(managemodel.getSections());
                manageModel.setScreenHeading(managemodel.getScreenHeading());
            }

            updateViews();
        } else if (response instanceof DeviceDetailsModel) {
            DeviceDetailsModel detailsmodel = ((DeviceDetailsModel) response);
            // Expects getManageModel() to be non-null; as above, an empty section list keeps the
            // old sections, and the header is set separately whenever the response has one.
            if (detailsmodel.getManageModel().getSections() != null
                    && detailsmodel.getManageModel().getSections().size() > 0) {
                manageModel.setSections(detailsmodel.getManageModel().getSections());
            }
            if (detailsmodel.getHeader() != null) {
                setHeaderName(detailsmodel.getHeader());
            }

            updateViews();
        }
    }

    /**
     * Redraws the card from manageModel. The first section drives the texts, progress, labels and
     * buttons, and the footer flag adds the device block on top of that. The military line, option
     * rows, notice line and link divider follow. Several branches only switch a view on, so a view
     * shown by an earlier call stays shown when the new card lacks its value.
     */
    private void updateViews() {

        if (manageModel != null) {
            headerView.setTitle(orEmpty(manageModel.getTitle()));
            headerView.setMessage(orEmpty(manageModel.getMessage()));

            if (manageModel.getSections() != null && manageModel.getSections().size() > 0) {
                currentDetail = manageModel.getSections().get(0);

                // In footer mode this status text goes to deviceStatusText instead, through
                // updateDeviceStatus.
                if(currentDetail.getDvsMessage() != null && !manageModel.getFooterEnabled()) {
                    subMessageText.setVisibility(View.VISIBLE);
                    subMessageText.setText(currentDetail.getDvsMessage());
                }

                if(currentDetail.getBuyoutSubMessage() != null) {
                    subBuyoutMessageText.setVisibility(View.VISIBLE);
                    subBuyoutMessageText.setText(currentDetail.getBuyoutSubMessage());
                }
                // Percentages arrive as strings and are rounded to whole numbers, e.g. "42.6"
                // gives 43 and a non-numeric value gives 0.
                if (currentDetail.getPaidPercentage() != null) {
                    progressBar.setPrimaryProgress(progressValue(currentDetail.getPaidPercentage()));
                }
                if (currentDetail.getUpgradePercentage() != null) {
                    progressBar.setSecondaryProgress(progressValue(currentDetail.getUpgradePercentage()));
                }
                // Counts empty bottom labels. With left and middle empty and right set, count is 2
                // and the row stays; with all three empty it reaches columnCount and the row is
                // hidden. The left label keeps its visibility either way.
                int count = 0;
                if (currentDetail.getProgressBarLeftLabel() != null && !(currentDetail.getProgressBarLeftLabel().isEmpty())) {
                    leftLabel.setText(currentDetail.getProgressBarLeftLabel());
                } else {
                    count++;
                }
                if (currentDetail.getProgressBarRightLabel() != null && !(currentDetail.getProgressBarRightLabel().isEmpty())) {
                    rightLabel.setText(currentDetail.getProgressBarRightLabel());
                    rightLabel.setVisibility(View.VISIBLE);
                } else {
                    count++;
                    rightLabel.setVisibility(View.GONE);
                }
                if (currentDetail.getProgressBarMiddleLabel() != null && !(currentDetail.getProgressBarMiddleLabel().isEmpty())) {
                    middleLabel.setText(currentDetail.getProgressBarMiddleLabel());
                    middleLabel.setVisibility(View.VISIBLE);
                } else {
                    count++;
                    middleLabel.setVisibility(View.GONE);
                }
                if(count == columnCount) {
                    labelContainer.setVisibility(View.GONE);
                }

                // Actions are converted from the map entries on each redraw, and a title is read
                // from each converted action, so the converter must return a non-null action for a
                // present entry.
                buttonMap = currentDetail.getButtonMap();
                if (buttonMap != null && buttonMap.get("PrimaryButton") != null) {
                    primaryButton.setVisibility(View.VISIBLE);
                    primaryAction = SetupActionConverter.toModel(buttonMap.get("PrimaryButton"));
                    primaryButton.setText(primaryAction.getTitle());
                } else {
                    primaryButton.setVisibility(View.GONE);
                }

                if (buttonMap != null && buttonMap.get("SecondaryButton") != null) {
                    secondaryButton.setVisibility(View.VISIBLE);
                    secondaryAction = SetupActionConverter.toModel(buttonMap.get("SecondaryButton"));
                    secondaryButton.setText(secondaryAction.getTitle());
                } else {
                    secondaryButton.setVisibility(View.GONE);
                }

                // Only the converted action's title is used here; tapping the link publishes the
                // model's own tell-me-more response.
                if (buttonMap != null && buttonMap.get(tellMeMoreKey) != null && currentDetail != null) {
                    tellMeMoreAction = SetupActionConverter.toModel(buttonMap.get(tellMeMoreKey));
                    setupTellMeMoreLink(tellMeMoreAction, currentDetail.getDvsMessage());
                }

                // The listeners read primaryAction and secondaryAction at tap time, so they act on
                // the actions from the latest redraw that had those entries.
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (primaryAction != null) {
                            presenter.openDevicePage(primaryAction, primaryAction.getPageType());
                        }
                    }
                });

                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (secondaryAction != null) {
                            presenter.openDevicePage(secondaryAction, secondaryAction.getPageType());

                        }

                    }
                });

                if (primaryButton.getVisibility() == View.VISIBLE
                        && secondaryButton.getVisibility() == View.VISIBLE) {
                    buttonContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                    secondaryButton.setButtonState(1);
                    primaryButton.setButtonState(2);
                } else {
                    buttonContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                    secondaryButton.setButtonState(1);
                    primaryButton.setButtonState(2);

                }

                // Footer mode fills the device block from the first section in this order:
                // updateDeviceInfo sets texts and colors, the label steps restyle the bottom
                // labels set above, and updateProgressIndicator may zero the secondary progress
                // set above.
                if(manageModel.getFooterEnabled()) {
                    deviceContainer.setVisibility(View.VISIBLE);
                    updateDeviceInfo(manageModel.getSections().get(0));
                    updateTopLabels(manageModel.getSections().get(0));
                    updateDeviceStatus(manageModel.getSections().get(0));
                    updateLabels(manageModel.getSections().get(0));
                    updateProgressIndicator(manageModel.getSections().get(0));
                    // INVISIBLE keeps the bottom label row's space in the layout, while GONE
                    // removes the bar and the top labels entirely.
                    if(!currentDetail.isShowProgressBar()) {
                        progressBar.setVisibility(View.GONE);
                        topLabelContainer.setVisibility(View.GONE);
                        labelContainer.setVisibility(View.INVISIBLE);
                    }
                }

                // Applies in both modes; no method in this class makes the bar visible again
                // afterwards.
                if(!currentDetail.isShowProgressBar()) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                // With no sections only the main card views are hidden; the military, option and
                // notice steps below still run.
                hideContent();
            }

            // Runs even when sections are empty, because it checks for sections itself.
            updateMdnAndImage(manageModel);

            deviceOptions = manageModel.getTabs();
            populateDetailOptions();
            updateHighlightBar(manageModel);

            // Runs last so its decision overrides the visible link divider that updateDeviceInfo
            // sets in footer mode.
            if(manageModel.getSections() != null && manageModel.getSections().size() > 0) {
                updateLinkDivider(manageModel.getSections().get(0));
            }



        }
    }

    /**
     * Shows the divider when the card has a progress bar, the button map has any entry, or the
     * card carries link data; it reads the buttonMap field left by updateViews.
     */
    private void updateLinkDivider(DeviceCard card) {
        if(card.isShowProgressBar() || (buttonMap != null && buttonMap.size() > 0) || hasLinkData(card)) {
            linkDivider.setVisibility(View.VISIBLE);
        } else {
            linkDivider.setVisibility(View.GONE);
        }
    }

    private boolean hasLinkData(DeviceCard card) {
        // True when the buyout message or the subtitle has text, or the link list has at least one
        // entry.
        return StringUtils.isNotEmpty(card.getBuyoutMessage()) || StringUtils.isNotEmpty(card.getDvsSubtitleMessage()) || (card.getLinks() != null && card.getLinks().size() > 0);
    }

    /**
     * The notice text and its black line are shown or hidden together.
     */
    private void updateHighlightBar(DeviceDetailsManageModel manageModel) {

        horizontalLine.setBackgroundColor(Color.BLACK);
        if (StringUtils.isNotEmpty(manageModel.getNoticeText())) {
            fmiMessageText.setText(manageModel.getNoticeText());
            fmiMessageText.setVisibility(View.VISIBLE);
            horizontalLine.setVisibility(View.VISIBLE);
        } else {
            fmiMessageText.setVisibility(View.GONE);
            horizontalLine.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only in footer mode. When both percentages are present it decides whether the line
     * indicator and the secondary progress stay, and then it always applies the secondary color
     * rule.
     */
    private void updateProgressIndicator(DeviceCard card) {

        if(manageModel.getFooterEnabled()) {
            if ((card.getPaidPercentage() != null) && (card.getUpgradePercentage() != null)) {
                // Paid below 50 with upgrade exactly 50 keeps the indicator: paid "30" with
                // upgrade "50" shows it, while paid "60" with upgrade "50" zeroes the secondary
                // progress and hides the line.
                if ((progressValue(card.getPaidPercentage()) < 50) && (progressValue(card.getUpgradePercentage()) == 50)) {

                    progressBar.showLineIndicator(true);
                } else {

                    progressBar.setSecondaryProgress(0);
                    progressBar.showLineIndicator(false);
                }
            }
            // Runs even when one of the percentages is missing, after the check above.
            applySecondaryProgress(card);
        }
    }

    private void applySecondaryProgress(DeviceCard card) {

        // The secondary fill takes the light default color, then any rounded upgrade value other
        // than 50 zeroes it: "70" is cleared, while "49.6" rounds to 50 and is kept.
        progressBar.setSecondaryColorProgress(Color.parseColor(default_backgroundcolor));

        if ((card.getUpgradePercentage() != null) && (progressValue(card.getUpgradePercentage()) != 50)) {
            progressBar.setSecondaryProgress(0);
        }
    }

    /**
     * In footer mode each present down title replaces the plain text set by updateViews with a
     * titled span and shows that label.
     */
    private void updateLabels(DeviceCard card) {
        if (manageModel.getFooterEnabled()) {
            if (card.getProgressBarDownLeftTitleLabel() != null) {
                setStyledLabel(leftLabel, card.getProgressBarDownLeftTitleLabel(), card.getProgressBarDownLeftSubtitleLabel());
            }

            if (card.getProgressBarDownCenterTitleLabel() != null) {
                setStyledLabel(middleLabel, card.getProgressBarDownCenterTitleLabel(), card.getProgressBarDownCenterSubtitleLabel());
            }

            if (card.getProgressBarDownRightTitleLabel() != null) {
                setStyledLabel(rightLabel, card.getProgressBarDownRightTitleLabel(), card.getProgressBarDownRightSubtitleLabel());
            }
        }
    }

    /**
     * Forces the whole label row visible, so one titled label is enough to show it even after
     * updateViews hid the row; bottom labels pass false to the helper where top labels pass true.
     */
    private void setStyledLabel(MFTextView textView, String title, String subtitle) {
        labelContainer.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.GRAY);

        SpannableStringBuilder spannableTitle = LinkTextHelper.buildTitledText(title, subtitle, false);
        textView.setText(spannableTitle, TextView.BufferType.SPANNABLE);

    }

    /**
     * Shows the status line even when the message is null; the color is applied only when the
     * helper accepts it, since Color.parseColor throws on a string it cannot read.
     */
    private void updateDeviceStatus(DeviceCard card) {

        deviceContainer.setVisibility(View.VISIBLE);
        deviceStatusText.setVisibility(View.VISIBLE);
        if(card.getDvsMessage() != null) {
            deviceStatusText.setText(card.getDvsMessage());
        }
        if(ViewHelper2.isValidColorCode(card.getDeviceStatusColor())) {
            deviceStatusText.setTextColor(Color.parseColor(card.getDeviceStatusColor()));
        }
    }

    /**
     * Each present top title shows the top row and its label, and absent titles leave earlier
     * visibility as it was. The middle top label is never filled here.
     */
    private void updateTopLabels(DeviceCard card) {
        if (card.getProgressBarTopLeftTitleLabel() != null) {
            topLabelContainer.setVisibility(View.VISIBLE);
            topLeftLabel.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableTitle = LinkTextHelper.buildTitledText(card.getProgressBarTopLeftTitleLabel(),
                    card.getProgressBarTopLeftSubtitleLabel(), true);
            topLeftLabel.setText(spannableTitle, TextView.BufferType.SPANNABLE);

        }

        if (card.getProgressBarTopRightTitleLabel() != null) {
            topLabelContainer.setVisibility(View.VISIBLE);
            topRightLabel.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableTitle = LinkTextHelper.buildTitledText(card.getProgressBarTopRightTitleLabel(),
                    card.getProgressBarTopRightSubtitleLabel(), true);
            topRightLabel.setText(spannableTitle, TextView.BufferType.SPANNABLE);

        }
    }

    private void updateDeviceInfo(DeviceCard card) {
        // Text turns gray whenever the card has any status color; the color value itself is not
        // used for these labels.
        divider.setBackgroundColor(Color.BLACK);
        if(card.getDeviceName() !=  null) {
            deviceNameLabel.setText(card.getDeviceName());
            if(card.getDeviceStatusColor() != null) {
                deviceNameLabel.setTextColor(Color.GRAY);
            }
        }

        // Swaps the left image for the device image; the loader holder is used here without a null
        // check.
        if(card.getImageURL() !=  null) {

            leftImage.setVisibility(View.GONE);
            deviceImage.setVisibility(View.VISIBLE);
            deviceImage.setImageUrl(card.getImageURL(),
                    this.imageLoaderHolder.getImageLoader());
        }

        if(card.getDeviceLine() !=  null) {
            modelLabel.setText(card.getDeviceLine());
            if(card.getDeviceStatusColor() != null) {
                modelLabel.setTextColor(Color.GRAY);
            }

        }

        // Bolds the whole buyout message and replaces whatever text subMessageText holds, and this
        // runs after updateViews has handled the tell-me-more link.
        if(card.getBuyoutMessage() !=  null) {
            subMessageText.setVisibility(View.VISIBLE);
            SpannableStringBuilder gbbuilder = new SpannableStringBuilder(card.getBuyoutMessage());
            gbbuilder.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, card.getBuyoutMessage().length(), 0);

            subMessageText.setText(gbbuilder);

        }

        // Overwrites the buyout sub message that updateViews put in this view.
        if(card.getDvsSubtitleMessage() !=  null) {
            subBuyoutMessageText.setVisibility(View.VISIBLE);
            subBuyoutMessageText.setText(card.getDvsSubtitleMessage());
            subBuyoutMessageText.setTextColor(Color.GRAY);
        }

        if(card.getDisclaimerText() !=  null) {
            disclaimerText.setVisibility(View.VISIBLE);
            disclaimerText.setText(card.getDisclaimerText());
            disclaimerText.setTextColor(Color.GRAY);
        }

        // An empty list still clears the old rows, while a null list leaves the previous rows in
        // place.
        if (card.getLinks() != null) {
            linksContainer.removeAllViews();
            addLinkRows(card.getLinks());
        }

        // Checked first, because Color.parseColor throws on a string it cannot read.
        if ((ViewHelper2.isValidColorCode(card.getProgressBarFillColor()))) {
            progressBar.setProgressColor(Color.parseColor(card.getProgressBarFillColor()));
        }


        // Shown here in every case; updateLinkDivider at the end of updateViews makes the final
        // choice.
        linkDivider.setVisibility(View.VISIBLE);
        linkDivider.setBackgroundColor(Color.BLACK);
    }

    /**
     * Builds one preference-style row per link with its switch, header and divider hidden, so each
     * row shows only an optional prefix followed by the clickable title. A null list hides the
     * container.
     */
    private void addLinkRows(List<ButtonActionWithExtraParams> buttonList) {
        if (buttonList != null) {
            linksContainer.removeAllViews();
            linksContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < buttonList.size(); i++) {
                final ButtonActionWithExtraParams linkAction = buttonList.get(i);
                LayoutInflater inflter = LayoutInflater.from(getContext());
                // Inflated with no parent, so the row's root layout attributes from XML are not
                // applied when the row is added.
                View detailrow = inflter.inflate(AppResources10.Layout2.market_preference_row, null);

                MFTextView itemHeaderView = (MFTextView) detailrow.findViewById(AppResources10.Id.markt_pref_itemHeader);
                MFTextView nameView = (MFTextView) detailrow.findViewById(AppResources10.Id.itemName_TV);
                MFTextView switchTextView = (MFTextView) detailrow.findViewById(AppResources10.Id.markt_pref_switchTV);
                MFSwitchCompact switchButton = (MFSwitchCompact) detailrow.findViewById(AppResources10.Id.markt_pref_SwitchView);
                View divider = detailrow.findViewById(AppResources10.Id.include2);
                switchButton.setVisibility(View.GONE);
                switchTextView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                itemHeaderView.setVisibility(View.GONE);
                if(linkAction.getTitlePrefix() != null) {
                    nameView.setText(linkAction.getTitlePrefix());
                }
                // The listener captures this row's own link entry, so each row converts and runs
                // its own action when tapped.
                LinkTextHelper.appendClickable(nameView, linkAction.getTitle(), getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        presenter.executeAction(SetupActionConverter.toModel(linkAction));

                    }
                });
                linksContainer.addView(detailrow);
            }
        } else {
            linksContainer.setVisibility(View.GONE);
        }

    }

 /**
  * Footer mode shows the military line message in the device block's number label. The other mode
  * shows it in its own container, hides the header divider, and loads the image only when a loader
  * holder is set.
  */
 private void updateMdnAndImage(DeviceDetailsManageModel model) {
     if (model.getSections() != null && model.getSections().size() > 0) {
         if (model.getFooterEnabled()) {
             if (model.getSections().get(0).getMilitaryLineMessage() != null) {
                 mdnLabel.setVisibility(View.VISIBLE);
                 mdnLabel.setText(model.getSections().get(0).getMilitaryLineMessage());
                 if(model.getSections().get(0).getDeviceStatusColor()!= null){
                     mdnLabel.setTextColor(Color.GRAY);
                 }
             }
         } else {
             if (model.getSections().get(0).getMilitaryLineMessage() != null) {
                 militaryMessageContainer.setVisibility(View.VISIBLE);
                 militaryMessage.setText(model.getSections().get(0).getMilitaryLineMessage());
                 headerDivider.setVisibility(View.GONE);
             }
             if (model.getSections().get(0).getMilitaryLineImageURL() != null && imageLoaderHolder != null) {
                 militaryImage.setImageUrl(model.getSections().get(0).getMilitaryLineImageURL(),
                         this.imageLoaderHolder.getImageLoader());
             }

         }
     }
 }


    /**
     * Used when the model has no sections; it leaves the button container, links and device block
     * as they were.
     */
    private void hideContent() {
        labelContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        subMessageText.setVisibility(View.GONE);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);

    }

    /**
     * Both helpers hand the action to the presenter with a null second argument.
     */
    private void executeOpenDiagnostic(Action diagnosticAction) {
        presenter.executeAction(diagnosticAction, null);
    }

    private void executeOpenSpeedTest(Action sppedTestAction) {
        presenter.executeAction(sppedTestAction, null);
    }

    /**
     * This method is to find the progress value and return it.
     *
     * @param value
     *            Strings.
     * @return integer
     */
    private int progressValue(String value) {
        // Anything the pattern rejects, such as "abc", ".5" or "1e3", gives 0 without reaching
        // Float.parseFloat; callers pass only non-null strings, since matches would throw on null.
        if (!isNumeric(value)) {
            return 0;
        }
        float floatValue = Float.parseFloat(value);
        // Math.round rounds halves upward, so "2.5" gives 3 and "-2.5" gives -2.
        return Math.round(floatValue);
    }

    /**
     * This method is to check whether string is numeric or not.
     *
     * @param str
     *            strings.
     * @return boolean
     */
    private boolean isNumeric(String str) {
        // String.matches needs the whole string to match, so "12", "-7" and "3.25" pass while
        // "+3", " 3" and "3." fail.
        return (str.matches("-?\\d+(\\.\\d+)?")); // match a number with
        // optional '-' and
        // decimal.

    }

    /**
     * This method is to set the (Tell me More) link and it's action
     *
     * @param link
     *            - the action object
     * @param linkTitle
     *            - the link text
     */
    private void setupTellMeMoreLink(Action link, String linkTitle) {
        // A null action adds nothing; the movement method is set so the appended clickable span
        // responds to taps.
        if(link == null) return;
        subMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        LinkTextHelper.appendClickable(subMessageText, link.getTitle(), getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black), new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                // Publishes the model's tell-me-more response rather than the link action itself.
                presenter.publishResponseEvent(manageModel.getTellMeMore());
            }
        });
    }

    /**
     * This class-level listener does nothing, because the fragment's clicks go through listeners
     * set on individual views.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void addextraAnalytics(HashMap<String, String> data) {
        // The base class fills the map first, so this entry replaces any value it put under the
        // same key.
        super.addextraAnalytics(data);
        data.put("vzdl.events.flowinitiated", Integer.toString(1));
    }

    /**
     * This method is to set up the options list to the boxes.
     */
    private void populateDetailOptions() {
        // Rows are rebuilt only for a non-empty list; a null or empty tab list leaves the previous
        // rows showing.
        if (deviceOptions != null && deviceOptions.size() > 0) {
            detailsContainer.removeAllViews();
            for (int i = 0; i < deviceOptions.size(); i++) {
                final int index = i;
                final NavigationLink2 option = deviceOptions.get(i);
                View detailrow = getActivity().getLayoutInflater().inflate(
                        AppResources10.Layout2.device_detail_manage_row, detailsContainer, false);
                final MFTextView optionTextView = (MFTextView) detailrow.findViewById(AppResources10.Id.tvdevice_option);
                optionTextView.setText(option.getTitle());

                optionTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are matched in order: the OAuth sign-in page type comes first, then
                        // the action types openDiagnostic, openSpeedTest and openModule, and only
                        // then a generic action that needs a title and a page type. A tap matching
                        // none does nothing.
                        if (manageModel != null && manageModel.getOAuthSignIn() != null && option != null
                                && option.getPageType() != null && option.getPageType().equalsIgnoreCase(manageModel.getOAuthSignIn().getPageType())) {
                            presenter.publishResponseEvent(manageModel.getOAuthSignIn());
                        } else if ("openDiagnostic".equalsIgnoreCase(option.getActionType())) {
                            Action action = new Action(option.getActionType(), option.getPageType(), option.getTitle(), "", option.getPresentationStyle(), "");
                            executeOpenDiagnostic(action);
                        } else if ("openSpeedTest".equalsIgnoreCase(option.getActionType())) {
                            Action action = new Action(option.getActionType(), option.getPageType(), option.getTitle(), "", option.getPresentationStyle(), "");
                            executeOpenSpeedTest(action);
                        } else if ("openModule".equalsIgnoreCase(option.getActionType())) {
                           // Only the contentTransfer module is handled, and getModule must be
                           // non-null for an openModule option. The device number goes into the
                           // intent extras unless the helper reports it as "Not Available".
                           if (option.getModule().equalsIgnoreCase("contentTransfer")) {
                                OpenModuleAction action = new OpenModuleAction(option.getTitle(), option.getIntent(), option.getModule());
                                Map<String, String> extras = action.getIntentExtras();
                                if (!"Not Available".equals(DeviceUtils5.getMDN(getActivity()))) {
                                    extras.put("mdn", DeviceUtils5.getMDN(getActivity()));
                                }
                                presenter.publishResponseEvent(action);
                            }
                        } else if (isNotNull(option.getTitle()) && isNotNull(option.getPageType()) ) {
                            Action action = new Action(option.getActionType(), option.getPageType(), option.getTitle(), option.getAppContext(), option.getPresentationStyle(), "");
                            action.setExtraParams(option.getExtraParameters());
                            // Analytics are looked up by the row's position, so the model's
                            // analytics must line up with the tab order.
                            AnalyticsReqData analyticsRequest = manageModel.getAnalyticsByTab().get(index);
                            if(analyticsRequest != null) {
                                action.setAnalyticsReqData(analyticsRequest);
                            }
                            presenter.executeAction(action);
                        }
                    }
                });
                detailsContainer.addView(detailrow);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing to do when on page is scrolled
    }

    @Override
    public void onPageSelected(int position) {
        // Dots change only when the container holds more than one child.
        if (container.getChildCount() > 1) {
            updatePageDots(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing to do when page scroll state changes
    }

    private void updatePageDots(int currentIndex) {
        // Each child must be an ImageView; with three dots and position 1, the middle dot turns
        // red and the other two gray.
        for (int ii = 0; ii < container.getChildCount(); ii++) {
            ImageView imageview = (ImageView) container.getChildAt(ii);
            if (ii == currentIndex) {
                imageview.setImageResource(AppResources10.DrawableIds.mf_red_dot);
            } else {
                imageview.setImageResource(AppResources10.DrawableIds.mf_gray_dot);
            }
        }
    }


    public void onEventMainThread(OnDataChangeEvent event) {
        // The key is rebuilt from the page type, so only changes to this page's cached response
        // trigger a redraw.
        Key key = new Key(getPageType());
        if (event.isResponseUpdated(key)) {
            processServerResponse(new InMemoryBaseResponseDAO().findByKey(key));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads before subscribing, so the cached response is applied once on each resume even if
        // no change event follows; a null lookup result is ignored by processServerResponse.
        loadResponse();
        stickyEventBus.register(this);

    }

    private void loadResponse() {
        Key key = new Key(getPageType());
        processServerResponse(new InMemoryBaseResponseDAO().findByKey(key));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onResume, so the bus keeps the fragment only while it is
        // resumed.
        stickyEventBus.unregister(this);
    }


    /**
     * Keeps null titles and messages from reaching the header view.
     */
    private String orEmpty(String value) {
        return value != null ? value : "";
    }

    private boolean isNotNull(String str) {
        return str != null;
    }

}
