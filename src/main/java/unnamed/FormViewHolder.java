/*
 * Renders a server-described form inside a support chat message, validates its fields during
 * editing and submits the entered values. bindMessage builds view rows from the first child
 * message, wires the footer buttons and attaches listeners that re-run isFormValid to set the
 * primary button's state. A primary press records the checkbox value, may run a 3-D Secure BIN
 * check that calls back into onBinProcessed, then submitWithEncryption starts tokenization or
 * marks fields for base64 before performAction sends the request. Asynchronous encryption
 * callbacks fill the shared formData map, which buildFormParams lays over values read back from
 * views by tag.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.mfsupport.models.Cardinal3DSecureModel;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.views.MultipleAutoCompleteTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class FormViewHolder extends SupportAbstractViewHolder {
    /**
     * Static, so shared by every holder; read once when the class loads and overwritten from
     * PaymentConfig by tokenizeGiftCard just before each gift card encryption, together with
     * merchantId below.
     */
    private static String URL = PaymentConfig.getInstance().getPieServerUrl();
    private static String merchantId = PaymentConfig.getInstance().getMerchantId();
    /**
     * Set by submitWithEncryption when it meets an encryption entry of type base64;
     * encodeIfRequired later reads its viewIDs while buildFormParams assembles the request. It
     * stays set until another base64 entry replaces it.
     */
    ChildMessageListModel.EncryptionsModel base64Encryption;
    /**
     * Replaced by tokenizeGiftCard, by the credit card validator on every check and by
     * isFieldValid for type cc. The gift card PIN step reads this field as tokenizeGiftCard left
     * it and sends its request through that encryptor.
     */
    private CardEncryptor cardEncryptor;
    /**
     * Set once a bound child message carries a 3-D Secure model; the primary button then routes
     * through startCardinalCheck instead of submitting straight away.
     */
    private boolean cardinalEnabled;
    /**
     * Hex form of the key id returned for the gift card number, for example key id 255 becomes
     * "ff"; the PIN token reuses it so both submitted values carry the same key id.
     */
    private String giftCardKeyHex;
    LinearLayout contentLayout;
    LinearLayout contentLayoutTop;
    LinearLayout contentForm;
    ViewGroup rootView = null;
    /**
     * Validation rules keyed by view tag. The map is handed to SupportUiGenerator when rows are
     * created, and every later lookup pairs a key with the view found by findViewWithTag inside
     * contentLayout.
     */
    private HashMap<String, ContentListModel.ValidationModel> validationMap = new HashMap<>();
    private RoundRectButton secondaryButton = null;
    private RoundRectButton primaryButton = null;
    /**
     * Holds values that do not come straight from a field: checkbox state, BIN check flags,
     * tokens, last-four digits and encryption errors. buildContent clears it on each rebuild, and
     * buildFormParams adds it last, so an entry here replaces a field value with the same key.
     */
    public HashMap<String, String> formData = new HashMap<>();
    private RoundRectButton optionalButton = null;

    /**
     * Caches the root and three layouts: contentLayout holds the main rows, contentForm holds rows
     * opened by a newForm action, and contentLayoutTop only receives the background color.
     */
    public FormViewHolder(View view) {
        super(view);
        this.rootView = (ViewGroup) view;
        this.contentLayout = (LinearLayout) view.findViewById(AppResources10.Id.content_layout);
        this.contentLayoutTop = (LinearLayout) view.findViewById(AppResources10.Id.content_layout_top);
        this.contentForm = (LinearLayout) view.findViewById(AppResources10.Id.content_form);
        MobileFirstApplication.getLogger().d("FormViewHolder", "FormViewHolder ");
    }

    /**
     * Disables the direct children of the root and, for children that are groups, their direct
     * children only, then the primary and secondary buttons. Any exception is printed and
     * swallowed, so it does not propagate out of the attach callback.
     */
    @Override
    public void onViewAttached() {
        try {
            if (this.rootView != null) {
                for (int i = 0; i < this.rootView.getChildCount(); i++) {
                    if (this.rootView.getChildAt(i) instanceof ViewGroup) {
                        disableChildren((ViewGroup) this.rootView.getChildAt(i));
                    } else {
                        this.rootView.getChildAt(i).setEnabled(false);
                    }
                }
                disableButtons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first child message. When canInteract allows input, contentLayout is cleared
     * and rebuilt in a fixed order: content first so the tagged views exist, buttons next so
     * primaryButton is assigned and its starting state can read validationMap, then listeners,
     * whose immediate updatePrimaryButton calls would do nothing while primaryButton is null.
     */
    @Override
    public void bindMessage(MessageListModel messageListModel) {
        this.messageListModel = messageListModel;
        updateHeader(messageListModel);
        if (messageListModel.getChildMessageListModelList() != null) {
            if (canInteract(messageListModel)) {
                this.sessionRestricted = true;
                this.contentLayout.removeAllViews();
                ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
                if (childMessageListModel.getContentListModels() != null && childMessageListModel.getContentListModels().size() > 0) {
                    buildContent(childMessageListModel);
                }
                // Turns on the BIN-check path for the primary button and hands the model to
                // Cardinal3DSecureManager before the buttons are wired.
                if (childMessageListModel.getCardinal3DSecureModel() != null) {
                    this.cardinalEnabled = true;
                    Cardinal3DSecureManager.INSTANCE.setupCardinal(childMessageListModel.getCardinal3DSecureModel());
                }
                applyBackground(messageListModel);
                setupButtons(childMessageListModel);
                setupValidationListeners();
                collectSecurityData(childMessageListModel);
            } else if (getAdapterPosition() != SupportMessageList2.getInstance().size() - 1) {
                this.rootView.setEnabled(false);
                setChildrenEnabled(this.rootView, false);
                disableButtons();
            }
        }
    }

    /**
     * A null type leaves the background untouched. Any type other than status drops the border and
     * padding and defaults to off-white; status gets a bordered rectangle with 30 dp side padding
     * and defaults to white. A non-empty bgcolor overrides either default and must be a string
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private void applyBackground(MessageListModel messageListModel) {
        if (messageListModel.getType() != null) {
            String type = messageListModel.getType();
            if (!type.equals("status")) {
                this.contentLayout.setBackgroundResource(0);
                this.contentLayout.setPadding(0, 0, 0, 0);
                int color = MobileFirstApplication.getAppContext().getResources().getColor(AppResources10.Color2.mf_off_white);
                setBackgroundColor(!TextUtils.isEmpty(messageListModel.getBgcolor()) ? Color.parseColor(messageListModel.getBgcolor()) : color);
            } else {
                this.contentLayout.setBackgroundResource(AppResources10.DrawableIds.rectangle_border_unselected);
                int dpToPx = CommonUtils.dpToPx(this.mContext, 30);
                this.contentLayout.setPadding(dpToPx, 0, dpToPx, 0);
                int color = MobileFirstApplication.getAppContext().getResources().getColor(AppResources10.Color2.white);
                setBackgroundColor(!TextUtils.isEmpty(messageListModel.getBgcolor()) ? Color.parseColor(messageListModel.getBgcolor()) : color);
            }
        }
    }

    /**
     * For each security entry of type dataCollector that carries a data collector map, reads that
     * map's entries; other entries are skipped. Any exception is logged and sent through
     * ErrorReporter instead of reaching bindMessage.
     */
    private void collectSecurityData(ChildMessageListModel childMessageListModel) {
        try {
            if (childMessageListModel.getSecurityModels() != null && childMessageListModel.getSecurityModels().size() > 0) {
                for (ChildMessageListModel.SecurityModel securityModel : childMessageListModel.getSecurityModels()) {
                    if (securityModel != null && !TextUtils.isEmpty(securityModel.getType())) {
                        String type = securityModel.getType();
                        if (!type.equals("dataCollector") || securityModel.getDatacollectorModel() == null) {
                            continue;
                        }
                        String orderReferenceNumber = securityModel.getDatacollectorModel().get("orderReferenceNumber");
                        String isProduction = securityModel.getDatacollectorModel().get("isProduction");
                        String isSafetechSupported = securityModel.getDatacollectorModel().get("isSafetechSupported");
                    }
                }
            }
        } catch (Exception e) {
            FileLogger2.error("FormViewHolder", "Exception While Support Form View security dataCollector...");
            ErrorReporter.getInstance().sendCrashReport(new Throwable("Exception security dataCollector.." + e.getMessage() + "\n****\n"));
        }
    }

    /**
     * Colors the top area and the sub-form; contentLayout itself gets its background from
     * applyBackground.
     */
    private void setBackgroundColor(int color) {
        this.contentLayoutTop.setBackgroundColor(color);
        this.contentForm.setBackgroundColor(color);
    }

    /**
     * Only one level deep; grandchildren keep their state, unlike setChildrenEnabled used by
     * bindMessage and performAction.
     */
    private void disableChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Clearing formData first keeps tokens and flags from an earlier bind out of this form's
     * submission.
     */
    private void buildContent(ChildMessageListModel childMessageListModel) {
        this.formData.clear();
        ArrayList<ArrayList<ContentListModel>> contentListModels = childMessageListModel.getContentListModels();
        addContentViews(childMessageListModel, this.contentLayout, contentListModels);
    }

    /**
     * Handles the three click actions carried by content items: back, expand and newForm. An empty
     * or unknown action type does nothing.
     */
    private void handleContentAction(ChildMessageListModel childMessageListModel, View view, ContentListModel contentListModel) {
        if (!TextUtils.isEmpty(contentListModel.getActionType())) {
            char c = 65535;
            // Picks a case index by the action type's hash code and confirms it with equals; a
            // type that matches nothing leaves c at 65535 and reaches the default branch.
            switch (contentListModel.getActionType().hashCode()) {
                case -1289167206:
                    if (contentListModel.getActionType().equals("expand")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3015911:
                    if (contentListModel.getActionType().equals("back")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1844796036:
                    if (contentListModel.getActionType().equals("newForm")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    // Back shows the main rows again and hides the sub-form, then runs the expand
                    // toggle below for the same view.
                    this.contentLayout.setVisibility(View.VISIBLE);
                    this.contentForm.setVisibility(View.GONE);
                    // falls through
                case 1:
                    // Its index in contentLayout is taken from the parent row when that row has
                    // orientation 0 (horizontal), since a horizontal row is a single child of
                    // contentLayout; otherwise from the view itself. A view not directly in
                    // contentLayout gives -1 and nothing happens.
                    if (view.getParent() instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view.getParent();
                        int indexOfChild = linearLayout.getOrientation() == 0 ? this.contentLayout.indexOfChild(linearLayout) : this.contentLayout.indexOfChild(view);
                        if (indexOfChild != -1 && view instanceof MFTextView) {
                            MFTextView mFTextView = (MFTextView) view;
                            String charSequence = mFTextView.getText().toString();
                            // Text equal to content, ignoring case, means collapsed: the label
                            // switches to altText and a new vertical layout with the nested rows
                            // is inserted just after the row. Text equal to altText means
                            // expanded: the label is restored and the child just after the row is
                            // removed, which relies on the expansion still sitting there.
                            if (charSequence.equalsIgnoreCase(contentListModel.getContent())) {
                                mFTextView.setTextWithVisibility(contentListModel.getAltText());
                                LinearLayout expandedLayout = SupportUiGenerator.getInstance().createVerticalLayout();
                                this.contentLayout.addView(expandedLayout, indexOfChild + 1);
                                addContentViews(childMessageListModel, expandedLayout, contentListModel.getContentListModelList());
                            } else if (charSequence.equalsIgnoreCase(contentListModel.getAltText())) {
                                mFTextView.setTextWithVisibility(contentListModel.getContent());
                                this.contentLayout.removeViewAt(indexOfChild + 1);
                            }
                        }
                    }
                    return;
                case 2:
                    // Hides the main rows and replaces the sub-form's children with the item's
                    // nested rows. Tag lookups for validation and submission search contentLayout
                    // only.
                    this.contentLayout.setVisibility(View.GONE);
                    this.contentForm.setVisibility(View.VISIBLE);
                    this.contentForm.removeAllViews();
                    addContentViews(childMessageListModel, this.contentForm, contentListModel.getContentListModelList());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Turns each non-null row into one view through SupportUiGenerator and appends it; a null or
     * empty list adds nothing, and a null row or null result is skipped. Each row's listener
     * re-evaluates the primary button on content changes and routes clicks on views tagged with a
     * ContentListModel to handleContentAction, so rows built by an expansion get the same
     * handling.
     */
    private void addContentViews(ChildMessageListModel childMessageListModel, ViewGroup viewGroup, ArrayList<ArrayList<ContentListModel>> arrayList) {
        if (arrayList != null && arrayList.size() != 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ArrayList<ContentListModel> contentRow = arrayList.get(i);
                if (contentRow != null) {
                    View createdView = SupportUiGenerator.getInstance().createViewsWithAction(viewGroup.getContext(), new SupportUiGenerator.ViewActionListener() {
                        @Override
                        public void onContentChanged() {
                            FormViewHolder.this.updatePrimaryButton();
                        }

                        @Override
                        public void onClick(View clickedView) {
                            if (clickedView.getTag() instanceof ContentListModel) {
                                FormViewHolder.this.handleContentAction(childMessageListModel, clickedView, (ContentListModel) clickedView.getTag());
                            }
                        }
                    }, contentRow, this.validationMap, childMessageListModel);
                    if (createdView != null) {
                        viewGroup.addView(createdView);
                    }
                }
            }
        }
    }

    // Returns the match from the last row that contains the view id.
    private ContentListModel findContentByViewId(ChildMessageListModel childMessageListModel, String viewId) {
        // Searches top-level rows only; nested lists of expand and newForm items are not searched.
        // The inner break only leaves the current row, so a later row's match replaces an earlier
        // one, and null comes back when nothing matches. Both callers call isSendLastFourToServer
        // on the result, so the id must be present in the content.
        ArrayList<ArrayList<ContentListModel>> contentListModels = childMessageListModel.getContentListModels();
        ContentListModel result = null;
        for (int i = 0; i < contentListModels.size(); i++) {
            ArrayList<ContentListModel> row = contentListModels.get(i);
            if (row != null) {
                for (int j = 0; j < row.size(); j++) {
                    if (viewId.equalsIgnoreCase(row.get(j).getViewID())) {
                        result = row.get(j);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stores the state of the checkbox found by findContentByType as "true" or "false" under its
     * view id, or "true" when no view with that tag exists in contentLayout. Only one checkbox per
     * form is recorded; with none, or one without a view id, nothing is stored.
     */
    private void putCheckboxValue() {
        ContentListModel checkboxModel = findContentByType("checkbox");
        if (checkboxModel != null && !TextUtils.isEmpty(checkboxModel.getViewID())) {
            RoundRectCheckBox checkBox = (RoundRectCheckBox) this.contentLayout.findViewWithTag(checkboxModel.getViewID());
            if (checkBox != null) {
                this.formData.put(checkboxModel.getViewID(), String.valueOf(checkBox.isChecked()));
            } else {
                this.formData.put(checkboxModel.getViewID(), "true");
            }
        }
    }

    /**
     * Same last-match rule as findContentByViewId, but compares types ignoring case and reads the
     * first child of the bound message, so bindMessage must have run.
     */
    private ContentListModel findContentByType(String type) {
        ArrayList<ArrayList<ContentListModel>> contentListModels = this.messageListModel.getChildMessageListModelList().get(0).getContentListModels();
        ContentListModel result = null;
        for (int i = 0; i < contentListModels.size(); i++) {
            ArrayList<ContentListModel> row = contentListModels.get(i);
            if (row != null) {
                for (int j = 0; j < row.size(); j++) {
                    if (type.equalsIgnoreCase(row.get(j).getType())) {
                        result = row.get(j);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * The footer appears only when a primary or secondary action exists; an optional action alone
     * leaves it hidden. The left button serves the secondary action, the middle one the optional
     * action and the right one the primary action.
     */
    private void setupButtons(ChildMessageListModel childMessageListModel) {
        ActionModel3 primaryAction = childMessageListModel.getButtonMapJson().get("PrimaryButton");
        ActionModel3 secondaryAction = childMessageListModel.getButtonMapJson().get("SecondaryButton");
        ActionModel3 optionalAction = childMessageListModel.getButtonMapJson().get("OptionalButton");
        if (primaryAction != null || secondaryAction != null) {
            LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(AppResources10.Id.footerBtnContainer);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setHorizontalScrollBarEnabled(true);
            this.secondaryButton = (RoundRectButton) linearLayout.findViewById(AppResources10.Id.btn_left);
            this.optionalButton = (RoundRectButton) linearLayout.findViewById(AppResources10.Id.btn_middle);
            this.primaryButton = (RoundRectButton) linearLayout.findViewById(AppResources10.Id.btn_right);
            if (optionalAction != null) {
                this.optionalButton.setVisibility(View.VISIBLE);
                this.optionalButton.setOnClickListener(this);
                this.optionalButton.setText(optionalAction.getTitle());
                AccessibilityHelper.fireEventToNotifyUser(this.mContext, this.optionalButton.getText(), getClass().getName());
                this.optionalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FormViewHolder.this.performAction(optionalAction, false);
                    }
                });
            } else {
                // Without an optional button the footer scroll view is centered horizontally in
                // its parent.
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this.rootView.findViewById(AppResources10.Id.footerContainer);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) horizontalScrollView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                horizontalScrollView.setLayoutParams(layoutParams);
                this.optionalButton.setVisibility(View.GONE);
            }
            if (primaryAction != null) {
                this.primaryButton.setVisibility(View.VISIBLE);
                // Starts in state 2, the state setPrimaryButtonEnabled uses for enabled, and drops
                // to 3 when any field has validation; setupValidationListeners then re-evaluates
                // it from the field contents.
                this.primaryButton.setButtonState(2);
                if (this.validationMap != null && this.validationMap.size() > 0) {
                    this.primaryButton.setButtonState(3);
                }
                this.primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The checkbox value goes into formData before either path, because both
                        // end in a submission that reads formData. With a 3-D Secure model the
                        // submission waits for onBinProcessed.
                        FormViewHolder.this.putCheckboxValue();
                        if (FormViewHolder.this.cardinalEnabled) {
                            FormViewHolder.this.startCardinalCheck(childMessageListModel, primaryAction);
                        } else {
                            FormViewHolder.this.submitWithEncryption(childMessageListModel, primaryAction);
                        }
                    }
                });
                this.primaryButton.setText(primaryAction.getTitle());
                AccessibilityHelper.fireEventToNotifyUser(this.mContext, this.primaryButton.getText(), getClass().getName());
            } else {
                this.primaryButton.setVisibility(View.GONE);
            }
            // Secondary and optional actions call performAction with submitForm false, so they
            // send only the action's extra parameters and no field values.
            if (secondaryAction != null) {
                this.secondaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setOnClickListener(this);
                this.secondaryButton.setText(secondaryAction.getTitle());
                this.secondaryButton.setEnabled(true);
                this.secondaryButton.setButtonState(1);
                AccessibilityHelper.fireEventToNotifyUser(this.mContext, this.secondaryButton.getText(), getClass().getName());
                this.secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FormViewHolder.this.performAction(secondaryAction, false);
                    }
                });
                // Returning here skips hiding the secondary button below.
                return;
            }
            this.secondaryButton.setVisibility(View.GONE);
        } else {
            // With neither a primary nor a secondary action, both footer containers are hidden.
            this.rootView.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.GONE);
            this.rootView.findViewById(AppResources10.Id.footerContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Callback given to Cardinal3DSecureManager.checkBin through startCardinalCheck. The four
     * outcomes are stored as strings, so a successful check that did not time out stores "true"
     * and "false", and submission then uses the first child of the message bound at that moment;
     * with no child messages the flags are stored but nothing is submitted.
     */
    public void onBinProcessed(boolean cardinalInit, boolean binProcessSuccess, boolean binProcessTimedOut, String binProcessTime, ActionModel3 actionModel) {
        this.formData.put("cardinalInit", Boolean.toString(cardinalInit));
        this.formData.put("binProcessEventSuccess", Boolean.toString(binProcessSuccess));
        this.formData.put("binProcessEventTimedOut", Boolean.toString(binProcessTimedOut));
        this.formData.put("binProcessEventTime", binProcessTime);
        if (this.messageListModel.getChildMessageListModelList() != null && this.messageListModel.getChildMessageListModelList().size() > 0) {
            submitWithEncryption(this.messageListModel.getChildMessageListModelList().get(0), actionModel);
        }
    }

    /**
     * The card number comes from the field tagged with the first view id, with all whitespace
     * removed, so "1234 5678" is checked as "12345678"; without view ids the first entry of
     * dataToSecureArr is used as given. When neither list has entries no check starts and nothing
     * is submitted.
     */
    private void startCardinalCheck(ChildMessageListModel childMessageListModel, ActionModel3 actionModel) {
        Cardinal3DSecureModel cardinal3DSecureModel = childMessageListModel.getCardinal3DSecureModel();
        if (cardinal3DSecureModel.getViewID() != null && cardinal3DSecureModel.getViewID().size() > 0) {
            FloatingEditText cardField = (FloatingEditText) this.contentLayout.findViewWithTag(cardinal3DSecureModel.getViewID().get(0));
            String cardNumber = cardField.getText() != null ? cardField.getText().toString().replaceAll("\\s", "") : "";
            Cardinal3DSecureManager.INSTANCE.checkBin(cardNumber, this, actionModel, cardinal3DSecureModel);
        } else if (cardinal3DSecureModel.getDataToSecureArr() != null && cardinal3DSecureModel.getDataToSecureArr().size() > 0) {
            Cardinal3DSecureManager.INSTANCE.checkBin(cardinal3DSecureModel.getDataToSecureArr().get(0), this, actionModel, cardinal3DSecureModel);
        }
    }

    /**
     * Submits directly when there are no encryption entries or base64 is the only one, and
     * otherwise leaves submission to the callback of a tokenization request. Entries with no view
     * ids are skipped. The result is always true.
     */
    private boolean submitWithEncryption(ChildMessageListModel childMessageListModel, ActionModel3 actionModel) {
        FileLogger2.info("FormViewHolder", "Checking For Encryption");
        if (isTokenizationEnabled()) {
            this.formData.put("istokenized", Boolean.toString(isTokenizationEnabled()));
        }
        ArrayList<ChildMessageListModel.EncryptionsModel> encryptionsArrayList = childMessageListModel.getEncryptionsArrayList();
        // Set when base64 encoding is the only encryption, so nothing else submits the form.
        boolean submitAfterBase64 = false;
        if (encryptionsArrayList != null && encryptionsArrayList.size() > 0) {
            FileLogger2.info("FormViewHolder", "Tokenization Required.");
            // Once true it stays true for the remaining entries. For entries string, card, base64
            // it is false at the string entry and true from the card entry on, so the card
            // callback submits and the string callback does not.
            boolean isLast = false;
            for (int i = 0; i < encryptionsArrayList.size(); i++) {
                ChildMessageListModel.EncryptionsModel encryptionsModel = encryptionsArrayList.get(i);
                if (encryptionsModel.getViewIDs() != null && encryptionsModel.getViewIDs().size() > 0) {
                    if (onlyBase64After(encryptionsArrayList, i)) {
                        isLast = true;
                    }
                    char c = 65535;
                    switch (encryptionsModel.getType().hashCode()) {
                        case -1396204209:
                            if (encryptionsModel.getType().equals("base64")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -903566235:
                            if (encryptionsModel.getType().equals("shared")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -891985903:
                            if (encryptionsModel.getType().equals("string")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            FileLogger2.info("FormViewHolder", "Tokenization String.");
                            // String, shared and card entries only start a request when
                            // isTokenizationEnabled is true; with it false they add nothing to
                            // formData and start no callback.
                            if (isTokenizationEnabled()) {
                                tokenizeString(encryptionsModel.getType(), childMessageListModel, encryptionsModel.getViewIDs().get(0), actionModel, isLast);
                            }
                            break;
                        case 1:
                            FileLogger2.info("FormViewHolder", "giftcard encryption Tokenization String.");
                            // Runs only when the entry's first view id is the gift card number; it
                            // reads the PIN field by its fixed tag and always asks the chain to
                            // submit when done, whatever isLast says.
                            if (isTokenizationEnabled() && "view_id_giftcard_number".equals(encryptionsModel.getViewIDs().get(0))) {
                                FloatingEditText giftCardNumberField = (FloatingEditText) this.contentLayout.findViewWithTag("view_id_giftcard_number");
                                FloatingEditText giftCardPinField = (FloatingEditText) this.contentLayout.findViewWithTag("view_id_giftcard_pin");
                                tokenizeGiftCard(giftCardNumberField.getText().toString(), giftCardPinField.getText().toString(), childMessageListModel, actionModel, true);
                            }
                            break;
                        case 2:
                            FileLogger2.info("FormViewHolder", "ENCRYP_TYPE_BASE_64");
                            // Base64 encoding is not done here; the entry is kept and applied per
                            // field by encodeIfRequired while buildFormParams reads the views.
                            this.base64Encryption = encryptionsModel;
                            if (encryptionsArrayList.size() <= 1) {
                                submitAfterBase64 = true;
                            }
                            break;
                        default:
                            // Any other type is treated as a card pair: the first view id names
                            // the card number field and the second the field sent with it, so such
                            // an entry needs at least two view ids.
                            if (isTokenizationEnabled()) {
                                FileLogger2.info("FormViewHolder", "Tokenization PAN.");
                                tokenizeCard(encryptionsModel.getType(), encryptionsModel.getViewIDs().get(0), encryptionsModel.getViewIDs().get(1), actionModel, isLast);
                            }
                            break;
                    }
                }
            }
        } else {
            // No encryption entries, so the form is submitted right away.
            FileLogger2.info("FormViewHolder", "Tokenization not required..");
            performAction(actionModel, true);
        }
        if (submitAfterBase64) {
            FileLogger2.info("FormViewHolder", "Execute if Field needs to do Base64 Conversion");
            performAction(actionModel, true);
        }
        return true;
    }

    /**
     * Requires both the global AppConfig5 switch and the flag on the current support page.
     */
    private boolean isTokenizationEnabled() {
        return AppConfig5.getInstance().isEnableTokenization() && this.mSupportSearchPresenter.currentSupportModel.getSupportPageModel().isTokenizationEnabled();
    }

    /**
     * True when every entry after index is of type base64, and also when index is the last entry,
     * because the loop then never runs. Example: for the list string, base64 at index 0 it returns
     * true.
     */
    private static boolean onlyBase64After(ArrayList<ChildMessageListModel.EncryptionsModel> list, int index) {
        for (int j = index + 1; j < list.size(); j++) {
            if (!"base64".equals(list.get(j).getType())) {
                return false;
            }
        }
        return true;
    }

    // Base64-encodes the value when its view id is listed in the base64 encryption.
    private String encodeIfRequired(String viewId, String value) {
        // View ids match ignoring case. Base64.DEFAULT inserts line breaks into its output, so
        // they are removed; "abc" encodes as "YWJj". If encoding throws, the raw value is
        // returned, and without a base64 entry every value passes through unchanged.
        if (this.base64Encryption != null && this.base64Encryption.viewIDs != null) {
            for (int i = 0; i < this.base64Encryption.viewIDs.size(); i++) {
                if (viewId.equalsIgnoreCase(this.base64Encryption.viewIDs.get(i))) {
                    Log.d("FormViewHolder", "Value To Encode:" + viewId);
                    try {
                        String encoded = Base64.encodeToString(value.getBytes("UTF-8"), Base64.DEFAULT);
                        Log.d("FormViewHolder", "Encoded Value:" + viewId);
                        return encoded.replace("\n", "");
                    } catch (Exception e) {
                        Log.e("FormViewHolder", "Encoding Exeption" + e.getMessage());
                        return value;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Tokenizes a card number and its companion field in one request. The number has all
     * whitespace stripped; the companion field is sent as typed.
     */
    private void tokenizeCard(String type, String cardViewId, String secondViewId, ActionModel3 actionModel, boolean submitWhenDone) {
        // Built before the request so the failure callback can report the response and type.
        String errorContext = "RESPONSE = " + this.messageListModel.getResponse() + ";TYPE = " + type;
        FloatingEditText cardField = (FloatingEditText) this.contentLayout.findViewWithTag(cardViewId);
        FloatingEditText secondField = (FloatingEditText) this.contentLayout.findViewWithTag(secondViewId);
        String cardNumber = cardField.getText() != null ? cardField.getText().toString().replaceAll("\\s", "") : "";
        String secondValue = secondField.getText() != null ? secondField.getText().toString() : "";
        PieEncryptionBase encryption = new PieEncryptionBase() {
            @Override
            public void onResult(VPProtectedResult protectedCardResult, int i) {
                // The protected values are stored under the same view ids as the fields, so
                // buildFormParams sends them in place of the typed text.
                FormViewHolder.this.formData.put("istokenized", Boolean.toString(true));
                FormViewHolder.this.formData.put(cardViewId, protectedCardResult.getPan());
                FormViewHolder.this.formData.put(secondViewId, protectedCardResult.getCvv());
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
            }

            @Override
            public void onResult(VPException vPException, int i) {
                // The failure handler clears the card field and shows the error message of the
                // card's validation rule; unlike the string path it does not call performAction.
                PieEncryptionBase.throwWithCause(errorContext, vPException);
                FileLogger2.info("FormViewHolder", "protectFailed:" + vPException.toString());
                FileLogger2.info("FormViewHolder", "pieEncryptionError" + vPException.getMessage());
                FileLogger2.info("FormViewHolder", "pieEncryptionErrorCode" + vPException.getErrorCode());
                cardField.setText("");
                if (FormViewHolder.this.validationMap != null) {
                    ContentListModel.ValidationModel validationModel = FormViewHolder.this.validationMap.get(cardViewId);
                    cardField.setError(validationModel.getErrorMessage());
                }
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardExternalResult, int i) {
            }

            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int i) {
            }
        };
        FileLogger2.info("FormViewHolder", "Valid Credit Card");
        encryption.requestWithProgress(cardNumber, secondValue);
    }

    /**
     * Records last-four digits where needed, then tokenizes the field's whole text. With
     * sendLastFourToServer the key is the view id plus "_lastFour"; otherwise only the gift card
     * number field records, under "giftCardLastFour". Example: "123456789" stores "6789", and text
     * of four or fewer characters is stored whole.
     */
    private void tokenizeString(final String type, ChildMessageListModel childMessageListModel, final String viewId, final ActionModel3 actionModel, final boolean submitWhenDone) {
        FloatingEditText field = (FloatingEditText) this.contentLayout.findViewWithTag(viewId);
        if (findContentByViewId(childMessageListModel, viewId).isSendLastFourToServer()) {
            String lastFourKey = viewId + "_lastFour";
            if (field.getText().length() > 4) {
                this.formData.put(lastFourKey, field.getText().toString().substring(field.getText().toString().length() - 4));
            } else {
                this.formData.put(lastFourKey, field.getText().toString());
            }
        } else if ("view_id_giftcard_number".equals(viewId)) {
            if (field.getText().length() > 4) {
                this.formData.put("giftCardLastFour", field.getText().toString().substring(field.getText().toString().length() - 4));
            } else {
                this.formData.put("giftCardLastFour", field.getText().toString());
            }
        }
        new PieEncryptionBase() {
            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int i) {
                String token = protectedStringResult.getToken();
                FileLogger2.info("FormViewHolder", "Tokenization Done :" + token);
                // On success the token replaces the field value, and the key id and phase go under
                // the view id plus "_key_id" and "_phase_id".
                FormViewHolder.this.formData.put("istokenized", "true");
                FormViewHolder.this.formData.put(viewId + "_key_id", "" + protectedStringResult.getKeyId());
                FormViewHolder.this.formData.put(viewId + "_phase_id", "" + protectedStringResult.getPhase());
                FormViewHolder.this.formData.put(viewId, token);
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
            }

            @Override
            public void onResult(VPException vPException, int i) {
                PieEncryptionBase.throwWithCause("RESPONSE = " + FormViewHolder.this.messageListModel.getResponse() + ";TYPE = " + type, vPException);
                // On failure the field value is emptied, the error message and code are recorded,
                // and the form is still submitted when submitWhenDone is set, so the server sees
                // istokenized "false".
                FormViewHolder.this.formData.put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    FormViewHolder.this.formData.put(viewId, "");
                } else {
                    FormViewHolder.this.formData.put(viewId, "");
                }
                FormViewHolder.this.formData.put("pieEncryptionError", vPException.getMessage());
                FormViewHolder.this.formData.put("pieEncryptionErrorCode", String.valueOf(vPException.getErrorCode()));
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
            }

            @Override
            public void onResult(VPProtectedResult protectedCardResult, int i) {
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardExternalResult, int i) {
            }
        }.requestPieSimple(field.getText().toString());
    }

    // Tokenizes the gift card number first, then the PIN with the same key.
    private void tokenizeGiftCard(String giftCardNumber, String giftCardPin, ChildMessageListModel childMessageListModel, ActionModel3 actionModel, boolean submitWhenDone) {
        // Refreshes the static URL and merchantId before building a new encryptor. The last-four
        // key depends on the flag: "giftcard_lastFour" when the content asks for it,
        // "giftCardLastFour" otherwise; numbers of four or fewer characters are stored whole.
        URL = PaymentConfig.getInstance().getPieServerUrl();
        merchantId = PaymentConfig.getInstance().getMerchantId();
        ContentListModel giftCardContent = findContentByViewId(childMessageListModel, "view_id_giftcard_number");
        this.cardEncryptor = new CardEncryptor(URL, merchantId);
        this.cardEncryptor.enableSettingsCache();
        if (giftCardContent.isSendLastFourToServer()) {
            if (giftCardNumber.length() > 4) {
                this.formData.put("giftcard_lastFour", giftCardNumber.substring(giftCardNumber.length() - 4));
            } else {
                this.formData.put("giftcard_lastFour", giftCardNumber);
            }
        } else if (giftCardNumber.length() > 4) {
            this.formData.put("giftCardLastFour", giftCardNumber.substring(giftCardNumber.length() - 4));
        } else {
            this.formData.put("giftCardLastFour", giftCardNumber);
        }
        this.cardEncryptor.encryptTextRequest(giftCardNumber, "", new PieCallback() {
            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int i) {
                FormViewHolder.this.formData.put("istokenized", "true");
                FormViewHolder.this.giftCardKeyHex = Long.toHexString(protectedStringResult.getKeyId());
                // The submitted value joins token, key hex, phase and the literal PSS with single
                // spaces, and only this success path goes on to tokenize the PIN.
                FormViewHolder.this.formData.put("view_id_giftcard_number", protectedStringResult.getToken() + " " + FormViewHolder.this.giftCardKeyHex + " " + protectedStringResult.getPhase() + " PSS");
                FormViewHolder.this.tokenizeGiftCardPin(giftCardPin, actionModel, submitWhenDone);
            }

            @Override
            public void onResult(VPException vPException, int i) {
                // If the number fails, its value is emptied, istokenized becomes "false", the form
                // is submitted if requested and the settings cache is cleared; the PIN step never
                // starts.
                PieEncryptionBase.throwWithCause("RESPONSE = " + FormViewHolder.this.messageListModel.getResponse() + ";TYPE = shared", vPException);
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    FormViewHolder.this.formData.put("view_id_giftcard_number", "");
                } else {
                    FormViewHolder.this.formData.put("view_id_giftcard_number", "");
                }
                FormViewHolder.this.formData.put("istokenized", "false");
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
                FormViewHolder.this.cardEncryptor.clearSettingsCache();
            }

            @Override
            public void onResult(VPProtectedResult protectedCardResult, int i) {
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardExternalResult, int i) {
            }
        });
    }

    /**
     * Second step of the gift card chain, using the encryptor and key hex left by
     * tokenizeGiftCard. Both outcomes clear the settings cache before submitting, and a failure
     * empties the PIN value and sets istokenized "false".
     */
    private void tokenizeGiftCardPin(String giftCardPin, ActionModel3 actionModel, boolean submitWhenDone) {
        this.cardEncryptor.enableSettingsCache();
        this.cardEncryptor.encryptTextRequest(giftCardPin, "", new PieCallback() {
            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int i) {
                FormViewHolder.this.formData.put("istokenized", "true");
                FormViewHolder.this.formData.put("view_id_giftcard_pin", protectedStringResult.getToken() + " " + FormViewHolder.this.giftCardKeyHex + " " + protectedStringResult.getPhase() + " PSS");
                FormViewHolder.this.cardEncryptor.clearSettingsCache();
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
            }

            @Override
            public void onResult(VPException vPException, int i) {
                PieEncryptionBase.throwWithCause("RESPONSE = " + FormViewHolder.this.messageListModel.getResponse() + ";TYPE = shared", vPException);
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    FormViewHolder.this.formData.put("view_id_giftcard_pin", "");
                } else {
                    FormViewHolder.this.formData.put("view_id_giftcard_pin", "");
                }
                FormViewHolder.this.formData.put("istokenized", "false");
                FormViewHolder.this.cardEncryptor.clearSettingsCache();
                if (submitWhenDone) {
                    FormViewHolder.this.performAction(actionModel, true);
                }
            }

            @Override
            public void onResult(VPProtectedResult protectedCardResult, int i) {
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardExternalResult, int i) {
            }
        });
    }

    /**
     * Starts from the action's extra parameters, adds a value for every validated view found by
     * tag, then lays formData over the result. A tag with no matching view contributes an empty
     * string.
     */
    private HashMap<String, String> buildFormParams(ActionModel3 actionModel) {
        HashMap<String, String> hashMap = (HashMap<String, String>) actionModel.getExtraParam();
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        if (this.validationMap != null) {
            for (Map.Entry<String, ContentListModel.ValidationModel> entry : this.validationMap.entrySet()) {
                if (entry.getValue() instanceof ContentListModel.ValidationModel) {
                    String value = "";
                    if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof EditText) {
                        EditText editText = (EditText) this.contentLayout.findViewWithTag(entry.getKey());
                        String text = editText.getText().toString();
                        // Digits-only fields (input type 2) holding a valid phone number lose
                        // their dots, so "555.123.4567" becomes "5551234567"; other text is sent
                        // as typed.
                        value = editText.getInputType() == 2 && CommonUtils.isValidPhoneNumber(text) && text.contains(".")
                                ? text.replaceAll("\\.", "") : text;
                    } else if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof FlexibleSpinner) {
                        value = ((FlexibleSpinner) this.contentLayout.findViewWithTag(entry.getKey())).getSelectedItem().toString();
                    } else if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof LinearLayout) {
                        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) this.contentLayout.findViewWithTag(entry.getKey())).findViewById(AppResources10.Id.rg_rating);
                        if (radioGroup != null) {
                            // A rating group sends the 1-based position of the checked button, so
                            // the third button gives "3".
                            value = "" + (radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) + 1);
                        } else if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof ViewGroup) {
                            StringBuilder sb = new StringBuilder();
                            // Layouts without a rating group send the non-empty texts of their
                            // nested fields joined by commas.
                            collectFieldValues((ViewGroup) this.contentLayout.findViewWithTag(entry.getKey()), sb, false, null);
                            value = sb.toString();
                        }
                    } else if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof ViewGroup) {
                        StringBuilder sb2 = new StringBuilder();
                        collectFieldValues((ViewGroup) this.contentLayout.findViewWithTag(entry.getKey()), sb2, false, null);
                        value = sb2.toString();
                    }
                    // Gift card number and PIN are sent only in tokenized form.
                    if (!entry.getKey().equalsIgnoreCase("view_id_giftcard_pin")
                            && !entry.getKey().equalsIgnoreCase("view_id_giftcard_number")) {
                        // Each value passes through encodeIfRequired, so fields listed in the
                        // base64 entry go out encoded.
                        hashMap.put(entry.getKey(), encodeIfRequired(entry.getKey(), value));
                    }
                }
            }
        }
        Log.i("FormViewHolder", hashMap.keySet().toString());
        // Added last so tokens, flags and last-four values win over raw field values with the same
        // key.
        hashMap.putAll(this.formData);
        return hashMap;
    }

    /**
     * Used for actions that do not submit the form: a copy of the extra parameters, or null when
     * the action has none.
     */
    private HashMap<String, String> buildActionParams(ActionModel3 actionModel) {
        return actionModel.hasExtraParam() ? new HashMap<>(actionModel.getExtraParam()) : null;
    }

    // Joins the texts of all nested fields into the builder and checks their minimum lengths.
    private boolean collectFieldValues(View view, StringBuilder sb, boolean valid, ContentListModel.ValidationModel validationModel) {
        // Walks the tree depth-first. A group with no children falls through to the field check
        // below, which it fails. The valid flag only moves from true to false, and once false the
        // minimum checks stop.
        if (view != null && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    valid = collectFieldValues(viewGroup.getChildAt(i), sb, valid, validationModel);
                }
                return valid;
            }
        }
        if (view instanceof FloatingEditText) {
            FloatingEditText field = (FloatingEditText) view;
            if (validationModel != null && valid) {
                try {
                    // min is parsed as a number and truncated, so "3.0" means three characters; an
                    // absent or non-positive min disables the check. Fields without validators get
                    // them attached here as a side effect.
                    int min = validationModel.getMin() != null ? (int) Double.parseDouble(validationModel.getMin()) : -1;
                    if (min > 0 && field.getText() != null && field.getText().length() < min) {
                        valid = false;
                    }
                    if (!field.hasValidators()) {
                        addValidators(field, validationModel);
                    }
                } catch (NumberFormatException e) {
                    MobileFirstApplication.getLogger().e("FormViewHolder", e.getMessage());
                }
            }
            if (!TextUtils.isEmpty(field.getText())) {
                // Example: nested texts "ab", "" and "cd" produce "ab,cd"; empty fields add
                // neither text nor comma.
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",");
                }
                sb.append(field.getText());
            }
        }
        return valid;
    }

    /**
     * Does nothing for a null action. A voice-cancel event is posted first. If the presenter's
     * page map already holds the page type, that local response is published and no request is
     * sent; otherwise a user bubble with the action title and a bot animation are posted, and the
     * request carries form values or only the action's parameters depending on submitForm.
     */
    public void performAction(ActionModel3 actionModel, boolean submitForm) {
        if (actionModel != null) {
            this.eventBus.post(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
            OpenPageAction openPageAction = new OpenPageAction(actionModel.getTitle(), actionModel.getPageType(), actionModel.getAppContext(), actionModel.getPresentationStyle());
            if (this.mSupportSearchPresenter.supportModel != null && this.mSupportSearchPresenter.supportModel.getPageMap() != null
                    && this.mSupportSearchPresenter.supportModel.getPageMap().containsKey(actionModel.getPageType())) {
                this.mSupportSearchPresenter.publishResponseEvent(this.mSupportSearchPresenter.supportModel.getPageMap().get(actionModel.getPageType()));
            } else {
                this.mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(actionModel.getTitle()));
                this.mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
                if (submitForm) {
                    this.mSupportSearchPresenter.sendActionIfNotChat(openPageAction, buildFormParams(actionModel), actionModel.getHost());
                } else {
                    this.mSupportSearchPresenter.sendActionIfNotChat(openPageAction, buildActionParams(actionModel), actionModel.getHost());
                }
            }
            // Whichever branch ran, the presenter is marked in progress and the message's views
            // and main buttons are disabled so it cannot be sent again.
            this.mSupportSearchPresenter.setInProgress(true);
            setChildrenEnabled(this.rootView, false);
            disableButtons();
        }
    }

    /**
     * Puts the primary and secondary buttons into state 3, the disabled state; before setupButtons
     * runs both are null and nothing happens.
     */
    public void disableButtons() {
        if (this.primaryButton != null) {
            this.primaryButton.setButtonState(3);
        }
        if (this.secondaryButton != null) {
            this.secondaryButton.setButtonState(3);
        }
    }

    /**
     * Wires each validated view by its type so any edit re-evaluates the primary button. Text
     * fields also get masking and auto-validation, and their watcher re-attaches validators on
     * each change; spinners, rating groups and checkboxes get change listeners. A layout without a
     * rating group gets none.
     */
    private void setupValidationListeners() {
        for (Map.Entry<String, ContentListModel.ValidationModel> entry : this.validationMap.entrySet()) {
            if (entry.getValue() instanceof ContentListModel.ValidationModel) {
                ContentListModel.ValidationModel validationModel = entry.getValue();
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof EditText) {
                    EditText editText = (EditText) this.contentLayout.findViewWithTag(entry.getKey());
                    if (editText instanceof FloatingEditText) {
                        FloatingEditText floatingEditText = (FloatingEditText) editText;
                        setupFieldMasking(floatingEditText, validationModel.getType(), validationModel);
                        floatingEditText.setAutoValidate(true);
                    }
                    // Called once per text field during setup so the button reflects any prefilled
                    // values.
                    updatePrimaryButton();
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            if (editText instanceof FloatingEditText) {
                                FormViewHolder.this.addValidators((FloatingEditText) editText, validationModel);
                            }
                            FormViewHolder.this.updatePrimaryButton();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        }
                    });
                    continue;
                }
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof FlexibleSpinner) {
                    updatePrimaryButton();
                    ((FlexibleSpinner) this.contentLayout.findViewWithTag(entry.getKey()))
                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            FormViewHolder.this.updatePrimaryButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    continue;
                }
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof LinearLayout) {
                    RadioGroup radioGroup = (RadioGroup) ((LinearLayout) this.contentLayout.findViewWithTag(entry.getKey())).findViewById(AppResources10.Id.rg_rating);
                    if (radioGroup != null) {
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int i) {
                                // Only a change that leaves a button checked triggers a
                                // re-evaluation.
                                if (group.getCheckedRadioButtonId() != -1) {
                                    FormViewHolder.this.updatePrimaryButton();
                                }
                            }
                        });
                    }
                    continue;
                }
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof RoundRectCheckBox) {
                    RoundRectCheckBox checkBox = (RoundRectCheckBox) this.contentLayout.findViewWithTag(entry.getKey());
                    if (checkBox != null) {
                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox box, boolean checked) {
                                FormViewHolder.this.updatePrimaryButton();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * An empty type counts as normal and falls to the length validator. A numeric range validator
     * is added on top for input types 2 and 12290 when maxNumeric is above zero and minNumeric is
     * at least zero.
     */
    private void addValidators(FloatingEditText field, ContentListModel.ValidationModel validationModel) {
        String type = validationModel.getType();
        if (TextUtils.isEmpty(type)) {
            type = "normal";
        }
        switch (type) {
            case "cc":
                addCreditCardValidator(field, validationModel.getErrorMessage());
                break;
            case "cvc":
                addCvcValidator(field, validationModel.getErrorMessage());
                break;
            case "zip":
                addZipValidator(field, validationModel.getErrorMessage());
                break;
            case "nickname":
                addNickNameValidator(field, validationModel.getErrorMessage());
                break;
            case "giftCard":
                addGiftCardValidator(field, validationModel);
                break;
            case "giftCardPin":
                addGiftCardPinValidator(field, validationModel.getErrorMessage());
                break;
            case "email":
                addEmailValidator(field, validationModel.getErrorMessage());
                break;
            case "ssn":
                addSsnValidator(field, validationModel.getErrorMessage());
                break;
            case "phoneNumber":
                addPhoneValidator(field, validationModel.getErrorMessage());
                break;
            case "voiceMailPassword":
                addVoiceMailValidator(field, validationModel.getErrorMessage());
                break;
            case "match":
                addMatchValidator(field, validationModel.getErrorMessage(), validationModel.getMatchViewId());
                break;
            case "charOnly":
                addCharOnlyValidator(field, validationModel.getErrorMessage());
                break;
            case "password":
                addPasswordValidator(field, validationModel.getErrorMessage());
                break;
            case "dateValidation":
                addDateValidator(field, validationModel);
                break;
            case "regexRule":
                addRegexValidator(field, validationModel.getErrorMessage(), validationModel);
                break;
            default:
                addLengthValidator(field, validationModel);
                break;
        }
        int inputType = field.getInputType();
        if ((inputType == 2 || inputType == 12290) && validationModel.getMaxNumeric() > 0.0f && validationModel.getMinNumeric() >= 0.0f) {
            addNumericValidator(field, validationModel);
        }
    }

    /**
     * Delegates to isValidExpiryDate with the same rule object.
     */
    private void addDateValidator(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.addValidator(new Validator(validationModel.getErrorMessage()) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return FormViewHolder.isValidExpiryDate(field, validationModel);
            }
        });
    }

    private void addCvcValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidCVC(field.getText().toString());
            }
        });
    }

    /**
     * Besides the number format check, the whitespace-stripped number is rejected when it equals
     * the rule's errorLabel.
     */
    protected void addGiftCardValidator(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.addValidator(new Validator(validationModel.getErrorMessage()) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                String giftCardNumber = field.getText().toString().replaceAll("\\s", "");
                return ValidationUtils.isValidGiftCardNumber(giftCardNumber) && !TextUtils.equals(validationModel.getErrorLabel(), giftCardNumber);
            }
        });
    }

    protected void addGiftCardPinValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidGiftCardPIN(field.getText().toString().replaceAll("\\s", ""));
            }
        });
    }

    /**
     * An empty field passes; otherwise the whitespace-stripped number must pass both the format
     * check and the Luhn check. Each check builds a new CardEncryptor and stores it in the shared
     * field.
     */
    protected void addCreditCardValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                String cardNumber = field.getText().toString().replaceAll("\\s", "");
                FormViewHolder.this.cardEncryptor = new CardEncryptor(AppConfig5.getInstance().getPieServerUrl(), AppConfig5.getInstance().getMerchantId());
                return TextUtils.isEmpty(cardNumber) || (ValidationUtils.isValidCreditCardNumber(cardNumber) && FormViewHolder.this.cardEncryptor.isLuhnValid(cardNumber));
            }
        });
    }

    /**
     * Empty text passes, so only a typed code is checked.
     */
    protected void addZipValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                if (!TextUtils.isEmpty(field.getText().toString())) {
                    return ValidationUtils.isValidZipCode(field.getText().toString());
                }
                return true;
            }
        });
    }

    protected void addNickNameValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidNickName(field.getText().toString());
            }
        });
    }

    /**
     * No max and no min needs non-empty text; min only needs at least that many characters; max
     * only needs non-empty text; both need the length within the inclusive range, so min 2 and max
     * 5 reject "abcdef". Min and max must parse as numbers.
     */
    protected void addLengthValidator(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.addValidator(new Validator(validationModel.getErrorMessage()) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                if (TextUtils.isEmpty(validationModel.getMax())) {
                    if (TextUtils.isEmpty(validationModel.getMin())) {
                        return !TextUtils.isEmpty(field.getText().toString());
                    }
                    return field.getText().toString().length() >= ((int) Double.parseDouble(validationModel.getMin()));
                } else if (TextUtils.isEmpty(validationModel.getMax()) || TextUtils.isEmpty(validationModel.getMin())) {
                    return !TextUtils.isEmpty(field.getText().toString());
                } else {
                    int length = field.getText().toString().length();
                    int max = (int) Double.parseDouble(validationModel.getMax());
                    int min = (int) Double.parseDouble(validationModel.getMin());
                    if (length > max || length < min) {
                        return false;
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Empty or non-numeric text fails. When max is not above min only the lower bound applies, so
     * min 10 with max 5 accepts 12; otherwise the inclusive range applies.
     */
    protected void addNumericValidator(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.addValidator(new Validator(validationModel.getErrorMessage()) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                if (TextUtils.isEmpty(field.getText().toString())) {
                    return false;
                }
                float maxNumeric = validationModel.getMaxNumeric();
                float minNumeric = validationModel.getMinNumeric();
                try {
                    float parseFloat = Float.parseFloat(field.getText().toString());
                    if (maxNumeric <= minNumeric) {
                        return parseFloat >= minNumeric;
                    }
                    if (parseFloat < minNumeric || parseFloat > maxNumeric) {
                        return false;
                    }
                    return true;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        });
    }

    /**
     * Exact, case-sensitive comparison with the field tagged matchViewId, which must exist in
     * contentLayout.
     */
    protected void addMatchValidator(final FloatingEditText field, String errorMessage, final String matchViewId) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                String matchText = ((FloatingEditText) FormViewHolder.this.contentLayout.findViewWithTag(matchViewId)).getText().toString();
                if (field.getText().toString().equals(matchText)) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Used by isFieldValid for match rules. A mismatch shows the error only when the field is
     * non-empty, a match clears it with an empty string, and an absent partner field returns false
     * without touching the error.
     */
    protected boolean matchesField(FloatingEditText field, String matchViewId, String errorMessage) {
        boolean matches;
        String text = field.getText().toString();
        FloatingEditText matchField = (FloatingEditText) this.contentLayout.findViewWithTag(matchViewId);
        if (matchField != null) {
            matches = text.equals(matchField.getText().toString());
            if (!matches) {
                if (!text.isEmpty()) {
                    field.setError(errorMessage);
                }
            } else {
                field.setError("");
            }
        } else {
            matches = false;
        }
        return matches;
    }

    protected void addVoiceMailValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return FormViewHolder.isValidVoiceMailPin(field.getText().toString());
            }
        });
    }

    protected void addPhoneValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidPhoneNumber(field.getText().toString());
            }
        });
    }

    protected void addSsnValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return FormViewHolder.isValidSsn(field.getText().toString());
            }
        });
    }

    protected void addEmailValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidEmail(field.getText().toString());
            }
        });
    }

    /**
     * isFieldValid has no charOnly case, so for the button state such fields follow the default
     * length rules instead.
     */
    protected void addCharOnlyValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidTextWithSpaces(field.getText().toString());
            }
        });
    }

    /**
     * Likewise, password rules fall to the default length rules in isFieldValid.
     */
    protected void addPasswordValidator(final FloatingEditText field, String errorMessage) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return ValidationUtils.isValidText(field.getText().toString());
            }
        });
    }

    /**
     * String.matches needs the whole text to match, so the pattern "[0-9]+" rejects "12a"; the
     * rule must carry a regexValue.
     */
    protected void addRegexValidator(final FloatingEditText field, String errorMessage, final ContentListModel.ValidationModel validationModel) {
        field.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return field.getText().toString().matches(validationModel.getRegexValue());
            }
        });
    }

    /**
     * Re-checks the whole form on every call, not only the field that changed.
     */
    private void updatePrimaryButton() {
        setPrimaryButtonEnabled(isFormValid());
    }

    /**
     * State 2 for enabled and 3 for disabled; nothing happens before setupButtons assigns the
     * button.
     */
    private void setPrimaryButtonEnabled(boolean enabled) {
        if (this.primaryButton != null) {
            this.primaryButton.setButtonState(enabled ? 2 : 3);
        }
    }

    /**
     * An empty map gives true. A failing text, autocomplete, rating or group check returns false
     * at once, while a failing spinner or checkbox sets valid false and keeps looping. A tag with
     * no matching view fails every instanceof test and counts as valid.
     */
    private boolean isFormValid() {
        boolean valid = true;
        for (Map.Entry<String, ContentListModel.ValidationModel> entry : this.validationMap.entrySet()) {
            if (!(entry.getValue() instanceof ContentListModel.ValidationModel)) {
                continue;
            }
            ContentListModel.ValidationModel value = entry.getValue();
            if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof FloatingEditText) {
                if (isFieldValid((FloatingEditText) this.contentLayout.findViewWithTag(entry.getKey()), value)) {
                    continue;
                }
            } else if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof MultipleAutoCompleteTextView) {
                if (isAutoCompleteValid((MultipleAutoCompleteTextView) this.contentLayout.findViewWithTag(entry.getKey()), value)) {
                    continue;
                }
            } else {
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof FlexibleSpinner) {
                    FlexibleSpinner flexibleSpinner = (FlexibleSpinner) this.contentLayout.findViewWithTag(entry.getKey());
                    try {
                        // A spinner is only required when its min is above zero; then it needs a
                        // selection with non-empty text. An unparsable min is logged and the
                        // spinner counts as valid.
                        if ((int) Double.parseDouble(value.getMin()) > 0) {
                            if (flexibleSpinner.getSelectedItemPosition() >= 0
                                    && !TextUtils.isEmpty(flexibleSpinner.getSelectedItem().toString())) {
                                continue;
                            }
                            valid = false;
                        }
                        continue;
                    } catch (NumberFormatException e) {
                        MobileFirstApplication.getLogger().e("FormViewHolder", e.getMessage());
                        continue;
                    }
                }
                if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof LinearLayout) {
                    RadioGroup radioGroup = (RadioGroup) ((LinearLayout) this.contentLayout.findViewWithTag(entry.getKey())).findViewById(AppResources10.Id.rg_rating);
                    // A layout with a rating group needs a checked button; without one, the layout
                    // is checked through isGroupValid.
                    if (radioGroup != null ? radioGroup.getCheckedRadioButtonId() >= 0
                            : !(this.contentLayout.findViewWithTag(entry.getKey()) instanceof ViewGroup)
                            || isGroupValid((ViewGroup) this.contentLayout.findViewWithTag(entry.getKey()), value)) {
                        continue;
                    }
                } else {
                    // A validated checkbox must be ticked.
                    if (this.contentLayout.findViewWithTag(entry.getKey()) instanceof RoundRectCheckBox) {
                        if (!((RoundRectCheckBox) this.contentLayout.findViewWithTag(entry.getKey())).isChecked()) {
                            valid = false;
                        }
                        continue;
                    }
                    if (!(this.contentLayout.findViewWithTag(entry.getKey()) instanceof ViewGroup)
                            || isGroupValid((ViewGroup) this.contentLayout.findViewWithTag(entry.getKey()), value)) {
                        continue;
                    }
                }
            }
            return false;
        }
        return valid;
    }

    /**
     * Runs collectFieldValues from true for its minimum-length checks and discards the joined
     * text; it also attaches validators to nested fields that have none.
     */
    private boolean isGroupValid(ViewGroup viewGroup, ContentListModel.ValidationModel validationModel) {
        return collectFieldValues(viewGroup, new StringBuilder(), true, validationModel);
    }

    /**
     * The parent layout's tag holds the id of its error text view. No validation lists means
     * valid, empty text means invalid. Entries are split by the delimiter, which String.split
     * treats as a regular expression, then blanks are dropped and the rest trimmed and lowercased,
     * so list entries must be lowercase to match.
     */
    private boolean isAutoCompleteValid(MultipleAutoCompleteTextView multipleAutoCompleteTextView, ContentListModel.ValidationModel validationModel) {
        LinearLayout linearLayout = (LinearLayout) multipleAutoCompleteTextView.getParent();
        MFTextView errorView = (MFTextView) linearLayout.findViewById((Integer) linearLayout.getTag());
        HashMap<String, List<String>> validationList = validationModel.getValidationList();
        boolean valid = true;
        if (validationList != null) {
            String text = multipleAutoCompleteTextView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                String[] split = text.split(validationModel.getDelimiter());
                ArrayList<String> values = new ArrayList<>(FluentIterable.from(Arrays.asList(split))
                        .filter(value -> isNonBlank(value)).transform(value -> normalizeValue(value)).toList());
                ArrayList<String> allowedValues = Lists.newArrayList(Iterables.concat(validationModel.getValidationList().values()));
                boolean rangesMet = true;
                // For each range limit, counts entries found in that type's list, duplicates
                // included. Too few marks the ranges as unmet without showing an error; too many
                // shows the error and returns false at once. An unparsable limit is logged and the
                // rest of that limit is skipped.
                for (FormElement.RangeLimit rangeLimit : validationModel.getTypes()) {
                    List<String> typeValues = validationModel.getValidationList().get(rangeLimit.getType());
                    ArrayList<String> matchingValues = new ArrayList<>(values);
                    if (typeValues != null) {
                        matchingValues.retainAll(typeValues);
                        try {
                            int min = (int) Double.parseDouble(rangeLimit.getMin());
                            if (matchingValues.size() < min) {
                                rangesMet = false;
                            }
                            int max = (int) Double.parseDouble(rangeLimit.getMax());
                            if (matchingValues.size() > max) {
                                multipleAutoCompleteTextView.setError(validationModel.getErrorMessage());
                                if (errorView != null) {
                                    errorView.setTextWithVisibility(validationModel.getErrorMessage());
                                }
                                return false;
                            }
                        } catch (NumberFormatException e) {
                            MobileFirstApplication.getLogger().e("FormViewHolder", e.getMessage());
                        }
                    }
                }
                // Duplicates are found by comparing the list size with its set size; with
                // delimiter ",", "A, b, ,a" gives a, b, a and fails. Any entry outside all lists
                // fails too; otherwise the error is cleared and the range result decides.
                ArrayList<String> uniqueValues = new ArrayList<>(values);
                HashSet<String> hashSet = new HashSet<>(values);
                uniqueValues.clear();
                uniqueValues.addAll(hashSet);
                boolean hasDuplicates = uniqueValues.size() != values.size();
                values.removeAll(allowedValues);
                if (values.size() <= 0 && !hasDuplicates) {
                    multipleAutoCompleteTextView.setError(null);
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                    valid = rangesMet;
                } else {
                    multipleAutoCompleteTextView.setError(validationModel.getErrorMessage());
                    if (errorView != null) {
                        errorView.setTextWithVisibility(validationModel.getErrorMessage());
                    }
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        return valid;
    }

    private static boolean isNonBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }

    private static String normalizeValue(String str) {
        if (str != null) {
            return str.toLowerCase().trim();
        }
        return "";
    }

    /**
     * Only cc and giftCard types get extra setup; the cc case continues into the gift card setup,
     * so a card field gets the card watcher, the mask from the start and two focus listeners.
     */
    private void setupFieldMasking(FloatingEditText field, String type, ContentListModel.ValidationModel validationModel) {
        if (TextUtils.isEmpty(type)) {
            type = "normal";
        }
        switch (type) {
            case "cc":
                setupCardNumberField(field, validationModel);
                // falls through
            case "giftCard":
                setupGiftCardField(field, validationModel);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches CardNumberTextWatcher. When the field gains focus it is emptied if the rule says
     * clearWhenClick; when any other view in the window gains focus, a new
     * PasswordMaskTransformation is applied to the field.
     */
    protected void setupCardNumberField(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.addTextChangedListener(new CardNumberTextWatcher(field));
        addGlobalFocusListener(field, new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                FileLogger2.info("FormViewHolder", "************OnGBFC");
                if (field == newFocus) {
                    if (validationModel.isClearWhenClick()) {
                        field.setText("");
                    }
                } else {
                    field.setTransformationMethod(new PasswordMaskTransformation(field));
                }
            }
        });
    }

    /**
     * Masks immediately. On gaining focus the field is either emptied, when clearWhenClick is set,
     * or has its own text set again.
     */
    protected void setupGiftCardField(final FloatingEditText field, final ContentListModel.ValidationModel validationModel) {
        field.setTransformationMethod(new PasswordMaskTransformation(field));
        addGlobalFocusListener(field, new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (field == newFocus) {
                    if (validationModel.isClearWhenClick()) {
                        field.setText("");
                    } else {
                        field.setText(field.getText());
                    }
                }
            }
        });
    }

    /**
     * Registers at once if the view is already attached, then again on every later attach, and
     * removes the listener on detach so the tree observer does not keep it after the view leaves
     * the window.
     */
    private static void addGlobalFocusListener(final View field, final ViewTreeObserver.OnGlobalFocusChangeListener listener) {
        if (field.getWindowToken() != null) {
            field.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
        }
        field.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalFocusChangeListener(listener);
            }
        });
    }

    /**
     * Mirrors the validators for the button state but differs in places: an empty card number
     * fails here, gift card numbers skip the errorLabel check, PINs keep their whitespace, and
     * charOnly, password and unknown types use the default length rules. The numeric range
     * validator is not consulted.
     */
    private boolean isFieldValid(FloatingEditText field, ContentListModel.ValidationModel validationModel) {
        String type = validationModel.getType();
        if (TextUtils.isEmpty(type)) {
            type = "normal";
        }
        boolean valid = false;
        switch (type) {
            case "cc": {
                String cardNumber = field.getText().toString().replaceAll("\\s", "");
                this.cardEncryptor = new CardEncryptor(AppConfig5.getInstance().getPieServerUrl(), AppConfig5.getInstance().getMerchantId());
                if (ValidationUtils.isValidCreditCardNumber(cardNumber) && this.cardEncryptor.isLuhnValid(cardNumber)) {
                    valid = true;
                }
                break;
            }
            case "cvc":
                valid = ValidationUtils.isValidCVC(field.getText().toString());
                break;
            case "zip":
                valid = ValidationUtils.isValidZipCode(field.getText().toString());
                break;
            case "nickname":
                valid = ValidationUtils.isValidNickName(field.getText().toString());
                break;
            case "giftCard":
                valid = ValidationUtils.isValidGiftCardNumber(field.getText().toString().replaceAll("\\s", ""));
                break;
            case "giftCardPin":
                valid = ValidationUtils.isValidGiftCardPIN(field.getText().toString());
                break;
            case "email":
                valid = ValidationUtils.isValidEmail(field.getText().toString());
                break;
            case "phoneNumber":
                valid = ValidationUtils.isValidPhoneNumber(field.getText().toString());
                break;
            case "voiceMailPassword":
                valid = isValidVoiceMailPin(field.getText().toString());
                break;
            case "ssn":
                valid = isValidSsn(field.getText().toString());
                break;
            case "match":
                valid = matchesField(field, validationModel.getMatchViewId(), validationModel.getErrorMessage());
                break;
            case "regexRule":
                valid = matchesRegex(field, validationModel);
                break;
            case "dateValidation":
                valid = isValidExpiryDate(field, validationModel);
                break;
            default: {
                boolean notEmpty = !TextUtils.isEmpty(field.getText().toString());
                // Length rules as in addLengthValidator, except that a too-short field with only
                // min set leaves valid false and ends the case, and a both-bounds check also ends
                // it.
                if (TextUtils.isEmpty(validationModel.getMax())) {
                    if (!TextUtils.isEmpty(validationModel.getMin())) {
                        if (field.getText().toString().length() < (int) Double.parseDouble(validationModel.getMin())) {
                            break;
                        }
                        valid = true;
                    } else {
                        valid = notEmpty;
                    }
                } else {
                    if (!TextUtils.isEmpty(validationModel.getMax()) && !TextUtils.isEmpty(validationModel.getMin())) {
                        int length = field.getText().toString().length();
                        int max = (int) Double.parseDouble(validationModel.getMax());
                        int min = (int) Double.parseDouble(validationModel.getMin());
                        if (length <= max && length >= min) {
                            valid = true;
                        }
                        break;
                    }
                    valid = notEmpty;
                }
                // Runs only when max is empty, min is set and the length reached it. A min of zero
                // or less makes the field valid; with a min of 6, "abcdef" passes the length check
                // but fails the digit check below.
                if (!TextUtils.isEmpty(validationModel.getMin())) {
                    try {
                        int min = (int) Double.parseDouble(validationModel.getMin());
                        if (min <= 0) {
                            valid = true;
                            break;
                        }
                        // A required length of six means a six-digit code.
                        if (!TextUtils.isEmpty(field.getText().toString()) && min == 6) {
                            valid = field.getText().toString().matches("^[0-9]{6}$");
                        }
                    } catch (NumberFormatException e) {
                        MobileFirstApplication.getLogger().e("FormViewHolder", e.getMessage());
                    }
                }
                break;
            }
        }
        return valid;
    }

    /**
     * Whole-string match, the same rule addRegexValidator applies.
     */
    private boolean matchesRegex(FloatingEditText field, ContentListModel.ValidationModel validationModel) {
        return field.getText().toString().matches(validationModel.getRegexValue());
    }

    /**
     * Exactly four digits, not one digit repeated and not a run found in the ascending or
     * descending digit strings: "1111", "2345" and "9876" fail, while "1357" passes.
     */
    public static boolean isValidSsn(String str) {
        return str.matches("\\d{4}") && !str.matches("^([0-9])\\1{3}$") && !"0123456789".contains(str) && !"9876543210".contains(str);
    }

    /**
     * Same idea for four to seven digits: "5555555" and "34567" fail, "1235" passes.
     */
    public static boolean isValidVoiceMailPin(String str) {
        return str.matches("\\d{4,7}") && !str.matches("^([0-9])\\1{3,7}$") && !"0123456789".contains(str) && !"9876543210".contains(str);
    }

    /**
     * Empty text fails. Both the field and minDate are parsed strictly as MM/yyyy, so a month of
     * 13 does not parse, and the field passes when its month equals minDate's month or comes
     * later.
     */
    public static boolean isValidExpiryDate(FloatingEditText field, ContentListModel.ValidationModel validationModel) {
        if (TextUtils.isEmpty(field.getText().toString())) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy");
        simpleDateFormat.setLenient(false);
        Date date = new Date();
        Date minDate = new Date();
        try {
            date = simpleDateFormat.parse(field.getText().toString());
            minDate = simpleDateFormat.parse(validationModel.minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.equals(minDate) || date.after(minDate);
    }
}
