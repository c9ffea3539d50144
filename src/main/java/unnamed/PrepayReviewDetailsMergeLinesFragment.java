/*
 * Shows the review screen for merging lines: a list of link rows, an optional broadband notice, a
 * terms-and-conditions checkbox with linked text, a credit disclaimer and a footer, all built from
 * the model passed to newInstance. loadFragmentArguments must run before initFragment, because
 * initFragment and every setup helper read the model field without a null check. Clicks on the
 * buttons, the terms link, the agreement link and the broadband link are all sent to the base
 * presenter as actions or published responses. Some actions first open a confirmation dialog. A
 * later response of the same model type swaps in the new model and refreshes the list rows.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLineModuleLinkModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayReviewDetailsMergeLinesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public class PrepayReviewDetailsMergeLinesFragment extends PrepayBaseFragment implements View.OnClickListener {
    private PrepayReviewDetailsMergeLinesModel model;
    private MFRecyclerView recyclerView;
    private ReviewDetailsAdapter adapter;
    private RoundRectCheckBox tncCheckbox;
    private MFTextView tncTextView;
    private MFTextView agreementTextView;
    private MFTextView creditDisclaimerTextView;
    private LinearLayout dividerFooter;
    /**
     * Key in the line map's button map for the action that becomes a clickable link inside the
     * broadband notice.
     */
    private final String broadbandLinkKey = "broadbandLink";
    private MFTextView footerText;
    /**
     * Remembers the checkbox state on the fragment itself, so setupTnc can put it back whenever
     * the views are built again.
     */
    private boolean tncChecked = false;
    private MFTextView broadbandInfoText;


    public static PrepayReviewDetailsMergeLinesFragment newInstance(PrepayReviewDetailsMergeLinesModel prepayReviewDetailsMergeLinesModel) {
        PrepayReviewDetailsMergeLinesFragment f = new PrepayReviewDetailsMergeLinesFragment();
        Bundle args = new Bundle();
        // The "model" key must match the one read in loadFragmentArguments.
        args.putParcelable("model", prepayReviewDetailsMergeLinesModel);
        f.setArguments(args);
        return f;
    }

    @Override
    public void loadFragmentArguments() {
        final Bundle args = getArguments();
        // With no arguments the model stays null, so initFragment will fail when it reads the
        // page.
        if (args != null) {
            this.model = args.getParcelable("model");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = view.findViewById(AppResources10.Id.recycler_view);
        tncCheckbox = view.findViewById(AppResources10.Id.tnc_checkbox);
        tncTextView = view.findViewById(AppResources10.Id.tnc_text_view);
        agreementTextView = view.findViewById(AppResources10.Id.agreement_text_view);
        creditDisclaimerTextView = view.findViewById(AppResources10.Id.credit_disclaimer_text_view);
        broadbandInfoText = view.findViewById(AppResources10.Id.broadband_info_text);
        footerText = view.findViewById(AppResources10.Id.footer_text);
        dividerFooter = view.findViewById(AppResources10.Id.divider_footer);
        ViewGroup mTopBar = view.findViewById(AppResources10.Id.headerContainer);
        setHeaderTitle(model.getPage().getScreenHeading());
        setTitleText(model.getPage().getTitle());

        // Both buttons are shown only when the page has a button map; each one gets a title and a
        // click listener only if its own action is present.
        if (model.getPage().getButtonMap() != null) {
            primaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            pendingPrimaryAction = model.getPage().getButtonMap().get("PrimaryButton");
            pendingSecondaryAction = model.getPage().getButtonMap().get("SecondaryButton");
            if (pendingPrimaryAction != null) {
                primaryButton.setText(pendingPrimaryAction.getTitle());
                primaryButton.setOnClickListener(this);
            }

            // This check runs before setupTnc has restored the box, so it sees the box as it is at
            // this point. State 3 is the one onTncCheckedChanged uses for unchecked and state 2
            // the one it uses for checked. When there is no terms text, the button starts in state
            // 2 whatever the box shows.
            if (!tncCheckbox.isChecked() && model.getLineMap().getTermsText() != null) {
                primaryButton.setButtonState(3);
            } else {
                primaryButton.setButtonState(2);
            }
            if (pendingSecondaryAction != null) {
                secondaryButton.setText(pendingSecondaryAction.getTitle());
                secondaryButton.setOnClickListener(this);
            }
        } else {
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }


        // setting recycleview
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        // The adapter gets this fragment as well, and handleResponse later feeds it new links
        // through setModuleLinks.
        adapter = new ReviewDetailsAdapter(this.getContext(), this, model.getLineMap().getLinks());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The divider types come from the same links list the adapter starts with.
        final DrawableDividerDecoration dividerDecoration = createDividerDecoration(model.getLineMap().getLinks());
        recyclerView.setItemDecorator(dividerDecoration);
        // These three setups read only the model and their own views, so their order here does not
        // change what they show.
        setupBroadband();
        setupTnc();
        setupFooter();

        if (model.getLineMap().getCreditDisclaimer() != null) {
            creditDisclaimerTextView.setVisibility(View.VISIBLE);
            creditDisclaimerTextView.setText(model.getLineMap().getCreditDisclaimer());
        }
        // A persistent top-bar notification takes priority; a business error is shown only when
        // there is no such notification and its code is not "00000".
        if (model.getTopBarNotification() != null && model.getTopBarNotification().getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            postTopNotification(model.getTopBarNotification(), model.getTopBarNotification().getDisableType());
        } else if(model.getBusinessError()!=null && ! model.getBusinessError().getErrorCode().equalsIgnoreCase("00000"))
            showTopNotification(model.getBusinessError());

    }

    private void setupFooter() {
        if (model.getPage().getFooterText() != null) {
            footerText.setVisibility(View.VISIBLE);
            footerText.setText(model.getPage().getFooterText());
            dividerFooter.setVisibility(View.VISIBLE);
        } else {
            footerText.setVisibility(View.GONE);
            dividerFooter.setVisibility(View.GONE);
        }
    }

    private void setupTnc() {
        // The terms block appears only when the line map has terms text and a
        // "termsandCondsButton" action. If either is missing, both the checkbox and its text are
        // hidden.
        if (model.getLineMap().getButtonMap() != null && model.getLineMap().getButtonMap().get("termsandCondsButton") != null && model.getLineMap().getTermsText() != null) {
            tncCheckbox.setVisibility(View.VISIBLE);
            tncTextView.setVisibility(View.VISIBLE);
            tncTextView.setText(model.getLineMap().getTermsText());
            Action action = model.getLineMap().getButtonMap().get("termsandCondsButton");
            // When the page map carries a terms model, the link publishes that model as a
            // response; otherwise it runs the button's own action through the presenter.
            if (model.getPageMap() != null && model.getPageMap().getTncModel() != null) {
                LinkTextHelper.appendClickable(tncTextView, action.getTitle(), ResourceUtils2.getColor(Objects.requireNonNull(getContext()), AppResources10.Color2.black), () -> onTermsResponseClicked()
                );
            } else {
                LinkTextHelper.appendClickable(tncTextView, action.getTitle(), ResourceUtils2.getColor(Objects.requireNonNull(getContext()), AppResources10.Color2.black), () -> executeTncAction(action)
                );
            }
            tncCheckbox.setOnCheckedChangeListener((box, isChchecked) -> onTncCheckedChanged(box, isChchecked));

            // The agreement text is set only inside the terms block, so it never appears when the
            // terms block is hidden.
            if (model.getLineMap().getButtonMap().get("agreementButton") != null && model.getLineMap().getAgreementText() != null) {
                agreementTextView.setText(model.getLineMap().getAgreementText());
                Action actionAgreement = model.getLineMap().getButtonMap().get("agreementButton");
                LinkTextHelper.appendClickable(agreementTextView, actionAgreement.getTitle(), ResourceUtils2.getColor(Objects.requireNonNull(getContext()), AppResources10.Color2.black), () -> executeAgreementAction(actionAgreement));
            }
        } else {
            tncCheckbox.setVisibility(View.GONE);
            tncTextView.setVisibility(View.GONE);
        }
        // The listener is already attached here, so putting the saved state back goes through the
        // same checkbox whose changes drive onTncCheckedChanged.
        if (tncChecked) {
            tncCheckbox.setChecked(true);
        } else {
            tncCheckbox.setChecked(false);
        }
    }

    private void onTermsResponseClicked() {
        getBasePresenter().publishResponseEvent(model.getPageMap().getTncModel());

    }

    private void executeTncAction(Action action) {
        getBasePresenter().executeAction(action);
    }

    /**
     * Keeps tncChecked in step with the box and turns the primary button's clickability and state
     * 2/3 on or off together.
     */
    private void onTncCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
        if (isChecked) {
            tncChecked = true;
            primaryButton.setClickable(true);
            primaryButton.setButtonState(2);
        } else {
            tncChecked = false;
            primaryButton.setClickable(false);
            primaryButton.setButtonState(3);
        }
    }

    private void executeAgreementAction(Action action) {
        getBasePresenter().executeAction(action);
    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            if (pendingPrimaryAction != null) {
                // Page type "mergLineAddFundsPopupPR" opens the page map's confirm operation
                // instead of running the action. Any other primary action is logged first and then
                // executed.
                if (pendingPrimaryAction.getPageType().equals("mergLineAddFundsPopupPR")) {
                    displayConfirmationDialog(model.getPageMap().getConfirmOperation());
                } else {
                    getBasePresenter().logAction(pendingPrimaryAction);
                    getBasePresenter().executeAction(pendingPrimaryAction);
                }
            }
        } else if (v == secondaryButton) {
            if (pendingSecondaryAction != null) {
                handleSecondaryClick();
            }
        }

    }

    /**
     * For a "popup" action (matched ignoring case), the page type picks the page map's cancel or
     * change operation. A popup with any other page type, or with no page map, does nothing. Any
     * action that is not a popup goes back.
     */
    private void handleSecondaryClick() {
        if (pendingSecondaryAction.getActionType().equalsIgnoreCase("popup")) {
            if (pendingSecondaryAction.getPageType().equals("quitMergeLineModalPR") && model.getPageMap() != null) {
                displayConfirmationDialog(model.getPageMap().getCancelOperation());
            } else if (pendingSecondaryAction.getPageType().equals("cancelDeviceChangeModalPR") && model.getPageMap() != null) {
                displayConfirmationDialog(model.getPageMap().getChangeOperation());
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void displayConfirmationDialog(final ConfirmOperation confirmOperation) {
        // Cancel only dismisses the dialog. Confirm runs the operation's primary action through
        // the presenter and leaves closing the dialog to that flow.
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "confirm_dialog_tag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return model != null && model.getPage() != null ? model.getPage().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_review_details_merge_lines_fragment;
    }

    @Override
    public String getPageType() {
        return this.model != null ? model.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    private void handleResponse(BaseResponse baseResponse) {
        // Responses of any other type are ignored. A matching response is also ignored until the
        // adapter exists, that is, until initFragment has run.
        if (baseResponse instanceof PrepayReviewDetailsMergeLinesModel) {
            if (adapter != null) {
                model = (PrepayReviewDetailsMergeLinesModel) baseResponse;
                adapter.setModuleLinks(model.getLineMap().getLinks());
            }

        }
    }

    /**
     * Builds a divider decoration whose divider per row depends on the view types present in the list.
     **/
    private DrawableDividerDecoration createDividerDecoration(List<PrepayReviewDetailsMergeLineModuleLinkModel> moduleLinkModels) {
        // The two drawables are handed to the decoration together with the per-row type codes
        // below.
        int[] dividerDrawbalesIds = {R.drawable.mf_recycler_view_divider,
                AppResources10.DrawableIds.mf_prepay_dark_divider};
        List<Integer> types = new ArrayList<>();
        // Each link adds one -1 for every linked module, followed by one entry for the link
        // itself: 1 if it has an image URL, otherwise 0. For example, a link with two linked
        // modules and an image, then a link with none and no image, gives [-1, -1, 1, 0].
        for (PrepayReviewDetailsMergeLineModuleLinkModel moduleLinkModel : moduleLinkModels) {
            if (moduleLinkModel.getLinkedModules() != null)
                for (ModuleListModel moduleListModel : moduleLinkModel.getLinkedModules()) {
                    types.add(-1);
                }
            if (moduleLinkModel.getImageUrl() != null) {
                types.add(1);
            } else {
                types.add(0);
            }
        }

        int[] result = Ints.toArray(types);

        DrawableDividerDecoration dividerDecoration = new DrawableDividerDecoration(getContext(), dividerDrawbalesIds, result);
        // Divider lines are inset by the brand left-margin dimension.
        dividerDecoration.setMargin(getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left));
        return dividerDecoration;

    }


    private void setupBroadband() {
        if(model.getLineMap().getBroadbandInfo() == null) {
            broadbandInfoText.setVisibility(View.GONE);
        } else {
            broadbandInfoText.setText(model.getLineMap().getBroadbandInfo());
            // The button map may be null here, so the lookup is guarded; without the action the
            // notice stays plain text.
            Action broadbandLinkAction = model.getLineMap().getButtonMap() != null ? model.getLineMap().getButtonMap().get(broadbandLinkKey) : null;
            if(broadbandLinkAction != null) {
                SpannableTextStyler.of(broadbandInfoText)
                        .applyTemplate(TextTemplate.TEXT_LINK)
                        .setText(broadbandLinkAction.getTitle())
                        .setOnClick(() -> { executeBroadbandAction(broadbandLinkAction); return null;})
                        .finish();
            }

        }
    }

    /**
     * Runs the action and returns null as its Unit result.
     */
    private Unit executeBroadbandAction(Action action) {
        getBasePresenter().executeAction(action);
        return null;
    }

}
