/*
 * Shows a message's children as a selectable list in a RecyclerView, with a footer of up to two
 * buttons. When the message has children and canInteract allows it, the holder enables its views
 * and attaches a ChildMessageAdapter that is given this holder. It then sets up the buttons from
 * the message's button map and sets the primary button's state. Otherwise it disables everything,
 * unless it is the last item in SupportMessageList2. A button press posts the action title as a
 * user message and a bot animation message, sends an OpenPageAction request, then shows progress
 * and disables the children and both buttons.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

class RadioFooterViewHolder(itemView: View) : SupportAbstractViewHolder(itemView) {

    private val itemGroup: ViewGroup = itemView as ViewGroup
    /**
     * Assigned in bindMessage, and bindButtons looks the two buttons up again inside the footer
     * container.
     */
    lateinit var radioRecycler: RecyclerView
    lateinit var primaryButton: RoundRectButton
    lateinit var secondaryButton: RoundRectButton
    /**
     * Written only by bindButtons. The primary click listener and updatePrimaryButtonState read it
     * to choose the button's state.
     */
    var primaryAction: ActionModel3? = null
        private set
    /**
     * True only after an interactive bind, and false after a non-latest item is disabled.
     */
    var isViewClickable = false
        private set

    override fun onViewAttached() {
        super.onViewAttached()
    }

    override fun bindMessage(messageListModel: MessageListModel?) {
        this.messageListModel = messageListModel

        radioRecycler = itemGroup.findViewById(R.id.radiobtn_holder_view)
        val context = MobileFirstApplication.getAppContext()
        radioRecycler.setLayoutManager(LinearLayoutManager(context))

        primaryButton = itemGroup.findViewById(R.id.btn_right)
        secondaryButton = itemGroup.findViewById(R.id.btn_left)

        // A null message throws here, after it has been stored and the views looked up.
        messageListModel!!
        val childMessageModels = messageListModel.childMessageListModelList
        if (childMessageModels != null && canInteract(messageListModel)) {

            sessionRestricted = true
            isViewClickable = true
            itemGroup.setEnabled(true)
            setChildrenEnabled(itemGroup, true)
            val radioAdapter = ChildMessageAdapter(childMessageModels, this)
            radioRecycler.adapter = radioAdapter
            bindButtons(messageListModel)
            updatePrimaryButtonState()
        } else {
            // Compares this holder's position with the last index. For example, with 5 messages,
            // position 4 counts as latest and keeps its current enabled state, while position 2 is
            // disabled.
            val isLatest =
                adapterPosition == SupportMessageList2.getInstance().size - 1
            if (!isLatest) {
                itemGroup.setEnabled(false)
                isViewClickable = false
                setChildrenEnabled(itemGroup, false)
                resetButtonStates()
            }
        }


    }

    private fun bindButtons(messageListModel: MessageListModel) {
        primaryAction =
            messageListModel.getButtonMapJson().get("PrimaryButton")
        val secondaryAction =
            messageListModel.getButtonMapJson().get("SecondaryButton")
        // With neither key present in the button map, the whole footer container is hidden.
        if (primaryAction == null && secondaryAction == null) {
            itemView.findViewById<View>(R.id.footerBtnContainer)
                .setVisibility(View.GONE)
        } else {
            val btnContainer: LinearLayout =
                itemView.findViewById(R.id.footerBtnContainer)
            btnContainer.setVisibility(View.VISIBLE)
            this.secondaryButton =
                btnContainer.findViewById<View>(R.id.btn_left) as RoundRectButton
            this.primaryButton =
                btnContainer.findViewById<View>(R.id.btn_right) as RoundRectButton
            if (primaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE)
                // A disabled action starts in state 3 and any other in state 2, the same mapping
                // updatePrimaryButtonState uses when nothing is selected.
                if (primaryAction!!.isDisableAction()) {
                    primaryButton.setButtonState(3)
                } else {
                    primaryButton.setButtonState(2)
                }
                primaryButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        performAction(primaryAction, true)
                    }
                })
                primaryButton.setText(primaryAction!!.getTitle())
            } else {
                primaryButton.setVisibility(View.GONE)
            }
            if (secondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE)
                secondaryButton.setOnClickListener(this)
                secondaryButton.setText(secondaryAction.getTitle())
                secondaryButton.setEnabled(true)
                secondaryButton.setButtonState(1)
                secondaryButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        performAction(secondaryAction, false)
                    }
                })
            } else {
                secondaryButton.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Any selected child puts the primary button in state 2. With none selected, the action's
     * disable flag decides between 3 and 2. For example, three unselected children and a disable
     * action give 3, and selecting one gives 2.
     */
    fun updatePrimaryButtonState() {
        var hasSelection = false
        val childMessageListModels = messageListModel!!.childMessageListModelList

        for (model in childMessageListModels) {
            if (model != null && model.isSelected()) {
                hasSelection = true
                break
            }
        }

        if (hasSelection) {
            if (primaryButton != null) {
                primaryButton.setButtonState(2)
            }
        } else {
            // A null primaryAction makes the comparison false, so the button goes to state 2.
            val shouldDisable = primaryAction?.isDisableAction() == true
            if (shouldDisable) {
                primaryButton.setButtonState(3)
            } else {
                primaryButton.setButtonState(2)
            }
        }
    }

    /**
     * A null action sends no request, but progress is still shown and the footer is still
     * disabled.
     */
    private fun performAction(action: ActionModel3?, sendAdviceId: Boolean) {
        if (action != null) {

            val buttonAction: Action = OpenPageAction(
                action.getTitle(),
                action.getPageType(),
                action.getAppContext(),
                action.getPresentationStyle()
            )
            mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(action.getTitle()))
            mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage())

            val out = SearchRequest2(MobileFirstApplication.getAppContext())
            // The search term comes from the action's extraParam, or null when that map or its
            // searchTerm key is missing.
            out.setSearchTerm(if (action.extraParam != null && action.extraParam!!.containsKey("searchTerm")) action.extraParam!!["searchTerm"] else null)
            // Only the primary button attaches the feed terms of the selected children.
            if (sendAdviceId) {
                out.setFeedSearchTerms(collectFeedSearchTerms())
            }
            mSupportSearchPresenter.sendActionRequest(buttonAction, out)
        }
        // The safe call skips showing progress when the view has no progress bar.
        mSupportSearchPresenter.supportView.progressBar?.visibility = View.VISIBLE
        setChildrenEnabled(itemGroup, false)
        resetButtonStates()
    }

    /**
     * Adds one entry per selected child that has a FeedLink action: that action's searchTerm, or
     * null. For example, with A selected with term "x", B selected without FeedLink, and C
     * unselected, the result is ["x"].
     */
    private fun collectFeedSearchTerms(): ArrayList<String?> {
        val adviceList: ArrayList<String?> = ArrayList()
        for (model in messageListModel!!.childMessageListModelList) {
            if (model != null && model.isSelected()) {
                val feedAction =
                    if (model.buttonMapJson.containsKey("FeedLink")) model.buttonMapJson["FeedLink"] else null
                if (feedAction != null) {
                    adviceList.add(
                        if (feedAction.extraParam != null && feedAction.extraParam!!.containsKey(
                                "searchTerm"
                            )
                        ) feedAction.extraParam!!["searchTerm"] else null
                    )
                }
            }
        }
        return adviceList
    }

    /**
     * Puts both buttons into state 3. Called when a non-latest item is disabled and after every
     * button action.
     */
    public fun resetButtonStates() {

        if (primaryButton != null) {
            primaryButton.setButtonState(3)
        }
        if (secondaryButton != null) {
            secondaryButton.setButtonState(3)
        }
    }
}
