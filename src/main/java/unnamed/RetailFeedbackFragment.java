/*
 * Shows a store-visit feedback form built from the RetailFeedbackModel in the fragment arguments.
 * A reason drop-down decides which rating, option and free-form questions are laid out in three
 * containers. Each reason change rebinds those containers and recomputes the submit button's state
 * through hasAnyAnswer, which the rating, option and edit handlers also call. A free-form answer
 * is edited in place by swapping a row's display text for an edit field, and activeFeedbackView
 * holds that row between showFeedbackEditor and hideFeedbackEditor. On submit, the answers are
 * read back from the views into a FeedbackAnswers and passed to the presenter with the primary
 * button's action. onDetach may save the reason selection to a session store.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.FeedbackAnswers;
import com.cybemex.mobilefirst.core.net.tos.FreeFormQuestionsLst;
import com.cybemex.mobilefirst.core.net.tos.OptionBasedQuestionLst;
import com.cybemex.mobilefirst.core.net.tos.RatingQuestionsLst;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.visitus.models.feedback.RetailFeedbackModel;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.FeedBackReason;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.FeedbackDetails;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.FreeFormQuestion;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.Option;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.OptionBasedQuestion;
import com.cybemex.mobilefirst.visitus.net.tos.feedback.RatingQuestion;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the action buttons and as the reason drop-down's selection
 * listener. ReasonDropDownAdapter reads the outer reasonDropDown to bold the current choice, which
 * is why it is an inner class.
 */
public class RetailFeedbackFragment extends BaseFragment implements View.OnClickListener,
        MFDropDown.OnItemSelectedListener {


    private static final String TAG = "srd";
    /**
     * View elements
     */
    private MFHeaderView headerView;
    /**
     * Read from the "DATA_MODEL" argument in loadFragmentArguments. Every binding method,
     * getPageType and the analytics map read it, so it must be loaded before initFragment runs.
     */
    private RetailFeedbackModel model;
    /**
     * Drop Down selector
     */

    private MFDropDown reasonDropDown;
    /**
     * topContainer and ratingContainer collapse when editing starts and expand when it ends. Each
     * ratingContainer row is tagged with its RatingQuestion.
     */
    private LinearLayout topContainer, ratingContainer;
    /**
     * Holds one inflated row per option question of the current reason, each tagged with its
     * OptionBasedQuestion. All rows are rebuilt from scratch on each reason change.
     */
    private LinearLayout optionContainer;
    /**
     * Holds one row per free-form question, tagged with its FreeFormQuestion. Each row has a
     * display text view and an edit field, and the two are swapped while editing.
     */
    private LinearLayout freeFormContainer;
    /**
     * buttonContainer holds Cancel and Done and is shown while editing. submitButtonContainer
     * holds the submit pair and is hidden while editing.
     */
    private ConstraintLayout buttonContainer, submitButtonContainer;
    /**
     * When the model supplies an Action for these buttons, it is stored in the button's tag, and
     * the click handlers read it back from there.
     */
    private RoundRectButton submitButton, submitCancelButton;
    private RoundRectButton cancelButton, doneButton;
    private EditText feedbackInput;
    private View fadedView;
    /**
     * Holds the row of the free-form question being edited, set by that row's click handler.
     * saveFeedbackText, showFeedbackEditor and hideFeedbackEditor all look up child views inside
     * it, so it must be set before any of them runs.
     */
    private View activeFeedbackView;
    /**
     * Receives the secondary button's logged action and the submitted answers.
     */
    RetailLandingPresenter mRetailLandingPresenter;
    // 1 while the whole form is shown, 0 while a feedback text is being edited
    private int mState;
    /**
     * Copied into SessionState.savedIndex when onDetach saves the session.
     */
    private int pendingIndex;
    /**
     * Set when the user leaves through the secondary button. It makes onDetach remove any saved
     * session instead of writing one.
     */
    private boolean exitRequested;
    /**
     * Read once, when the instance is created, so a later change to that session key is not seen
     * here. When true, onDetach does not save the session.
     */
    private boolean submitClicked = SessionStore2.getInstance().getBoolean("IS_SUBMIT_CLICKED");

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_retail_feedback;
    }

    @Override
    public String getPageType() {
        // Depends on model, so it is only valid after loadFragmentArguments has run.
        return model.getPageModel().getPageType();
    }

    @Override
    public void injectFragment() {
        // Fills this fragment's injected members from the application-wide dependency graph,
        // looked up through the application context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Casts each found view to its expected type. A missing id leaves that field null, and a view
     * of another type throws ClassCastException.
     */
    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.fragment_feedback_header);
        reasonDropDown = (MFDropDown) view.findViewById(AppResources10.Id.fragment_feedback_spinnerAction);
        topContainer = (LinearLayout) view.findViewById(AppResources10.Id.fragment_feedback_topContainer);
        ratingContainer = (LinearLayout) view.findViewById(AppResources10.Id.fragment_feeback_ratingTopContainer);
        optionContainer = (LinearLayout) view.findViewById(AppResources10.Id.fragment_optionformContainer);
        freeFormContainer = (LinearLayout) view.findViewById(AppResources10.Id.fragment_feeback_middleContainer);
        buttonContainer = (ConstraintLayout) view.findViewById(AppResources10.Id.fragment_feedback_btnContainer);
        submitButtonContainer = (ConstraintLayout) view.findViewById(AppResources10.Id.fragment_feedback_submitBtnContainer);
        submitButton = (RoundRectButton) view.findViewById(AppResources10.Id.fragment_feedback_btnSubmit);
        submitCancelButton = (RoundRectButton) view.findViewById(AppResources10.Id.fragment_feedback_submitBtnCancel);
        cancelButton = (RoundRectButton) view.findViewById(AppResources10.Id.fragment_feedback_btnCancel);
        doneButton = (RoundRectButton) view.findViewById(AppResources10.Id.fragment_feedback_btnDone);
        fadedView = view.findViewById(AppResources10.Id.fragment_feedback_fadedView);
    }


    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindViews(view);
        // Forces the soft keyboard visible and resizes the window around it during setup. onResume
        // later replaces this with resize only, and onStop switches the window to pan.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Starts in the full-form state, so Back leaves the fragment straight away and onDetach
        // may save the session.
        mState = 1;
        headerView.setTitle(model.getTitle());
        headerView.setMessage(model.getMessage());
        setupActionButtons();
        setupReasonSpinner();
        // The submit and secondary buttons get this listener in setupActionButtons, and only when
        // their action exists. Cancel and Done always get it.
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Binds the reasons through ReasonDropDownAdapter, then restores any reason flagged selected
     * in the model. The listener is attached before setSelection, so any selection event that
     * setSelection fires reaches onItemSelected and binds that reason's questions.
     */
    private void setupReasonSpinner() {
        ReasonDropDownAdapter reasonDropDownAdapter = new ReasonDropDownAdapter(getContext(), model.getFeedbackDetails());
        reasonDropDown.setAdapter(reasonDropDownAdapter);
        reasonDropDown.setOnItemSelectedListener(this);
        List<FeedBackReason> reasonList = model.getFeedbackDetails().getFeedBackReasons();
        if (reasonList != null) {
            for (int i = 0; i < reasonList.size(); i++) {
                Boolean selected = reasonList.get(i).getSelected();
                // Each flagged reason is selected in turn, so the last one wins: with reasons 1
                // and 3 flagged, the drop-down ends on 3.
                if (selected) {
                    reasonDropDown.setSelection(i);
                    updateSubmitState(hasAnyAnswer());
                }
            }
        }
        // Hiding the drop-down keeps its selection, so collectReason still sends the chosen
        // reason's id.
        if (model.getFeedbackDetails().getHideReason()) {
            reasonDropDown.setVisibility(View.GONE);
        }
    }

    /**
     * Uses state 2 when at least one answer exists and state 3 otherwise. submitFeedback also sets
     * state 3 right after sending.
     */
    private void updateSubmitState(boolean isEnable) {
        if (isEnable) {
            submitButton.setButtonState(2);
        } else {
            submitButton.setButtonState(3);
        }
    }


    /**
     * Looks up "PrimaryButton" and "SecondaryButton" in the model's button map. A missing entry
     * hides that button. A present one gets this fragment as listener and its Action as tag, which
     * submitFeedback and onSubmitCancel read back.
     */
    public void setupActionButtons() {
        Action submitButtonAction = model.getButtonMap().get("PrimaryButton");
        if (submitButtonAction != null) {
            submitButton.setText(submitButtonAction.getTitle());
            submitButton.setTag(submitButtonAction);
            submitButton.setOnClickListener(this);
        } else {
            submitButton.setVisibility(View.GONE);
        }
        Action submitCancelButtonAction = model.getButtonMap().get("SecondaryButton");
        if (submitCancelButtonAction != null) {
            submitCancelButton.setText(submitCancelButtonAction.getTitle());
            submitCancelButton.setTag(submitCancelButtonAction);
            submitCancelButton.setOnClickListener(this);
        } else {
            submitCancelButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getLog().d(TAG, "onResume called:" + ScreenUtils.isSoftKeyboardVisible(getContext(), feedbackInput));
        ((BaseActivity) getActivity()).setHeaderName(model.getPageModel().getHeader());
        // Drops the always-visible flag set in initFragment and keeps only resize, so coming back
        // to the fragment does not force the keyboard open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Switches to pan mode once the fragment stops, replacing the resize mode set in
        // initFragment and onResume.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getLog().d(TAG, "onDestroyView called");

    }


    @Override
    public void onClick(View view) {
        dispatchClick(view);
    }

    /**
     * Routes clicks by view id rather than by view reference. The shown code attaches this
     * listener to the submit, secondary, Cancel and Done buttons, and any other id is only logged.
     */
    private void dispatchClick(View view) {
        int viewId = view.getId();
        if (viewId == AppResources10.Id.fragment_feedback_feedbackTextContainer) {
            showFeedbackInput();
        } else if (viewId == AppResources10.Id.fragment_feedback_submitBtnCancel) {
            onSubmitCancel(view);
        } else if (viewId == AppResources10.Id.fragment_feedback_btnDone) {
            saveFeedbackText();
        } else if (viewId == AppResources10.Id.fragment_feedback_btnSubmit) {
            submitFeedback(view);
        } else if (viewId == AppResources10.Id.fragment_feedback_btnCancel) {
            cancelFeedbackEdit();
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid ViewId:: " + viewId);
        }
    }

    /**
     * exitRequested is set before onBackPressed so that, if the fragment then detaches, onDetach
     * removes the saved session instead of storing one. With the full form shown, onBackPressed
     * hands off straight to the base class.
     */
    private void onSubmitCancel(View view) {
        Action cancelSubmitAction = (Action) view.getTag();
        if (cancelSubmitAction != null) {
            mRetailLandingPresenter.logAction(cancelSubmitAction);
        }
        exitRequested = true;
        onBackPressed();
    }

    /**
     * Enters the editing state: mState becomes 0, the top and rating containers collapse over 200
     * ms, the submit bar hides, and the single input gets focus, the keyboard and the Cancel/Done
     * bar.
     */
    private void showFeedbackInput() {
        mState = 0;
        fadedView.setVisibility(View.GONE);
        MFAnimationUtils.animateCollpase(topContainer, 200);
        MFAnimationUtils.animateCollpase(ratingContainer, 200);
        submitButtonContainer.setVisibility(View.GONE);

        feedbackInput.setVisibility(View.VISIBLE);
        feedbackInput.requestFocus();
        buttonContainer.setVisibility(View.VISIBLE);
        ScreenUtils.showKeyboard(getActivity(), feedbackInput);

    }


    @Override
    public void loadFragmentArguments() {
        // Throws NullPointerException if the fragment was created without arguments. newInstance
        // always supplies them.
        Bundle args = getArguments();
        model = args.getParcelable("DATA_MODEL");
    }

    /**
     * This copy runs even when the keyboard is already down. hideFeedbackEditor then repeats the
     * copy and swaps the views.
     */
    void saveFeedbackText() {

        MFEditText editText = (MFEditText) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_etFeedbackText);
        MFTextView mfTextView = (MFTextView) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);
        mfTextView.setText(editText.getText());
        // Passing false makes hideFeedbackEditor copy the edit text into the display view and
        // recompute the submit state.
        hideFeedbackEditor(false);
    }

    void cancelFeedbackEdit() {
        // Passing true leaves the display text as it was. The edit field keeps the typed text
        // until the next showFeedbackEditor overwrites it from the display view.
        hideFeedbackEditor(true);
    }

    /**
     * Collects the reason first, then the ratings, free-form answers and options, into one
     * FeedbackAnswers. Each collector sets its list even when its container is empty, so an empty
     * list is sent rather than none.
     */
    void submitFeedback(View view) {
        FeedbackAnswers feedbackAnswers = new FeedbackAnswers();
        collectReason(feedbackAnswers);
        collectRatingAnswers(feedbackAnswers);
        collectFreeFormAnswers(feedbackAnswers);
        collectOptionAnswers(feedbackAnswers);
        // Hides the keyboard from whichever view has focus, since after editing that can be any
        // free-form row's edit field.
        if (ScreenUtils.isSoftKeyboardVisible(getContext())) {
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                ScreenUtils.hideKeyboard(getContext(), getActivity().getCurrentFocus());
            }
        }
        // The tag is the PrimaryButton action set in setupActionButtons; without it, nothing is
        // sent. After sending, the button goes to state 3, the same state used when there are no
        // answers, until an answer change calls updateSubmitState again.
        if (view.getTag() != null) {
            Action submitButtonAction = (Action) view.getTag();
            mRetailLandingPresenter.submitFeedback(submitButtonAction, feedbackAnswers);
            submitButton.setButtonState(3);
        }
    }

    /**
     * Maps the drop-down position straight onto the reason list, so the adapter's order must match
     * getFeedBackReasons. A null entry leaves the reason id unset.
     */
    private void collectReason(FeedbackAnswers feedbackAnswers) {
        int selectedIndex = reasonDropDown.getSelectedItemPosition();
        FeedBackReason reason = model.getFeedbackDetails().getFeedBackReasons().get(selectedIndex);
        if (reason != null) {
            feedbackAnswers.setFeedBackReasonId(reason.getId());
        }
    }

    /**
     * Takes each row's question from the row tag and its answer from the spinner position.
     * Unanswered rows are sent too: their value is the id of the option at that position, which
     * hasAnyAnswer treats as no answer when it is -1.
     */
    private void collectOptionAnswers(FeedbackAnswers feedbackAnswers) {
        List<OptionBasedQuestionLst> optionBasedQuestionLsts = new ArrayList<>();
        if (optionContainer != null && optionContainer.getChildCount() > 0) {
            for (int i = 0; i < optionContainer.getChildCount(); i++) {
                View questionView = optionContainer.getChildAt(i);
                OptionBasedQuestion optionBasedQuestion = (OptionBasedQuestion) questionView.getTag();
                Spinner spinner = (Spinner) questionView.findViewById(AppResources10.Id.fragment_option_feedback);
                if (spinner != null) {
                    int selectedIndex = spinner.getSelectedItemPosition();
                    Option option = optionBasedQuestion.getOptions().get(selectedIndex);
                    OptionBasedQuestionLst optionBasedQuestionLst = new OptionBasedQuestionLst();
                    optionBasedQuestionLst.setId(optionBasedQuestion.getId());
                    optionBasedQuestionLst.setValue(option.getId());
                    optionBasedQuestionLsts.add(optionBasedQuestionLst);
                }
            }
        }
        feedbackAnswers.setOptionBasedQuestionLst(optionBasedQuestionLsts);
    }


    /**
     * Reads the display text, the same view that hasAnyAnswer checks, so text left behind by
     * Cancel in the edit view is not collected here.
     */
    private void collectFreeFormAnswers(FeedbackAnswers feedbackAnswers) {
        List<FreeFormQuestionsLst> fflst = new ArrayList<>();
        if (freeFormContainer != null && freeFormContainer.getChildCount() > 0) {

            for (int i = 0; i < freeFormContainer.getChildCount(); i++) {
                View view = freeFormContainer.getChildAt(i);
                FreeFormQuestion freeFormQuestion = (FreeFormQuestion) view.getTag();
                MFTextView editText = (MFTextView) view.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);
                if (editText != null) {
                    FreeFormQuestionsLst freeFormQuestionsLst = new FreeFormQuestionsLst();
                    freeFormQuestionsLst.setId(freeFormQuestion.getId());
                    // An empty display text is sent as an empty string, not skipped.
                    freeFormQuestionsLst.setValue(editText.getText().toString());
                    fflst.add(freeFormQuestionsLst);
                }
            }
        }
        feedbackAnswers.setFreeFormQuestionsLst(fflst);
    }

    /**
     * Takes the question id from each row's tag and the value from its RatingBar, truncated to
     * int. For example, a rating of 3.5 is sent as 3, and a bar at zero stars is sent as 0.
     */
    private void collectRatingAnswers(FeedbackAnswers feedbackAnswers) {
        List<RatingQuestionsLst> rqLst = new ArrayList<>();
        if (ratingContainer != null && ratingContainer.getChildCount() > 0) {
            for (int i = 0; i < ratingContainer.getChildCount(); i++) {
                View rv = ratingContainer.getChildAt(i);
                RatingQuestion ratingQuestion = (RatingQuestion) rv.getTag();
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) rv.findViewById(AppResources10.Id.feedback_rating);
                if (ratingBar != null) {
                    RatingQuestionsLst ratingQuestionsLst = new RatingQuestionsLst();
                    ratingQuestionsLst.setId(ratingQuestion.getId());
                    ratingQuestionsLst.setValue((int) ratingBar.getRating());
                    rqLst.add(ratingQuestionsLst);
                }
            }
        }
        feedbackAnswers.setRatingQuestionsLst(rqLst);
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Builds one of two page variants. With the reason drop-down shown, it reports the
        // reason-for-visit page with a flow-completed event; with the drop-down hidden, it reports
        // the base feedback page with a flow-initiated event. Flow type and store number are added
        // in both cases.
        Map<String, Object> freeFormQuestionMap = new HashMap<>();
        if (!model.getFeedbackDetails().getHideReason()) {
            freeFormQuestionMap.put("pageName", "/mf/in store/feedback/reason for visit");
            freeFormQuestionMap.put("vzdl.events.flowcompleted", 1);
            freeFormQuestionMap.put("vzdl.page.flowName", AppConstants.IN_STORE_FEEDBACK_UNTRIGGERED);

        } else {
            freeFormQuestionMap.put("pageName", "/mf/in store/feedback");
            freeFormQuestionMap.put("vzdl.events.flowinitiated", 1);
            freeFormQuestionMap.put("vzdl.page.flowName", AppConstants.IN_STORE_FEEDBACK);
        }
        freeFormQuestionMap.put("vzdl.page.flowType", AppConstants.STORE_VISITS);
        freeFormQuestionMap.put("vzdl.search.storeNumber", model.getStoreNumber());
        return freeFormQuestionMap;
    }

    @Override
    public void onBackPressed() {
        // In the full-form state, Back goes to the base class. Otherwise it ends editing and keeps
        // the fragment: it expands the top and rating containers, restores the submit bar and
        // hides the edit bar.
        if (mState == 1) {
            super.onBackPressed();
        } else {
            mState = 1;
            if (ScreenUtils.isSoftKeyboardVisible(getContext())) {
                ScreenUtils.hideKeyboard(getActivity(), feedbackInput);
            }
            MFAnimationUtils.animateExpand(topContainer, 200);
            MFAnimationUtils.animateExpand(ratingContainer, 200);
            submitButtonContainer.setVisibility(View.VISIBLE);
            feedbackInput.setVisibility(View.GONE);
            buttonContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getLog().d(TAG, "onDetach called");
        // Saves the drop-down position and pendingIndex under "FEEDBACK_SESSION" only when
        // detaching from the full form, with no submit recorded at creation and no exit through
        // the secondary button. An exit through that button instead removes any saved entry.
        // Detaching while editing, or after a recorded submit, leaves the store unchanged.
        if (mState == 1 && !submitClicked && !exitRequested) {
            SessionState sessionState = new SessionState();
            sessionState.selectedItem = reasonDropDown.getSelectedItemPosition();
            sessionState.savedIndex = pendingIndex;
            SessionStore2.getInstance().putObject("FEEDBACK_SESSION", sessionState);
        }
        if (exitRequested) {
            SessionStore2.getInstance().removeAttribute("FEEDBACK_SESSION");

        }

    }

    /**
     * Pairs with loadFragmentArguments, which reads the model back from the same "DATA_MODEL" key.
     */
    public static RetailFeedbackFragment newInstance(RetailFeedbackModel model) {
        Bundle args = new Bundle();
        args.putParcelable("DATA_MODEL", model);
        RetailFeedbackFragment fragment = new RetailFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows the keyboard again for an event of this type, but only while a text is being edited
     * (mState 0).
     */
    public void onEventMainThread(DrawerLayoutHolder event) {
        if (mState == 0) {
            ScreenUtils.showKeyboard(getContext(), feedbackInput);
        }

    }

    /**
     * Hides the keyboard for any event of this type, from whichever view currently has focus.
     */
    public void onEventMainThread(DrawerLayoutController event) {
        if (ScreenUtils.isSoftKeyboardVisible(getContext())) {
            ScreenUtils.hideKeyboard(getContext(), getActivity().getCurrentFocus());
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Rebinds all three question groups from the chosen reason's id lists, then recomputes the
        // submit state from the new rows. A reason with id -1 still gets its questions bound, but
        // hasAnyAnswer returns false for it.
        FeedBackReason reason = model.getFeedbackDetails().getFeedBackReasons().get(position);
        if (reason != null) {
            bindRatingQuestions(reason.getRatingQuestionsLst());
            bindOptionQuestions(reason.getOptionBasedQuestionLst());
            bindFreeFormQuestions(reason.getFreeFormQuestionsLst());
            updateSubmitState(hasAnyAnswer());
        }
    }

    /**
     * Nothing is done here, so the previously bound questions stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemTappedWhenDisabled(View v) {

    }

    /**
     * Walks all rating questions in model order and keeps those whose id is in questionIds, so
     * rows follow the model's order, not the list's. For example, if the previous reason left 3
     * rows and the new one matches 1 question, row 0 is rebound, currentIndex ends at 1 and the
     * last 2 rows are removed. With 4 matches, 3 rows are rebound and one is inflated.
     */
    private void bindRatingQuestions(List<Integer> questionIds) {
        int childCount = this.ratingContainer.getChildCount();
        int currentIndex = 0;
        for (RatingQuestion rq : model.getFeedbackDetails().getRatingQuestions()) {
            if (questionIds.contains(rq.getId())) {
                View convertView = null;
                // Reuse existing rows first, inflate new ones only when needed
                if (currentIndex < childCount) {
                    convertView = ratingContainer.getChildAt(currentIndex++);
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.feedback_item_row, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    currentIndex++;
                    ratingContainer.addView(convertView, params);
                }
                RatingBar ratingBar = (RatingBar) convertView.findViewById(AppResources10.Id.feedback_rating);
                // Removes the old listener before the bar changes. Otherwise setNumStars and
                // setRating would fire it while the tag still points at the row's previous
                // question, writing this value into that question.
                ratingBar.setOnRatingBarChangeListener(null);
                ratingBar.setNumStars(rq.getRatingScale());
                // The rating comes from the question object, which the listener keeps updated, so
                // returning to an earlier reason shows the stars given before.
                ratingBar.setRating(rq.getRating());
                ratingBar.setTag(rq);
                // The new listener stores each change on the question tagged on the bar, then
                // rechecks the submit state.
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                        ((RatingQuestion) ratingBar.getTag()).setRating(v);
                        updateSubmitState(hasAnyAnswer());
                    }
                });
                MFTextView headerTextView = (MFTextView) convertView.findViewById(AppResources10.Id.fragment_feedback_ratingHeader);
                headerTextView.setText(rq.getText());
                // collectRatingAnswers reads the question id from this row tag.
                convertView.setTag(rq);

            }
        }
        // Drop rows left over from a previous reason
        if (currentIndex < ratingContainer.getChildCount()) {
            int removeTimes = ratingContainer.getChildCount() - currentIndex;
            for (int i = 0; i < removeTimes; i++) {
                ratingContainer.removeViewAt(ratingContainer.getChildCount() - 1);
            }
        }
    }

    /**
     * Runs its checks in order. A reason with id -1 returns false at once, whatever else is filled
     * in. After that, any rating above zero, any non-empty free-form display text, or any option
     * whose id is not -1 returns true. Example: with reason id 4, all ratings 0, empty texts and
     * one spinner on an option with id 7, the result is true; the same answers with reason id -1
     * give false.
     */
    public boolean hasAnyAnswer() {
        int selectedIndex = reasonDropDown.getSelectedItemPosition();
        FeedBackReason feedBackReason = model.getFeedbackDetails().getFeedBackReasons().get(selectedIndex);
        if (feedBackReason != null && feedBackReason.getId() == -1) {
            return false;
        }
        if (ratingContainer != null && ratingContainer.getChildCount() > 0) {
            for (int i = 0; i < ratingContainer.getChildCount(); i++) {
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ratingContainer.getChildAt(i).findViewById(AppResources10.Id.feedback_rating);
                if (ratingBar != null && ratingBar.getRating() > 0) {
                    return true;
                }
            }
        }


        if (freeFormContainer != null && freeFormContainer.getChildCount() > 0) {
            for (int i = 0; i < freeFormContainer.getChildCount(); i++) {
                // Reads the display view, so text typed in the edit field counts only after Done
                // copies it over, or when it was restored from the stored answer.
                MFTextView editText = (MFTextView) freeFormContainer.getChildAt(i).findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);

                getLog().d(TAG, "editText value: " + editText.getText());
                if (editText != null && !editText.getText().toString().isEmpty()) {
                    return true;
                }
            }
        }


        if (optionContainer != null && optionContainer.getChildCount() > 0) {
            for (int i = 0; i < optionContainer.getChildCount(); i++) {
                View view = optionContainer.getChildAt(i);
                Spinner spinnerView = (Spinner) view.findViewById(AppResources10.Id.fragment_option_feedback);
                if (spinnerView != null) {
                    OptionBasedQuestion optionBasedQuestion = (OptionBasedQuestion) view.getTag();
                    int selectedIndex0 = spinnerView.getSelectedItemPosition();
                    // The spinner position indexes the question's option list directly, in the
                    // same order OptionSpinnerAdapter uses.
                    Option option = optionBasedQuestion.getOptions().get(selectedIndex0);
                    if (option.getId() != -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlike rating rows, option rows are removed and re-inflated on every call. The chosen
     * position is kept on the question through setSelectedOptionId, so selecting a reason again
     * restores it.
     */
    private void bindOptionQuestions(List<Integer> questionIds) {
        optionContainer.removeAllViews();
        for (OptionBasedQuestion question : model.getFeedbackDetails().getOptionBasedQuestions()) {
            if (questionIds.contains(question.getId())) {
                View convertView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.feedback_spinner_item_row, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final OptionBasedQuestion optionQuestion = question;
                convertView.setTag(question);
                MFTextView textView = (MFTextView) convertView.findViewById(AppResources10.Id.fragment_feedback_subHeader);
                Spinner spinner = (Spinner) convertView.findViewById(AppResources10.Id.fragment_option_feedback);
                textView.setText(question.getText());
                OptionSpinnerAdapter optionAdapter = new OptionSpinnerAdapter(question.getOptions());
                // Set before the adapter is attached, so getDropDownView can ask this spinner
                // which position to bold.
                optionAdapter.mSpinner = spinner;
                spinner.setAdapter(optionAdapter);
                spinner.setTag(question);
                // getSelectedOptionId holds a spinner position, because the listener below stores
                // the position into it, so it goes to setSelection unchanged.
                spinner.setSelection(question.getSelectedOptionId(), true);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (optionQuestion != null) {
                            optionQuestion.setSelectedOptionId(position);
                            updateSubmitState(hasAnyAnswer());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                optionContainer.addView(convertView, params);
            }
        }
    }

    /**
     * Lists a question's options by position, and getItemId returns that position. mSpinner is set
     * by bindOptionQuestions after construction and must be set before the drop-down list is
     * drawn.
     */
    class OptionSpinnerAdapter extends BaseAdapter {
        private List<Option> mList;
        private Spinner mSpinner;

        OptionSpinnerAdapter(List<Option> mList) {
            this.mList = mList;
        }


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.layout_spinner_feedback_item, parent, false);
            }
            final Option option = (Option) getItem(position);
            MFTextView textView = (MFTextView) convertView.findViewById(AppResources10.Id.layout_spinnerfeedbackitem_title);
            textView.setText(option.getText());
            // Position 0 keeps the layout's text color, and every other selected option is drawn
            // in black.
            if (position != 0) {
                textView.setTextColor(ResourceUtils2.getColor(convertView.getContext(), AppResources10.Color2.black));
            }
            return convertView;
        }

        /**
         * Reuses rows through a holder kept in the view tag. It shows the spinner's current choice
         * in bold by wrapping its text in b tags and parsing the result with Html.fromHtml.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            OptionViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.layout_spinner_feedback_dropdown, parent, false);
                holder = new OptionViewHolder();
                holder.titleView = (MFTextView) convertView.findViewById(AppResources10.Id.layout_spinnerfeedbackdropdown_title);
                convertView.setTag(holder);
            } else {
                holder = (OptionViewHolder) convertView.getTag();
            }
            final Option option = (Option) getItem(position);
            if (mSpinner.getSelectedItemPosition() == position) {
                SpannableStringBuilder builder = new SpannableStringBuilder("<b>");
                builder.append(option.getText()).append("</b>");
                holder.titleView.setText(Html.fromHtml(builder.toString()), TextView.BufferType.SPANNABLE);
            } else {
                holder.titleView.setText(option.getText());
            }

            return convertView;
        }

        /**
         * Caches a drop-down row's title view, so a recycled row skips findViewById.
         */
        class OptionViewHolder {
            MFTextView titleView;

            private OptionViewHolder() {
            }
        }
    }

    /**
     * Hands the reason list to MFDropDownAdapter and overrides getItem to read the same list from
     * FeedbackDetails, so positions line up with collectReason and onItemSelected.
     */
    class ReasonDropDownAdapter extends MFDropDownAdapter {
        private FeedbackDetails feedbackDetails;

        ReasonDropDownAdapter(Context context, FeedbackDetails feedbackDetails) {
            super(context, feedbackDetails.getFeedBackReasons());
            this.feedbackDetails = feedbackDetails;
        }


        @Override
        public Object getItem(int position) {
            return feedbackDetails.getFeedBackReasons().get(position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ReasonViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.layout_spinner_feedback_dropdown, parent, false);
                holder = new ReasonViewHolder();
                holder.titleView = (MFTextView) convertView.findViewById(AppResources10.Id.layout_spinnerfeedbackdropdown_title);
                convertView.setTag(holder);
            } else {
                holder = (ReasonViewHolder) convertView.getTag();
            }
            final FeedBackReason reason = (FeedBackReason) getItem(position);
            // Compares against the outer reasonDropDown, so the open list bolds the reason
            // currently chosen there.
            if (reasonDropDown.getSelectedItemPosition() == position) {
                SpannableStringBuilder builder = new SpannableStringBuilder("<b>");
                builder.append(reason.getText()).append("</b>");
                holder.titleView.setText(Html.fromHtml(builder.toString()), TextView.BufferType.SPANNABLE);
            } else {
                holder.titleView.setText(reason.getText());
            }

            return convertView;
        }

        class ReasonViewHolder {
            MFTextView titleView;

            private ReasonViewHolder() {
            }
        }
    }

    /**
     * Rebuilds one row per matching free-form question, in model order. Each row's display view
     * shows the stored user answer, with the suggested text as hint, and opens the editor when
     * tapped.
     */
    private void bindFreeFormQuestions(List<Integer> questionIds) {
        freeFormContainer.removeAllViews();
        for (FreeFormQuestion ffq : model.getFeedbackDetails().getFreeFormQuestions()) {
            if (questionIds.contains(ffq.getId())) {
                View convertView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.feedback_freeform_item_row, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView.setTag(ffq);
                final FreeFormQuestion freeFormQuestion = ffq;
                MFTextView mftextView = (MFTextView) convertView.findViewById(AppResources10.Id.fragment_feedback_subHeader);
                MFEditText mfeditText = (MFEditText) convertView.findViewById(AppResources10.Id.fragment_feedback_etFeedbackText);
                MFTextView mftextViewAnswer = (MFTextView) convertView.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);
                // Records every change to the edit field on the question, whether or not Done is
                // pressed afterwards. The stored value fills both views when this reason is bound
                // again.
                mfeditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        freeFormQuestion.setUserAnswer(editable.toString());
                    }
                });
                mftextView.setText(freeFormQuestion.getText());
                mftextViewAnswer.setHint(freeFormQuestion.getSuggestedText());
                // The display view carries its row as tag, so the click handler can set
                // activeFeedbackView without searching the container.
                mftextViewAnswer.setTag(convertView);
                mftextViewAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activeFeedbackView = (View) view.getTag();
                        showFeedbackEditor();
                    }
                });
                if (freeFormQuestion.getUserAnswer() != null) {
                    mfeditText.setText(freeFormQuestion.getUserAnswer());
                    mftextViewAnswer.setText(freeFormQuestion.getUserAnswer());
                }
                freeFormContainer.addView(convertView, params);
            }
        }
    }

    /**
     * Collapses all three upper containers, swaps the button bars, copies the display text into
     * the edit field and shows that field in place of the display view. The cursor goes to the
     * end: for a text of "Great", it lands at position 5.
     */
    private void showFeedbackEditor() {
        MFAnimationUtils.animateCollpase(ratingContainer, 200);
        MFAnimationUtils.animateCollpase(optionContainer, 200);
        MFAnimationUtils.animateCollpase(topContainer, 200);
        submitButtonContainer.setVisibility(View.GONE);
        buttonContainer.setVisibility(View.VISIBLE);
        MFTextView editText = (MFTextView) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);
        MFEditText editText1 = (MFEditText) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_etFeedbackText);
        // Hides the fade over long text while the full edit field is shown. hideFeedbackEditor
        // decides again whether the fade is needed.
        activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_fadedView).setVisibility(View.GONE);
        editText1.setText(editText.getText().toString());
        activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText).setVisibility(View.GONE);
        editText1.setVisibility(View.VISIBLE);
        editText1.requestFocus();
        editText1.setSelection(editText1.getText().length());
        ScreenUtils.showKeyboard(getActivity(), editText1);
    }

    /**
     * The view swap, text copy, submit-state update and fade always happen; the keyboard is hidden
     * only while it is up. The containers and buttons are restored either way.
     */
    private void hideFeedbackEditor(boolean isCancelled) {
        MFAnimationUtils.animateExpand(ratingContainer, 200);
        MFAnimationUtils.animateExpand(optionContainer, 200);
        MFAnimationUtils.animateExpand(topContainer, 200);
        submitButtonContainer.setVisibility(View.VISIBLE);
        buttonContainer.setVisibility(View.GONE);
        MFEditText editText = (MFEditText) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_etFeedbackText);
        MFTextView mfView = (MFTextView) activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_tvFeedbackText);
        editText.setVisibility(View.GONE);
        mfView.setVisibility(View.VISIBLE);
        if (!isCancelled) {
            mfView.setText(editText.getText());
        }
        updateSubmitState(hasAnyAnswer());

        // Shows the fade over the display view when the edit text has more than three lines, and
        // hides it for three or fewer.
        if (editText.getLineCount() > 3) {
            activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_fadedView).setVisibility(View.VISIBLE);
        } else {
            activeFeedbackView.findViewById(AppResources10.Id.fragment_feedback_fadedView).setVisibility(View.GONE);
        }
        if (ScreenUtils.isSoftKeyboardVisible(getContext())) {
            ScreenUtils.hideKeyboard(getActivity(), editText);
        }
    }

    /**
     * Snapshot that onDetach stores under "FEEDBACK_SESSION": selectedItem is the reason drop-down
     * position, and savedIndex is pendingIndex.
     */
    public class SessionState {
        int selectedItem;
        int savedIndex;
    }
}
