/*
 * Screen for editing a device nickname, built from a parcelled EditDeviceNickNameModel. The
 * current nickname comes from the model's primary button, fills the edit field and is the baseline
 * that the text watcher compares against to set the submit button's state. Submit either sends the
 * typed name through the injected DeviceLandingPresenter or shows the model's primary label as an
 * inline error. The server reply then pops the screen or marks field errors. A guidelines link
 * swaps the form for a bulleted "more info" panel in the same root view; the done button and back
 * press restore the header and footer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.routermanagement.models.EditDeviceNickNameModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class EditNickNameFragment extends BaseFragment4 implements View.OnClickListener, MFWebView.MfWebViewCallback {


    private Context mContext;
    /**
     * Package-visible so EditNickNameFragmentInjector can assign it; it stays null until
     * injectFragment has run.
     */
    DeviceLandingPresenter presenter;
    private EditDeviceNickNameModel model;
    private FloatingEditText nicknameEdit;
    private MFTextView guidelinesText;
    private MFHeaderView headerView;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Holds the model's primary button; its screen heading is both the prefilled nickname and the
     * header message.
     */
    private NicknameMessage guidelines;
    private ViewGroup rootView;
    private View footerContainer;

    /**
     * The model travels in the arguments bundle under "NICK_NAME_LIST", which is the same key
     * loadFragmentArguments reads back.
     */
    public static EditNickNameFragment newInstance(EditDeviceNickNameModel editDeviceNickNameModel) {
        EditNickNameFragment fragment = new EditNickNameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("NICK_NAME_LIST", editDeviceNickNameModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("NICK_NAME_LIST");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_edit_nick_name;
    }

    /**
     * Expects loadFragmentArguments to have set model; there is no null guard here, unlike in the
     * signal-strength screen.
     */
    @Override
    public String getPageType() {
        return model.getPageType();
    }

    /**
     * Injection goes through the component found from the application context, which fills
     * presenter before the buttons can use it.
     */
    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Order matters here: guidelines must be set before updateHeader and the prefill, and
     * setupButtons puts the right button in state 3 before any text change can move it to state 2.
     */
    @Override
    public void initFragment(View rootView) {
        this.rootView = (ViewGroup) rootView;
        headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        nicknameEdit = (FloatingEditText) rootView.findViewById(R.id.edit_nickname);
        guidelinesText = (MFTextView) rootView.findViewById(R.id.nickname_guideLenesText);
        footerContainer = rootView.findViewById(R.id.footerBtnContainer);
        leftButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        nicknameEdit.setHint(model.getSecondaryLabel());
        setTitle(model.getScreenHeading());
        guidelines = model.getPrimaryButton();
        updateHeader();
        model.getSecondaryButton();
        // If the model's error message is also present, the next block overwrites this prefill
        // with it.
        if (guidelines != null && guidelines.getScreenHeading() != null)
            nicknameEdit.setText(guidelines.getScreenHeading());
        if (model.getErrorMessage() != null && model.getErrorMessage() != null) {
            nicknameEdit.setText(model.getErrorMessage());
        }
        if (model.getSecondaryLabel() != null)
            nicknameEdit.setFloatingLabelText(model.getSecondaryLabel());
        // A watcher is attached only after the prefill, so setting the initial text does not
        // trigger the button-state logic.
        setupButtons();
        nicknameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button goes to state 2 only for non-empty text that differs from the
                // baseline ignoring case; for example, baseline "Den" with typed "den" stays in
                // state 3.
                if (s.length() > 0 && !isNickNameUnchanged()) {
                    rightButton.setButtonState(2);
                } else
                    rightButton.setButtonState(3);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both this span builder and setupGuidelines run when a primary action exists, and both
        // end in showMoreInfo.
        if (model.getTertiaryLabel() != null && model.getPrimaryAction() != null)
            setGuidelinesSpan(model.getTertiaryLabel(), model.getPrimaryAction().getTitle());

        if (model.getPrimaryAction() != null)
            setupGuidelines(model.getPrimaryAction());

    }

    /**
     * Replaces the guidelines text with the tertiary label and appends the action title as a black
     * link that opens the guidelines panel.
     */
    private void setupGuidelines(Action action) {
        if (action == null)
            return;
        guidelinesText.setText(model.getTertiaryLabel());
        ClickableTextUtils.appendLink(guidelinesText, action.getTitle(), getContext().getResources().getColor(R.color.mf_styleguide_black), new ClickableTextUtils.LinkClickListener() {
            @Override
            public void onClick() {
                showMoreInfo();
            }

        });

    }

    /**
     * The business error type is compared ignoring case: "Success" pops this fragment off the back
     * stack, and "FieldErrors" shows each listed field error; any other type or a null response
     * does nothing.
     */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getBusinessError() != null) {
            if (baseResponse.getBusinessError().getType() != null &&
                    baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else if (baseResponse.getBusinessError().getType() != null &&
                    baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                for (FieldErrors fieldErrors : baseResponse.getBusinessError().getFieldErrorsList()) {
                    showFieldError(fieldErrors);
                }
            }
        }
    }

    /**
     * Only the field named "nicknameLabel" (any case) is shown, on the nickname edit; other field
     * names are skipped.
     */
    private void showFieldError(FieldErrors field) {
        if (field.getFieldName().equalsIgnoreCase("nicknameLabel"))
            nicknameEdit.setError(field.getUserMessage());
    }

    /**
     * Joins the label and link title with a space, using "See guidelines" when the title is null.
     */
    private void setGuidelinesSpan(String actionText, String linkTitle) {
        StringBuilder builder = new StringBuilder();
        builder.append(actionText).append(" ").append(linkTitle != null ? linkTitle : "See guidelines");
        String txt = builder.toString();
        SpannableString str = new SpannableString(txt);
        // The clickable range starts just past the space; for actionText "Need help?" (10 chars)
        // and the default title, it covers chars 11 to 25, the whole "See guidelines".
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showMoreInfo();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setColor(ResourceUtils.getColor(mContext, R.color.black));
            }
        }, actionText.length() + 1, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Returns early without a confirm dialog model. Otherwise each guideline becomes "• text"
     * followed by a blank line, and the whole list goes into tvContent.
     */
    private void showMoreInfo() {
        if (model.getConfirmDialog() == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        GuidelinesPage2 guideLinePages = model.getConfirmDialog();
        ArrayList<String> guideLines = (ArrayList<String>) guideLinePages.getGuidelines();
        Iterator<String> guidelinesIting = guideLines.iterator();
        while (guidelinesIting.hasNext()) {
            buffer.append(new StringBuilder().append("\u2022 ").append(guidelinesIting.next()).append("\n\n").toString());
        }
        setTitle(guideLinePages.getScreenHeading());
        headerView.setTitle(guideLinePages.getTitle());
        // Hiding the footer and buttonContainer leaves btn_done as the only way back besides the
        // back key.
        footerContainer.setVisibility(View.GONE);
        ((MFTextView) rootView.findViewById(R.id.tvContent)).setText(buffer.toString());
        View view = rootView.findViewById(R.id.moreInfo);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.tvContentTitle).setVisibility(View.GONE);
        rootView.findViewById(R.id.buttonContainer).setVisibility(View.GONE);
        // Routes btn_done through this fragment's onClick, where it restores the form.
        rootView.findViewById(R.id.btn_done).setOnClickListener(this);
        view.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the header message's space; updateHeader later sets it back to VISIBLE
        // or GONE.
        headerView.getMessage().setVisibility(View.INVISIBLE);

    }

    /**
     * Keeps the base analytics entries and adds a flow-completed flag with value "1".
     */
    @Override
    public void addextraAnalytics(HashMap<String, String> omnitureData) {
        super.addextraAnalytics(omnitureData);
        omnitureData.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));

    }

    void onBackClicked(View view) {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The two 5G page types (compared ignoring case) skip local validation. Other types also
     * reject "/" and "-", so "Den-TV" shows the primary label as an error and nothing is sent.
     */
    void onSubmitClicked(View view) {
        String nickname = nicknameEdit.getText().toString();
        boolean isValid = ValidationUtils.isValidNickName(nickname);
        if (getPageType().equalsIgnoreCase("edit5GdeviceNickName") ||
                getPageType().equalsIgnoreCase("edit5gExtenderNickName")) {
            OpenPageAction openPageAction = model.getPageAction();
            presenter.requestShareName(openPageAction, nicknameEdit.getText().toString());
        } else {
            if (isValid && !nickname.contains("/") && !nickname.contains("-")) {
                OpenPageAction openPageAction = model.getPageAction();
                presenter.requestShareName(openPageAction, nicknameEdit.getText().toString());
            } else {
                nicknameEdit.setError(model.getPrimaryLabel());
            }
        }
    }

    /**
     * The cast assumes the secondary action is an OpenPageAction; the right button's title comes
     * from the page action and starts in state 3.
     */
    private void setupButtons() {
        OpenPageAction secondaryAction =
                (OpenPageAction) model.getSecondaryAction();
        if (secondaryAction != null) {
            leftButton.setText(secondaryAction.getTitle());
        }
        OpenPageAction primaryAction = model.getPageAction();
        if (primaryAction != null) {
            rightButton.setText(primaryAction.getTitle());
            rightButton.setButtonState(3);
        }
    }

    /**
     * Dispatches by view id: right submits, left pops the back stack, and btn_done leaves the
     * guidelines panel.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_right) {
            onSubmitClicked(v);
        } else if (id == R.id.btn_left) {
            onBackClicked(v);

        } else if (id == R.id.btn_done) {
            // Reapplies the screen heading and header before hiding the panel, undoing the title
            // and message changes showMoreInfo made.
            setTitle(model.getScreenHeading());
            updateHeader();
            hideMoreInfo();

        }
    }

    /**
     * A null baseline counts as "", so with no prefill any non-empty text counts as changed.
     */
    private boolean isNickNameUnchanged() {
        String guideLinetxt = (guidelines != null && guidelines.getScreenHeading() != null) ? guidelines.getScreenHeading() : "";
        return guideLinetxt.equalsIgnoreCase(nicknameEdit.getText().toString());
    }

    /**
     * When the guidelines panel is showing, back restores the form instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (getView().findViewById(R.id.moreInfo).isShown()) {
            setTitle(model.getScreenHeading());
            updateHeader();
            hideMoreInfo();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClicked(com.cybemex.mobilefirst.core.models.Action action) {
        showMoreInfo();
    }

    /**
     * The message comes from the baseline nickname, then the secondary button's message overrides
     * it if present; the message view is shown only if either one was set.
     */
    private void updateHeader() {
        headerView.setTitle(model.getTitle() != null ? model.getTitle() : "");
        boolean isOk = false;
        if (guidelines != null && guidelines.getScreenHeading() != null) {
            headerView.setMessage(guidelines.getScreenHeading());
            isOk = true;
        }
        if (model.getSecondaryButton() != null && model.getSecondaryButton().getMessage() != null) {
            headerView.setMessage(model.getSecondaryButton().getMessage());
            isOk = true;
        }


        if (!isOk) {
            headerView.getMessage().setVisibility(View.GONE);
        } else {
            headerView.getMessage().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brings the footer back while keeping buttonContainer hidden.
     */
    private void hideMoreInfo() {
        getView().findViewById(R.id.moreInfo).setVisibility(View.GONE);
        getView().findViewById(R.id.buttonContainer).setVisibility(View.GONE);
        footerContainer.setVisibility(View.VISIBLE);

    }
}
