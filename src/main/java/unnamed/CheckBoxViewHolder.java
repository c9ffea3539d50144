/*
 * Fills a multi-select option row that has an optional footer with primary and secondary action
 * buttons. While the row can take input, bindMessage reads both actions from the item's button map
 * and shows or hides each button. It then sets the primary button's state from whether any child
 * is selected. A button tap posts the action title as a user message, then a bot animation. It
 * then sends a page action with a search request, in which only the primary action carries the
 * selected children's feed terms. Afterwards the row and its buttons are disabled. Rows that
 * cannot take input and are not last in the shared message list are disabled at bind time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckBoxViewHolder extends OptionViewHolder{

    /**
     * Kept as a field because onSelectionChanged reads it again after binding to choose the button
     * state.
     */
    ActionModel3 primaryAction;
    /**
     * Both buttons stay null until bindButtons finds an action to show, which is why
     * disableButtons and onSelectionChanged check for null.
     */
    private RoundRectButton secondaryButton = null;
    private RoundRectButton primaryButton = null;
    private HashMap<String,String> buttonMap = new HashMap<String, String>();
    ViewGroup itemView = null;

    public CheckBoxViewHolder(View itemView) {
        super(itemView);
        this.itemView = (ViewGroup)itemView;
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "CHeckBoxViewHolder ");
    }

    @Override
    public int getLayoutResId(String s) {
        // A null message type falls back to the title layout, and only "contentOption" gets the
        // check-box option layout.
        if(s == null)
            return AppResources10.Layout2.chat_content_title;
        switch (s)
        {
            case "contentOption":
                return AppResources10.Layout2.support_check_box_option;
            default:
                return AppResources10.Layout2.chat_content_title;
        }
    }

    @Override
    public void bindMessage(MessageListModel item) {
        super.bindMessage(item);

        // Without child options nothing is bound and the row is not disabled either.
        if(item.getChildMessageListModelList() == null)
            return;

    if(canInteract(item))
    {
        sessionRestricted = true;

        ChildMessageListModel childItem = item.getChildMessageListModelList().get(0);

        bindButtons(item);
        onSelectionChanged();
    }
    else if(getAdapterPosition() != SupportMessageList2.getInstance().size() - 1)
        {
            itemView.setEnabled(false);
            setChildrenEnabled(itemView, false);
            disableButtons();
            setOptionsEnabled(false);
        }
    }

    private void bindButtons(MessageListModel item) {
        primaryAction = item.getButtonMapJson().get("PrimaryButton");
        final ActionModel3 secondaryAction = item.getButtonMapJson().get("SecondaryButton");


        // With neither action present the footer is hidden and the button fields keep their
        // earlier values, which are null on a first bind.
        if(primaryAction == null && secondaryAction == null){
            itemView.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.GONE);
            return;
        }
        LinearLayout footerContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.footerBtnContainer);
        footerContainer.setVisibility(View.VISIBLE);
        secondaryButton = (RoundRectButton) footerContainer.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) footerContainer.findViewById(AppResources10.Id.btn_right);

        if(primaryAction != null) {
            primaryButton.setVisibility(View.VISIBLE);
            // A disabled action starts in button state 3, the same state disableButtons applies,
            // and any other action starts in state 2.
            if (primaryAction.isDisableAction())
                primaryButton.setButtonState(3);
            else
                primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performButtonAction(primaryAction, true);

                }
            });
            primaryButton.setText(primaryAction.getTitle());
        }
        else
            primaryButton.setVisibility(View.GONE);



        if(secondaryAction != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setOnClickListener(this);
            secondaryButton.setText(secondaryAction.getTitle());
            // This listener replaces the one set two lines above, so a secondary tap runs
            // performButtonAction with no feed terms.
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performButtonAction(secondaryAction, false);
                }
            });
        }else
            secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public void onSelectionChanged() {
        // Any selected child makes the primary button state 2. Otherwise the action's disable flag
        // decides. For example, with no child ticked and a disabled action the state is 3, and
        // ticking one child changes it to 2.
        boolean itemSelected = false;
        for (ChildMessageListModel entry : messageListModel.getChildMessageListModelList()) {
            if (entry != null && entry.isSelected()) {
                itemSelected = true;
                break;
            }
        }
        if(itemSelected){
            if(primaryButton != null)
                primaryButton.setButtonState(2);
        }else if(primaryAction != null && primaryButton != null) {
            if(primaryAction.isDisableAction())
                primaryButton.setButtonState(3);
            else
                primaryButton.setButtonState(2);
        }
    }

    /**
     * Only the primary button passes true, so only it attaches the selected feed terms to the
     * search request.
     */
    private void performButtonAction(ActionModel3 action, boolean feedIncludedInSearch){
        if(null != action) {
            OpenPageAction openPageAction = new OpenPageAction(action.getTitle(), action.getPageType(), action
                    .getAppContext(), action.getPresentationStyle());
            mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(action.getTitle()));
            mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
            SearchRequest2 searchRequest = new SearchRequest2(MobileFirstApplication.getAppContext());
            // The search term is null when the action has no extra parameters or no "searchTerm"
            // key.
            searchRequest.setSearchTerm((action.getExtraParam() != null && action.getExtraParam().containsKey("searchTerm")) ? action.getExtraParam().get("searchTerm") : null);
            if(feedIncludedInSearch)
                searchRequest.setFeedTerms(collectSelectedFeedTerms());
            mSupportSearchPresenter.sendActionRequest(openPageAction, searchRequest);
        }

        // The pending flag and the disabling below run even when action is null, so a tap always
        // locks the row.
        mSupportSearchPresenter.supportView.setActionPending(true);

        setChildrenEnabled(itemView, false);
        disableButtons();
        setOptionsEnabled(false);
    }

    /**
     * Adds one entry for each selected child that has a "FeedLink" action; that entry is null when
     * the link has no "searchTerm". For example, if A is selected with a FeedLink term "x", B is
     * selected with no FeedLink and C is unselected, the result is ["x"].
     */
    private ArrayList<String> collectSelectedFeedTerms(){
        ArrayList<String> feedTerms = new ArrayList<String>();
        for (ChildMessageListModel entry : messageListModel.getChildMessageListModelList()){
            if(entry != null && entry.isSelected()){
                ActionModel3 action = (entry.getButtonMapJson().containsKey("FeedLink")) ? entry.getButtonMapJson().get("FeedLink") : null;
                if(action != null){
                    feedTerms.add(((action.getExtraParam() != null && action.getExtraParam().containsKey("searchTerm")) ? action.getExtraParam().get("searchTerm") : null));
                }
            }

        }
        return feedTerms;
    }

    public void disableButtons(){
        if(primaryButton != null)
            primaryButton.setButtonState(3);
        if(secondaryButton != null)
            secondaryButton.setButtonState(3);
    }
}
