/*
 * Binds a scrollable form message into a list row: the first child message supplies a header,
 * generated content views, an optional checkbox and up to two footer buttons. bindMessage drives
 * setup. Reaching the scroll end and toggling the checkbox set the scrollEnded and checked flags,
 * and each change re-runs updateButtonState to pick the primary button's state. Pressing a footer
 * button posts the user's echo and a bot animation message, sends an OpenPageAction through the
 * presenter, then locks scrolling and disables the row. Rows that can no longer interact and are
 * not last in the list get the same lockdown when bound.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.views.SupportScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class ScrollFormViewHolder extends SupportAbstractViewHolder implements RoundRectCheckBox.OnCheckedChangeListener, SupportScrollView.OnScrollViewEndListener {

    /**
     * Views this holder added to contentLayout3, kept so that a rebind removes only these and
     * leaves other children of the layout in place.
     */
    private ArrayList<View> contentViews = new ArrayList<>();

    private final LinearLayout contentLayout3;

    private final SupportScrollView scrollView;

    private final RoundRectCheckBox checkBox;

    private final RelativeLayout checkBoxContainer;

    private final MFTextView checkBoxText;

    /**
     * Set only by onScrollViewEnd and never reset in this class, so once the end is reached on
     * this holder, later binds keep the flag.
     */
    private boolean scrollEnded;

    /**
     * Mirrors the checkbox. setCheckBoxText puts it back on the box on each bind, so a recycled
     * holder carries the checked state from its previous message.
     */
    private boolean checked;

    /**
     * Assigned only when a footer button model exists and null until then, which updateButtonState
     * and resetButtons guard against.
     */
    private RoundRectButton primaryButton;

    private RoundRectButton secondaryButton;

    private ViewGroup rootView;

    /**
     * All view lookups happen once here. The passed view is cast to ViewGroup for rootView, so it
     * must be one.
     */
    public ScrollFormViewHolder(View view) {
        super(view);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "ScrollFormViewHolder");
        contentLayout3 = (LinearLayout) view.findViewById(AppResources10.Id.linear_layout_content_list);
        scrollView = (SupportScrollView) view.findViewById(AppResources10.Id.scroll_view_content_container);
        checkBox = (RoundRectCheckBox) view.findViewById(AppResources10.Id.round_rect_checkbox);
        checkBoxContainer = (RelativeLayout) view.findViewById(AppResources10.Id.relative_checkbox_container);
        checkBoxText = (MFTextView) view.findViewById(AppResources10.Id.text_view_checkbox);
        scrollEnded = false;
        checked = false;
        rootView = (ViewGroup) view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindMessage(MessageListModel messageListModel) {
        // Only the first child message is used. An absent or empty child list, or a null first
        // child, returns early and leaves the row as it was last bound.
        if (messageListModel.getChildMessageListModelList() == null ||
                messageListModel.getChildMessageListModelList().size() <= 0) {
            return;
        }

        final ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
        if (childMessageListModel == null) {
            return;
        }

        // The interactive path re-enables a row that an earlier bind or click may have locked. It
        // then fills the checkbox before the footer so that updateButtonState sees this bind's
        // checkbox visibility and buttons.
        if (canInteract(messageListModel)) {
            eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
            sessionRestricted = true;
            rootView.setEnabled(true);
            scrollView.setEnabled(true);
            scrollView.setTouchLocked(false);

            checkBox.setOnCheckedChangeListener(this);

            updateHeader(messageListModel);

            populateContent(childMessageListModel);

            setCheckBoxText(childMessageListModel.getCheckBoxText());

            rootView.setTag(childMessageListModel);
            setupFooterButtons(childMessageListModel);
            updateButtonState();

        } else {
            // Non-interactive rows are locked only when they are not the last entry in the shared
            // message list. The last row keeps whatever state it already has.
            if( getAdapterPosition() != SupportMessageList2.getInstance().size() - 1) {
                MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "ScrollFormViewHolder--- Disable ");
                scrollView.setTouchLocked(true);
                rootView.setEnabled(false);
                checkBox.setEnabled(false);
                onViewAttached();
                resetButtons();
            }
        }
    }

    /**
     * The checkbox row is hidden by default. Non-empty text shows it, enables the box and
     * reapplies the stored checked flag. A hidden checkbox counts as satisfied in
     * updateButtonState.
     */
    private void setCheckBoxText(String checkBoxText) {
        checkBoxContainer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(checkBoxText)) {
            checkBoxContainer.setVisibility(View.VISIBLE);
            this.checkBoxText.setText(checkBoxText);
            checkBox.setEnabled(true);
            checkBox.setChecked(checked);
        }
    }

    /**
     * Registers the scroll-end listener, then removes only the previous bind's views before
     * generating new ones, so rebinding does not stack content.
     */
    private void populateContent(final ChildMessageListModel childMessageListModel) {
        scrollView.setOnScrollViewEndListener(this);

        for (View v : contentViews) {
            contentLayout3.removeView(v);
        }
        contentViews.clear();

        addContentViews(childMessageListModel);
    }

    /**
     * Each inner list becomes one generated view, added in order. Null inner lists and null
     * generated views are skipped. For example, three inner lists with one null yield two views.
     */
    private void addContentViews(final ChildMessageListModel childMessageListModel) {
        if (childMessageListModel.getContentListModels() != null &&
                childMessageListModel.getContentListModels().size() > 0) {
            ArrayList<ArrayList<ContentListModel>> contentListModels = childMessageListModel.getContentListModels();
            for (int i = 0; i < contentListModels.size(); i++) {
                ArrayList<ContentListModel> contentListModels1 = contentListModels.get(i);
                if (contentListModels1 != null) {
                    View view = SupportUiGenerator.getInstance().createViews(
                            contentLayout3.getContext(), childMessageListModel, contentListModels1, null);
                    if (view != null) {
                        contentLayout3.addView(view);
                        contentViews.add(view);
                    }
                }
            }
        }
    }

    /**
     * Disables the root's direct children and, for children that are groups, their direct children
     * as well. Views nested deeper than two levels keep their enabled state.
     */
    @Override
    public void onViewAttached() {
        if(rootView != null){
            for(int i = 0; i < rootView.getChildCount(); i++){
                if(rootView.getChildAt(i) instanceof ViewGroup){
                    disableViewGroup((ViewGroup) rootView.getChildAt(i));
                } else{
                    rootView.getChildAt(i).setEnabled(false);
                }
            }
        }
    }

    private void disableViewGroup(final ViewGroup viewGroup){
        for(int j = 0; j < viewGroup.getChildCount(); j++){
            viewGroup.getChildAt(j).setEnabled(false);
        }
    }

    /**
     * The footer container starts hidden and becomes visible only if the button map has a
     * PrimaryButton or SecondaryButton entry. Click listeners are replaced on each bind, so a
     * recycled holder sends the current message's action.
     */
    private void setupFooterButtons(final ChildMessageListModel childMessageListModel) {
        RelativeLayout container = (RelativeLayout) rootView.findViewById(AppResources10.Id.footerBtnContainer);
        container.setVisibility(View.GONE);

        if (childMessageListModel.getButtonMapJson() == null) {
            return;
        }

        final ActionModel3 primaryButtonModel = childMessageListModel.getButtonMapJson().get("PrimaryButton");
        final ActionModel3 secondaryButtonModel = childMessageListModel.getButtonMapJson().get("SecondaryButton");
        if (primaryButtonModel == null && secondaryButtonModel == null) {
            return;
        }

        container.setVisibility(View.VISIBLE);

        secondaryButton = (RoundRectButton) container.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) container.findViewById(AppResources10.Id.btn_right);

        if (primaryButtonModel != null) {
            primaryButton.setVisibility(View.VISIBLE);
            // The primary starts in state 3 here. updateButtonState, which bindMessage runs right
            // after, may raise it to state 2.
            primaryButton.setButtonState(3);
            primaryButton.setText(primaryButtonModel.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClicked(primaryButtonModel);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        // Unlike the primary, the secondary is enabled at once, and its state does not depend on
        // scrolling or the checkbox.
        if (secondaryButtonModel != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setEnabled(true);
            secondaryButton.setButtonState(1);
            secondaryButton.setText(secondaryButtonModel.getTitle());
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClicked(secondaryButtonModel);
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * The user's echo and the bot animation are posted before the action is sent. The row is then
     * locked the same way as a non-last, non-interactive row in bindMessage.
     */
    private void onButtonClicked(final ActionModel3 offreActionModel) {
        if (offreActionModel == null) {
            return;
        }

        final OpenPageAction action = new OpenPageAction(offreActionModel.getTitle(), offreActionModel.getPageType(), offreActionModel.getAppContext(), offreActionModel.getPresentationStyle());
        mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(offreActionModel.getTitle()));
        mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
        mSupportSearchPresenter.sendActionWithParams(action, buildButtonExtras(offreActionModel));
        scrollView.setTouchLocked(true);
        rootView.setEnabled(false);
        checkBox.setEnabled(false);
        onViewAttached();
        resetButtons();
    }

    /**
     * Copies the extra params into a new map, or returns null when the model reports none. A model
     * without extras therefore sends its action with null params.
     */
    private HashMap<String, String> buildButtonExtras(final ActionModel3 actionModel) {
        return actionModel.hasExtraParam() ? new HashMap<>(actionModel.getExtraParam()) : null;
    }

    /**
     * Puts both buttons into state 3. Buttons that setupFooterButtons never assigned are skipped.
     */
    public void resetButtons() {
        if (primaryButton != null) {
            primaryButton.setButtonState(3);
        }
        if (secondaryButton != null) {
            secondaryButton.setButtonState(3);
        }
    }

    // The primary button is enabled only once the box is checked (or no box is shown) and the content was scrolled to the end or needs no scrolling.
    private void updateButtonState() {
        if(primaryButton == null) {
            return;
        }

        // Example: with the checkbox shown but unchecked, the first clause is false and the button
        // gets state 3. After the box is checked, if the content is not taller than the view or
        // has been scrolled to the end, both clauses hold and the button gets state 2.
        if ((checked || checkBoxContainer.getVisibility() != View.VISIBLE) && (scrollEnded || !scrollView.isContentTaller())) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
        checked = isChecked;
        updateButtonState();
    }

    @Override
    public void onScrollViewEnd() {
        scrollEnded = true;
        updateButtonState();
    }
}
