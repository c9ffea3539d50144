/*
 * Shows a form for renaming a share name, checks the typed name live against the regex rules in
 * the parcelled EditShareNameModel, and enables the update button only when every rule passes, the
 * name differs from the current caption and the save-to-account box is checked. bindData() fills
 * the views from the model on creation and again on each resume, and the fields
 * saveToAccountChecked and the text in the field carry state across those runs. Each text change
 * and each checkbox toggle re-runs applyRules(), which also recolours the rule icons and the field
 * border. A button click sends the trimmed name through the injected presenter, and
 * processServerResponse() either shows the server's error on the field or pops back.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.sales.ActionMap;
import com.cybemex.mobilefirst.setup.models.account.EditShareNameModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class handles the edit share name use case.
 */

public class EditShareNameFragment extends BaseFragment implements TextWatcher, View.OnClickListener, MFWebView.MfWebViewCallback {

    private MFHeaderView headerView;

    private MFTextView savedNameText;

    private RoundRectCheckBox saveToAccountCheckBox;

    private MFEditText shareNameEditText;

    private MFTextView labelText;

    private RoundRectButton updateButton;

    private EditShareNameModel shareNameModel;

    private MFWebView termsWebView;

    /**
     * Mirrors the checkbox so that bindData() can re-check it after a resume.
     */
    private boolean saveToAccountChecked;

    /**
     * Passed to the accessibility helper as the checkbox label; no value is assigned to it in this
     * class.
     */
    private String checkBoxLabel;

    /**
     * Parent of the five rule rows; it is hidden when the model has no name rules.
     */
    private LinearLayout rulesContainer;

    private LinearLayout letterContainer;

    private LinearLayout numberContainer;

    private LinearLayout lengthContainer;

    private LinearLayout matchContainer;

    private LinearLayout specialContainer;

    /**
     * Texts and icons of the five rule rows, filled by applyRules() in the order the rules appear
     * in the model.
     */
    private MFTextView letterText;

    private MFTextView digitText;

    private MFTextView lengthText;

    private MFTextView matchText;

    private MFTextView specialText;

    private ImageView letterIcon;

    private ImageView digitIcon;

    private ImageView lengthIcon;

    private ImageView matchIcon;

    private ImageView specialIcon;

    /**
     * Set in onAttach(), so it is null before the fragment is attached.
     */
    private Context mContext;

    /**
     * Package-private so that EditShareNameFragmentMembersInjector can assign it during
     * injectFragment().
     */
    DeviceLandingPresenter presenter;

    /**
     * The "SHARE_NAME_DATA" key must match the one read in loadFragmentArguments().
     */
    public static EditShareNameFragment newInstance(EditShareNameModel shareNameModel) {
        Bundle args = new Bundle();
        args.putParcelable("SHARE_NAME_DATA", shareNameModel);
        EditShareNameFragment fragment = new EditShareNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.edit_share_name_id_fragment;
    }

    @Override
    public String getPageType() {
        // Relies on loadFragmentArguments() having set shareNameModel first.
        return shareNameModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments shareNameModel stays null, and every later method that reads the model
        // depends on it.
        if (getArguments() != null) {
            shareNameModel = getArguments().getParcelable("SHARE_NAME_DATA");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(final View view) {
        headerView = view.findViewById(R.id.headerContainer);
        savedNameText = view.findViewById(R.id.shareName_savedTxt);
        saveToAccountCheckBox = view.findViewById(R.id.saveToAccountCircleCheckBox);
        termsWebView = view.findViewById(R.id.terms_and_conditions_title);
        shareNameEditText = view.findViewById(R.id.shareName_editTxt);
        labelText = view.findViewById(R.id.tv_label);
        updateButton = view.findViewById(R.id.sharename_updateBtn);
        rulesContainer = view.findViewById(R.id.rulesContainer);
        letterContainer = view.findViewById(R.id.letterContainer);
        numberContainer = view.findViewById(R.id.numberContainer);
        lengthContainer = view.findViewById(R.id.lenghtContainer);
        matchContainer = view.findViewById(R.id.pwdMatchContainer);
        specialContainer = view.findViewById(R.id.special_container);
        // The special-character row is forced visible here, unlike the other rows, whose
        // visibility the layout sets.
        specialContainer.setVisibility(View.VISIBLE);

        // Each rule's text and icon are looked up inside its own container, so rows that reuse ids
        // inside an included layout do not clash.
        letterText = letterContainer.findViewById(R.id.AletterText);
        digitText = numberContainer.findViewById(R.id.digitText);
        lengthText = lengthContainer.findViewById(R.id.lengthText);
        matchText = matchContainer.findViewById(R.id.matchText);
        specialText = specialContainer.findViewById(R.id.special_text);

        letterIcon = letterContainer.findViewById(R.id.Aletter);
        digitIcon = numberContainer.findViewById(R.id.digit);
        lengthIcon = lengthContainer.findViewById(R.id.length);
        matchIcon = matchContainer.findViewById(R.id.match);
        specialIcon = specialContainer.findViewById(R.id.special);

        updateButton.setOnClickListener(this);
        bindData();
    }

    /**
     * Runs from initFragment() and again on every onResume(). Each run keeps any text in the field
     * (prefilling the caption only when it is empty), reapplies the rule icons and the length
     * filter, and recomputes the button state from the current text.
     */
    private void bindData() {
        setTitle(nullToEmpty(shareNameModel.getScreenHeading()));
        if (shareNameModel.getTitle() != null) {
            headerView.setTitle(shareNameModel.getTitle());
        }
        headerView.setMessage(shareNameModel.getMessage());

        savedNameText.setText(nullToEmpty(shareNameModel.getNameError()));

        // The link action is rebuilt as an OpenPageAction from the ActionMap; clicking it reaches
        // onClicked(), which publishes the rule details.
        if (shareNameModel.getRenamePage().getTermsCondLink() != null) {
            ActionMap actionMap = shareNameModel.getRenamePage().getTermsCondLink();
            OpenPageAction moreInfo = new OpenPageAction(actionMap.getTitle(), actionMap.getPageType(), actionMap.getAppContext(), actionMap.getPresentationStyle());
            termsWebView.linkText(shareNameModel.getNameLabel(), actionMap.getTitle(), "", moreInfo);
            termsWebView.setOnLinkClickListener(this);
        }

        // Text already in the field is kept. Otherwise a non-empty caption is prefilled, or the
        // hint is shown. The rules run below on the field's text, so with neither every rule icon
        // starts grey.
        if (shareNameEditText.getText().length() == 0) {
            if (!nullToEmpty(shareNameModel.getNameCaption()).isEmpty()) {
                shareNameEditText.setText(shareNameModel.getNameCaption());
            } else {
                shareNameEditText.setHint(nullToEmpty(shareNameModel.getNameHint()));
            }
        }
        updateCheckBoxDescriptions();
        // The label above the field shows the hint text, even when the field itself shows a
        // prefilled caption.
        labelText.setText(nullToEmpty(shareNameModel.getNameHint()));
        // The watcher is added after any prefill, so the rules for the starting text are applied
        // directly just below rather than through onTextChanged().
        shareNameEditText.addTextChangedListener(this);
        // 3 = disabled button state
        if (applyRules(normalizeInput(shareNameEditText.getText().toString()))) {
            updateButtonState();
        } else {
            updateButton.setButtonState(3);
        }
        // Without a primary button the button keeps its layout title, and submitShareName() will
        // not act.
        if (shareNameModel.getRenamePage().getPrimaryButton() != null) {
            updateButton.setText(shareNameModel.getRenamePage().getPrimaryButton().getTitle());
        }
        if (saveToAccountChecked) {
            saveToAccountCheckBox.setChecked(true);
        }
        // The listener is set after the restore above, so restoring the check does not run
        // onCheckChanged().
        saveToAccountCheckBox.setOnCheckedChangeListener((roundRectCheckBox, b) -> EditShareNameFragment.this.onCheckChanged(roundRectCheckBox, b));
        // Example: if progressValue gives 0 for the status, the field falls back to 15 characters.
        if (shareNameModel.getNameStatus() != null) {
            applyLengthFilter(shareNameModel.getNameStatus());
        }
    }

    /**
     * Stores the new state, then recomputes the button: it is enabled only when checked, the name
     * is changed and non-empty, and all rules pass; running applyRules() here also refreshes the
     * icons and border.
     */
    private void onCheckChanged(RoundRectCheckBox roundRectCheckBox, boolean b) {
        saveToAccountChecked = b;
        if (b && !isUnchangedName() && shareNameEditText.getText().toString().length() > 0) {
            boolean applyRules = applyRules(normalizeInput(shareNameEditText.getText().toString()));
            if (applyRules) {
                // 2 = enabled button state
                updateButton.setButtonState(2);
            } else {
                updateButton.setButtonState(3);
            }
        } else {
            updateButton.setButtonState(3);
        }
        updateCheckBoxDescriptions();
    }

    /**
     * A non-zero length from AppUtils.progressValue sets the maximum input length; zero falls back
     * to 15.
     */
    private void applyLengthFilter(String nameStatus) {
        int nameLength = AppUtils.progressValue(nameStatus);
        if (nameLength != 0) {
            setLengthFilter(shareNameEditText, nameLength);
        } else {
            setLengthFilter(shareNameEditText, 15);
        }
    }

    private void setLengthFilter(EditText editText, int digits) {
        // setFilters replaces the whole filter array, so any filter set earlier on the field is
        // dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits)});
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> analyticsData) {
        super.addextraAnalytics(analyticsData);
        // Marks the flow as completed in the analytics map after the base class has added its own
        // entries.
        analyticsData.put("vzdl.events.flowcompleted", Integer.toString(1));
    }

    /**
     * Only sends when validation passes and the model has a primary button, whose title, page
     * type, app context and style make up the action.
     */
    public void submitShareName() {
        if (validateInput() &&
                shareNameModel.getRenamePage().getPrimaryButton() != null) {
            OpenPageAction action= new OpenPageAction(shareNameModel.getRenamePage().getPrimaryButton().getTitle(), shareNameModel.getRenamePage().getPrimaryButton().getPageType(), shareNameModel.getRenamePage().getPrimaryButton().getAppContext(),shareNameModel.getRenamePage().getPrimaryButton().getPresentationStyle());
            analyticsActionCall(action);
            // Leading and trailing spaces are removed before sending, though the rules were
            // checked on the untrimmed text.
            presenter.shareName(action, shareNameEditText.getText().toString().trim(), getPageType());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume restores the checkbox, keeps the typed text and recomputes the rules
        // and button state.
        bindData();
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // A null error type is ignored; any type other than "Success" (case-insensitive) shows the
        // user message on the field, and "Success" pops this fragment.
        if (baseResponse.getBusinessError().getType()!=null) {
            if (!baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
                showError(baseResponse.getBusinessError().getUserMessage());
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void showError(String errorMessage) {
        // The field is null until initFragment() runs, so a response arriving earlier shows
        // nothing.
        if (shareNameEditText != null) {
            shareNameEditText.setError(errorMessage);
        }
    }

    private boolean validateInput() {
        // When the model has rules they were already enforced through the button state, so only
        // rule-less models fall back to ValidationUtils and show the model's name value as the
        // error.
        if (shareNameModel.getNameRules().size() > 0) {
            return true;
        }
        if (!ValidationUtils.isValidShareName(shareNameEditText.getText().toString())) {
            showError(shareNameModel.getNameValue());
            return false;
        }
        return true;
    }

    /**
     * Handles the link click in the terms text.
     */
    private void handleActionClick() {
        // Only publishes the rule details when the terms link exists, which is also the only case
        // where the link listener was set.
        if (shareNameModel.getRenamePage().getTermsCondLink() != null) {
            presenter.publishShareNameRule(shareNameModel.getRuleDetails());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Rules run on the normalized text, so a name of only spaces counts as empty.
        String enteredText = normalizeInput(charSequence.toString());
        boolean isValid = applyRules(enteredText);
        // The button state is recomputed only when all rules pass. Otherwise it is disabled.
        if (isValid) updateButtonState();
        else updateButton.setButtonState(3);
    }

    private void updateButtonState() {
        // Enabled only when the field is non-empty, differs from the caption and the checkbox is
        // checked.
        if (!"".equals(shareNameEditText.getText().toString())
                && !isUnchangedName()
                && saveToAccountCheckBox.isChecked()) {
            updateButton.setButtonState(2);
        } else {
            updateButton.setButtonState(3);
        }
    }

    private boolean isUnchangedName() {
        // Comparison ignores case: caption "Home" and text "home" count as unchanged, and with a
        // null caption an empty field is unchanged.
        String captionVal = (shareNameModel.getNameCaption() != null) ? shareNameModel.getNameCaption() : "";
        return captionVal.equalsIgnoreCase(shareNameEditText.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sharename_updateBtn) {
            submitShareName();
        }
    }

    private void updateCheckBoxDescriptions() {
        // The same accessibility text, built from the checked state and label, is set both as
        // content description and as the checkbox's visible description.
        saveToAccountCheckBox.setContentDescription(String.valueOf(AccessibilityHelper
                .getContentDescriptionForCheckBox(saveToAccountCheckBox.isChecked(),checkBoxLabel)));
        saveToAccountCheckBox.setDescription(String.valueOf(AccessibilityHelper
                .getContentDescriptionForCheckBox(saveToAccountCheckBox.isChecked(),checkBoxLabel)));
    }

    @Override
    public void onClicked(Action action) {
        handleActionClick();
    }

    /**
     * Each rule with a non-null regex must match the whole text for the result to be true; rules
     * with a null regex are skipped. With no rules the container is hidden and the result is true.
     */
    private boolean applyRules(String text) {
        boolean shouldProceed = true;
        if (shareNameModel.getNameRules().size() > 0) {
            for (int i = 0; i < shareNameModel.getNameRules().size(); i++) {
                String heading = shareNameModel.getNameRules().get(i).getTitle();
                String regex = shareNameModel.getNameRules().get(i).getRegex();
                if (regex != null) {
                    // The pattern is recompiled on every call, that is, on every keystroke.
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(text);
                    // Once a rule fails the result stays false, but later rules are still checked
                    // so that their icons update.
                    shouldProceed = shouldProceed && matcher.matches();
                    // Only the first five rules have a row; a sixth or later rule still affects
                    // the result but shows nothing.
                    switch (i) {
                        case 0:
                            letterText.setText(heading);
                            setRuleIcon(matcher.matches(), letterIcon, text.length());
                            break;
                        case 1:
                            digitText.setText(heading);
                            setRuleIcon(matcher.matches(), digitIcon, text.length());
                            break;
                        case 2:
                            lengthText.setText(heading);
                            setRuleIcon(matcher.matches(), lengthIcon, text.length());
                            break;
                        case 3:
                            matchText.setText(heading);
                            setRuleIcon(matcher.matches(), matchIcon, text.length());
                            break;
                        case 4:
                            specialText.setText(heading);
                            setRuleIcon(matcher.matches(), specialIcon, text.length());
                            break;
                    }
                }
            }
        } else {
            rulesContainer.setVisibility(View.GONE);
        }
        // The error border and warning icon appear only for non-empty text. Example: with rule
        // "[a-z]+", empty text fails the rule but keeps the grey border.
        if (!shouldProceed && text.length() > 0) {
            shareNameEditText.setBackgroundResource(R.drawable.rectangle_thick_border_error_autotextview);
            shareNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dimond_warning, 0);
        } else {
            shareNameEditText.setBackgroundResource(R.drawable.rectangle_thick_border_grey_autotextview);
            shareNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return shouldProceed;
    }

    private void setRuleIcon(boolean validation, ImageView imageView, int stringLength) {
        // A matching rule shows a green check only for non-empty text, so an empty field shows
        // every icon grey.
        if (validation && stringLength > 0) {
            imageView.setImageResource(R.drawable.mf_green_checkmark);
        } else {
            imageView.setImageResource(R.drawable.mf_tick_grey);
        }
    }

    private String normalizeInput(String s) {
        // Text with any non-space character is returned as is, spaces included; text of only
        // spaces becomes "". Example: "  " gives "", "ab " stays "ab ".
        if (s.trim().length() > 0) {
            return s;
        }
        return s.trim();
    }

    private String nullToEmpty(String source) {
        return source != null ? source : "";
    }

}
