/*
 * Shows the agreement page inside the fragment's own layout, with a looping background video whose
 * path comes from the response model. initFragment binds the titles, the HTML terms view, the
 * buttons, the agreement checkbox and the two agreement links from the model's button map. The
 * checkbox and the primary button both branch on a process-wide session cache flag, which
 * setupTncWebView switches on. With the flag off, they show a confirmation dialog instead. The
 * fields pendingChecked and wasChecked carry the checkbox state across clicks and resumes, and the
 * primary action runs only when the box is checked. Confirmation dialogs report page views and
 * button presses to analytics.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpVZSelectTNCResponseModel;
import com.cybemex.mobilefirst.loyalty.views.custom.MFWebViewLink;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VerizonUpSelectTncFragment extends MobileFirstBaseFragment2 {

    /**
     * Injected from outside and used by the link click listeners to log and publish agreement
     * responses.
     */
    protected BasePresenter basePresenter;

    private final String TAG = VerizonUpSelectTncFragment.class.getSimpleName();
    private RoundRectButton secondaryButton;
    private RoundRectButton primaryButton;
    private RoundRectCheckBox tncCheckBox;
    private MFWebViewLink selectTncLink;
    private MFWebViewLink upTncLink;
    private MFTextView selectTncView;
    private MFTextView upTncView;
    /**
     * Loaded from the arguments and replaced by onLatestResponse. Nearly every method dereferences
     * it.
     */
    private VerizonUpVZSelectTNCResponseModel responseModel;
    private Map<String, Action> buttonMap;
    private VideoView backgroundVideo;
    private RelativeLayout backgroundVideoContainer;
    /**
     * The state chosen by the most recent checkbox click, which onResume applies back to the
     * checkbox.
     */
    private boolean pendingChecked = false;
    /**
     * The checkbox state after the last click or resume. It decides how the next click toggles,
     * what the initial description says, and whether the primary button runs its action.
     */
    private boolean wasChecked = false;

    @Override
    public int getLayout() {
        return R.layout.loyalty_vzselect_agreement_new_fragment_short;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void injectFragment() {
        // Injection goes through the application graph's visit method, so getContext() must be
        // non-null here.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    /**
     * Stores the model under the same key that loadFragmentArguments reads back.
     */
    public static VerizonUpSelectTncFragment newInstance(VerizonUpVZSelectTNCResponseModel model) {
        VerizonUpSelectTncFragment fragment = new VerizonUpSelectTncFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_VZ_SELECT_TNC_RESPONSE", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("BUNDLE_VZ_SELECT_TNC_RESPONSE");
        }
    }

    @Override
    public void initFragment(View view) {
        setupHeader(responseModel.getLegalText(), responseModel.isAccepted(), responseModel.getHeader(), getString(R.string.verizon_up_title));
        // Must be assigned before the setup calls below, because each of them reads it.
        buttonMap = responseModel.getButtonMap();
        tncCheckBox = (RoundRectCheckBox) view.findViewById(R.id.verizonSelectTNCCheckBox);
        selectTncLink = (MFWebViewLink) view.findViewById(R.id.verizonSelectTNCText);
        upTncLink = (MFWebViewLink) view.findViewById(R.id.verizonUpTNCText);
        selectTncView = (MFTextView) view.findViewById(R.id.verizonSelectTNC);
        upTncView = (MFTextView) view.findViewById(R.id.verizonUpTNC);
        // Starts from whatever checked state the layout inflated the checkbox with.
        wasChecked = tncCheckBox.isChecked();
        backgroundVideo = (VideoView)view.findViewById(R.id.backgroundVideo);
        backgroundVideoContainer = (RelativeLayout)view.findViewById(R.id.backgroundVideoRL);
        // setupTncWebView turns the session cache flag on before the checkbox and button handlers
        // are installed.
        bindTitles(view);
        setupTncWebView(view);
        setupButtons(view);
        setupCheckBox();
        setupLinks();
    }

    private void startBackgroundVideo()
    {
        if (backgroundVideo == null && backgroundVideoContainer == null)
            return;
        // The video path is the model's confirm message. When it is null or empty, no video starts
        // and no description is set.
        if (isVideoPathEmpty()) {
            return;
        }

        // The container's accessibility description comes from the model's footer text.
        backgroundVideoContainer.setContentDescription(responseModel.getFooterText());
        FileLogger2.debug(TAG, "partners name " + backgroundVideoContainer.getContentDescription());
        // Playback starts before the prepared listener is attached. When preparation completes,
        // the listener makes the player loop.
        backgroundVideo.setVideoPath(responseModel.getConfirmMessage());
        backgroundVideo.start();
        backgroundVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        FileLogger2.debug(TAG,"video description " + backgroundVideo.getContentDescription());
    }

    private boolean isVideoPathEmpty() {
        return responseModel.getConfirmMessage() == null || StringUtils2.isEmpty(responseModel.getConfirmMessage());
    }


    /**
     * The terms title shows the model's cancel text.
     */
    private void bindTitles(View view) {
        ((MFTextView) view.findViewById(R.id.title)).setText(responseModel.getTitle());
        ((MFTextView) view.findViewById(R.id.msg)).setText(responseModel.getMsg());
        ((MFTextView) view.findViewById(R.id.tncTitle)).setText(responseModel.getCancelText());
    }

    /**
     * The cache flag lives in a shared SessionStore2 instance. Setting it to true here makes the
     * click handlers take their cache-enabled branches unless something else clears it.
     */
    private void setupTncWebView(View view) {
        MFWebViewLink tncWebView = (MFWebViewLink) view.findViewById(R.id.tncMsg);
        SessionStore2.getInstance().setCacheEnabled(true);
        UrlInterceptClient client = new UrlInterceptClient();
        client.setButtonMap(buttonMap);
        client.setResponseMap(buildLinkMap());
        client.setUseBaseResponse(false);
        client.setActionMode(false);
        tncWebView.setWebViewClient(client);
        // Unlike the enrolling page, the subtitle is loaded as given, with no wrapping HTML.
        tncWebView.loadDataWithBaseURL("", responseModel.getSubtitle(), "text/html", "UTF-8", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the video restarts each time the fragment becomes visible.
        startBackgroundVideo();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (tncCheckBox != null) {
            // Reapplies the last clicked state and resynchronizes wasChecked with the checkbox.
            tncCheckBox.setChecked(pendingChecked);
            wasChecked = tncCheckBox.isChecked();
        }
    }

    private void setupCheckBox() {
        final String vzSelectText = buildLinkText((OpenPageLinkAction) findAction("vzSelectFullAgreementLink", buttonMap));
        final String verizonUpText = buildLinkText((OpenPageLinkAction) findAction("verizonUpFullAgreementLink", buttonMap));
        // The initial description reflects wasChecked, not the checkbox's live state.
        setCheckBoxDescription(tncCheckBox, verizonUpText + vzSelectText, wasChecked);
        tncCheckBox.setClickable(true);
        tncCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag off, a click never checks the box: it shows the primary
                // confirmation and forces the box unchecked. With the flag on, the box toggles
                // from wasChecked, so two clicks starting unchecked go false→true→false.
                if(!SessionStore2.getInstance().isCacheEnabled())
                {
                    showConfirmationDialog(responseModel.getPrimaryConfirm());
                    tncCheckBox.setChecked(false);
                    pendingChecked = false;
                }
               else if(wasChecked)
                {
                    tncCheckBox.setChecked(false);
                    pendingChecked = false;
                }
                else
                {
                    tncCheckBox.setChecked(true);
                    pendingChecked = true;
                }
                // Updated last. The change listener fired by setChecked takes the new state from
                // its argument.
                wasChecked = pendingChecked;
            }
        });
        // Fires with the new state, so the description follows every setChecked call, including
        // the ones from the click handler and onResume.
        tncCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
                setCheckBoxDescription(tncCheckBox, verizonUpText + vzSelectText, isChecked);
                FileLogger2.debug(TAG, "onCheckedChanged -> " + roundRectCheckBox.getContentDescription());
            }
        });

    }

    private void setupLinks() {
        // The up-agreement link opens the secondary agreement, and the select link opens the
        // primary agreement.
        bindLink((OpenPageLinkAction) this.findAction("verizonUpFullAgreementLink", buttonMap), responseModel.getSecondaryAgreement(), upTncLink, upTncView);
        bindLink((OpenPageLinkAction) this.findAction("vzSelectFullAgreementLink", buttonMap), responseModel.getPrimaryAgreement(), selectTncLink, selectTncView);
    }


    private void setupButtons(View view) {
        secondaryButton = (RoundRectButton) view.findViewById(R.id.secondaryButton);
        primaryButton = (RoundRectButton) view.findViewById(R.id.primaryButton);

        final Action primaryAction = findAction("PrimaryButton", buttonMap);
        primaryButton.setText(primaryAction.getTitle());
        primaryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // There are three outcomes. With the flag on and the box checked, the action runs.
                // With the flag on and the box unchecked, the secondary confirmation is shown.
                // With the flag off, the primary confirmation is shown.
                if(SessionStore2.getInstance().isCacheEnabled() && wasChecked)
                    executeAction(primaryAction);
                else if(SessionStore2.getInstance().isCacheEnabled())
                {
                    showConfirmationDialog(responseModel.getSecondaryConfirm());
                }
                else
                {
                    showConfirmationDialog(responseModel.getPrimaryConfirm());
                }
            }
        });
        final Action secondaryAction = findAction("SecondaryButton", buttonMap);
        secondaryButton.setText(secondaryAction.getTitle());
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Runs the secondary action with no checkbox or flag condition.
                executeAction(secondaryAction);
            }
        });
    }

    /**
     * Keyed by page type. If both agreements share one, the secondary agreement replaces the
     * primary entry.
     */
    private Map<String, BaseResponse> buildLinkMap() {
        Map responseModels = new HashMap();
        responseModels.put(this.responseModel.getPrimaryAgreement().getPageType(), this.responseModel.getPrimaryAgreement());
        responseModels.put(this.responseModel.getSecondaryAgreement().getPageType(), this.responseModel.getSecondaryAgreement());
        return responseModels;
    }

    /**
     * Returns the first entry whose key equals the given key ignoring case, or null when none
     * matches.
     */
    private Action findAction(String key, Map<String, Action> actions) {
        Iterator iterator = actions.entrySet().iterator();

        Map.Entry entry;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            entry = (Map.Entry)iterator.next();
        } while(!key.equalsIgnoreCase((String)entry.getKey()));

        return (Action)entry.getValue();
    }

    /**
     * Records a page view for the operation before showing the dialog. Confirm records the primary
     * action and then dismisses, while cancel only dismisses. The activity must be attached to
     * supply the fragment manager. Both callers ignore the returned dialog.
     */
    private ConfirmationDialogFragment showConfirmationDialog(final ConfirmOperation operation) {
        this.trackDialogPageView(operation.getPageType());
        DataDialog dataDialog = this.createDataDialog(operation, (StylesDataDialog) null);
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(dataDialog);
        confirmationDialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                VerizonUpSelectTncFragment.this.trackDialogAction(operation.getPrimaryAction(), operation.getPageType());
                dialog.dismiss();
            }

            public void onCancelButtonPressed(BaseDialogFragment dialog) {
                dialog.dismiss();
            }
        });
        confirmationDialogFragment.show(this.getActivity().getSupportFragmentManager(), "tncConfirmationDialogTag");
        return confirmationDialogFragment;
    }

    private DataDialog createDataDialog(ConfirmOperation operation, StylesDataDialog styles) {
        DataDialog.Builder builder;
        // With a secondary action, its title becomes the cancel label. Without one, the dialog is
        // built with no cancel button.
        if(operation.getSecondaryAction() != null) {
            builder = (new DataDialog.Builder(operation.getConfirmationId(), operation.getTitle(), operation.getMessage())).okLabel(operation.getPrimaryAction().getTitle()).cancelLabel(operation.getSecondaryAction().getTitle());
        } else {
            builder = (new DataDialog.Builder(operation.getConfirmationId(), operation.getTitle(), operation.getMessage())).okLabel(operation.getPrimaryAction().getTitle()).withCancel(false);
        }

        // Callers pass null here, so the dialog uses the builder's default styling.
        builder.styles(styles);
        return builder.build();
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        if (response instanceof VerizonUpVZSelectTNCResponseModel) {
            this.responseModel = (VerizonUpVZSelectTNCResponseModel) response;
        }
        // Reinstalls both listeners and the description for any response. buttonMap is not
        // re-read, so the link texts still come from the original map.
        setupCheckBox();
    }

    /**
     * The description follows the passed state, not the checkbox's current state.
     */
    private void setCheckBoxDescription(RoundRectCheckBox circleCheckBox, String verizonUpText, boolean wasChecked) {
        circleCheckBox.setContentDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(wasChecked, verizonUpText)));
        circleCheckBox.setDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(wasChecked, verizonUpText)));
        FileLogger2.debug(TAG, "setContentDescription -> " + circleCheckBox.getContentDescription());
    }

    private String buildLinkText(OpenPageLinkAction openPageLinkUp) {
        // Prefix and title are joined with one space. A missing action throws, and a null part
        // appears as the text "null".
        return openPageLinkUp.getTitlePrefix() + " " + openPageLinkUp.getTitle();
    }

    /**
     * Does nothing for a null action, and the label is set only when a prefix exists. A click logs
     * the link action and publishes the agreement response captured here, not the action passed to
     * the listener.
     */
    private void bindLink(final OpenPageLinkAction openPageLink, final BaseResponse response, MFWebViewLink verizonUpText, MFTextView verizonUp) {
        if (openPageLink != null) {
            String linkText = openPageLink.getTitlePrefix();
            if (linkText != null) {
                verizonUp.setText(linkText);
            }
            if (verizonUpText != null) {
                verizonUpText.showAction(openPageLink);
                verizonUpText.setOnLinkClickListener(new MFWebViewLink.LinkClickListener() {
                    public void onClicked(final Action action) {
                        VerizonUpSelectTncFragment.this.basePresenter.logAction(openPageLink);
                        VerizonUpSelectTncFragment.this.basePresenter.publishResponseEvent(response);
                    }
                });
            }
        }

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Analytics data supplied by the model takes precedence. Otherwise the superclass's data
        // is used.
        if(responseModel.getAnalyticsData()!=null)
        {
            return responseModel.getAnalyticsData();
        }
        return super.getAdditionalInfoForAnalytics();
    }

    private void trackDialogPageView(String pageType) {
        HashMap paramMap = new HashMap();
        // The page name reported is the operation's page type.
        paramMap.put("vzdl.page.name", pageType);
        this.getAnalyticsUtil().trackPageView(pageType, paramMap);
    }
    private void trackDialogAction(Action primaryAction, String pageType) {
        HashMap linkMap = new HashMap();
        // The title is lowercased for both values. The page link name joins page type and title
        // with a pipe, so the page type "tncConfirm" and the title "OK" give "tncConfirm|ok".
        linkMap.put("vzdl.page.linkName", primaryAction.getTitle().toLowerCase());
        linkMap.put("vzdl.page.pageLinkName", pageType + "|" + primaryAction.getTitle().toLowerCase());
        this.getAnalyticsUtil().trackAction(primaryAction.getTitle().toLowerCase(), linkMap);
    }

}
