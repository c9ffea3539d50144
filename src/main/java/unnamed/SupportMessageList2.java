/*
 * A process-wide singleton list of chat messages that reports inserts and removals to one
 * listener. A new message goes through addMessage, which drops a repeat bot animation, sets the
 * message's header flag and queues it. Only the head of the queue is processed at a time. It may
 * first show a bot animation for its waiting duration, then waits its animation duration, then
 * removes a trailing transient row and inserts itself, and then the next queued message starts.
 * insertMessage also renames some types and, once the chat has ended, copies message text into the
 * messageItems transcript. The listener must be set before any insert or removal, and the delays
 * use Handlers, which need a thread with a Looper.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.cybemex.atomic.models.molecules.BotItemMoleculeModel;
import com.cybemex.atomic.models.molecules.DisplayMoleculeModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Object to hold current set of messages.
 * This object provides listener interface to let inserts and removals be notified
 */
public final class SupportMessageList2 extends ArrayList
{
    /**
     * Transcript entries, appended by addChildMessages only once SupportUtils reports the chat as
     * ended.
     */
    public ArrayList<SupportChatItem> messageItems = new ArrayList<>();
    /**
     * A FIFO queue of messages waiting to be shown. Only index 0 is worked on, and removePending
     * starts the next one.
     */
    List<MessageListModel> pendingMessages = new ArrayList<MessageListModel>();

    /**
     * insert item from default interface
     */
    @Override
    public void add(int index, Object element) {
        // Every element is cast to MessageListModel, so any other type throws ClassCastException.
        insertMessage(index, (MessageListModel) element);
    }
    /**
     * add item from default interface without insertion index
     */
    @Override
    public boolean add(Object element) {
        return addMessage((MessageListModel) element);
    }
    /**
     * remove from default interface
     */
    @Override
    public Object remove(int index) {
        // Goes through removeAt so the listener hears of the removal, and an index at or past size
        // returns null instead of throwing.
        return removeAt(index);
    }

    /**
     * handy interface to notify inserts and removals
     */
    public interface MessageListListener {
        void onItemRemoved(int index);
        void onItemInserted(int index, MessageListModel item);
    }

    /**
     * A single listener with no null check: insertMessage and removeAt call it directly.
     */
    private MessageListListener listener;
    private SupportMessageList2(){}

    private static SupportMessageList2 instance;

    /**
     * Created lazily on first call; every caller then shares this one list.
     */
    public static SupportMessageList2 getInstance(){
        if(instance == null)
            instance = new SupportMessageList2();
        return instance;
    }

    /**
     * Listener registration method needed to observe changes
     *
     * @param listener
     */
    public void setListener(MessageListListener listener)
    {
        this.listener = listener;
    }

    /**
     * Handling of both adding and removing with waiting and animation duration
     * @param immediate if duration add immediate
     */
    private void addWithLoadingAnim(boolean immediate)
    {
        MobileFirstApplication.getLogHandler().d("SupportCollection", "addWithLoadingAnim----" + immediate);
        // The caller ensures the queue is not empty: addMessage calls this at size 1, and
        // removePending calls it at size above zero.
        final MessageListModel item = pendingMessages.get(0);
        int delay = 0;
        if(item != null)
            delay = item.getWaitingViewDuration();
        // immediate is true when the last shown row was already a bot animation, so no second
        // animation is added. For example, a plain message with waitingViewDuration 1500 gets an
        // animation row, is handled after 1500 ms and is inserted after a further
        // animationDuration delay.
        if(needsWaitingView(item) && !immediate) {
            insertMessage(size(), MessageFactory.createBotAnimationMessage());
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    addAfterDelay(item);
                }
            }, delay);
        }
        else
            addAfterDelay(item);
    }

    private void addAfterDelay(final MessageListModel item)
    {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The index is read when the delayed task runs, so it reflects any rows added or
                // removed during the wait.
                int index = size() - 1;
                if(index >= 0)
                {
                    handleExistingItem(item, index);
                }
                // A message with the same msgId as the row at that index is not inserted, but it
                // still leaves the queue so the next message can proceed.
                if(!isSameMessage(item, index))
                    insertMessage(size(), item);
                removePending(item);
            }
        }, item.getAnimationDuration());
    }

    private boolean isSameMessage(MessageListModel item, int index)
    {
        // The first row and molecule messages are never treated as duplicates.
        if(index > 0 && !"molecule".equals(item.getType())) {
            if (this.size() > index) {
                MessageListModel last = (MessageListModel) super.get(index);
                if ((last != null) && last.getMsgId() == item.getMsgId()) {
                    MobileFirstApplication.getLogHandler().d("SupportCollection", "Same Message");
                    return true;
                }
            }
        }
        return false;
    }

    private void handleExistingItem(MessageListModel item, int index)
    {
        MessageListModel lastItem = (MessageListModel) super.get(index);
        MobileFirstApplication.getLogHandler().d("SupportCollection", "addWithDelay----" + index + "----" + lastItem.getType());
        // When a bot animation follows a bot animation, the existing row is kept and no clean-up
        // is done.
        if(lastItem != null && lastItem.getType() != null && lastItem.getType().equalsIgnoreCase("BOT_ANIMATION") && item.getType().equalsIgnoreCase("BOT_ANIMATION")) {
            return;
        }
        // Transient rows such as animations, option lists and menus are removed so the new message
        // takes their place.
        if(isRemovableItem(lastItem)) {
            MobileFirstApplication.getLogHandler().d("SupportCollection", "Removed Item");
            removeAt(index);
        }
        removeTypingIndicator(lastItem);
    }

    private void removeTypingIndicator(MessageListModel lastItem)
    {
        if(lastItem != null && !TextUtils.isEmpty(lastItem.getChatState()) && lastItem.getChatState().equalsIgnoreCase("agentIsTyping"))
            (SupportMessageList2.getInstance()).remove(lastItem);
    }

    /**
     * Lists the types that addAfterDelay clears when a new message arrives. A null type throws
     * NullPointerException from the switch.
     */
    public boolean isRemovableItem(MessageListModel lastMessage)
    {
        switch (lastMessage.getType())
        {
            case "BOT_ANIMATION":
            case "userOption":
            case "users":
            case "chatMenu":
            case "menu":
                return true;

            default:
               return false;
        }
    }


    public boolean needsWaitingView(MessageListModel item)
    {
        if(item == null)
            return false;

        // A message waits only if its duration is positive and its type is not in the list below.
        // For example, a "hint" with duration 2000 does not wait. A null type raises
        // NullPointerException in the switch, which is caught, so the duration alone decides.
        boolean needToWait = item.getWaitingViewDuration() > 0;
        try {
            switch (item.getType()) {
                case "userOption":
                case "users":
                case "hint":
                case "verticalHint":
                case "contentChatMenu":
                case "chatContent":
                case "BOT_ANIMATION":
                case "menu":
                case "condition":
                    needToWait = false;
                    break;
            }
        }
        catch(NullPointerException e)
        {
        }

        return needToWait;
    }

    /**
     * Handling of both adding and removing with waiting, header and animation duration
     * @return boolean if added already
     */
    public synchronized boolean addMessage(MessageListModel item)
    {
        //Remove Duplicate animations and letting just one to be shown at one moment
        boolean addedAlready = false;
        int index = size() - 1;
        MessageListModel lastMessage = null;
        if(index >= 0) {
            lastMessage = (MessageListModel) super.get(index);
            //Remove Bot Animation before insertion of other MessageTypes
            if("13".equals(item.getType()) &&
                    "BOT_ANIMATION".equals(lastMessage.getType())) {
                removeAt(index);
                addedAlready =  true;
            }
            if("BOT_ANIMATION".equals(lastMessage.getType()) &&
                    "BOT_ANIMATION".equals(item.getType()))
                addedAlready =  true;
            if(addedAlready)
                return addedAlready;
        }

        //Adding Header
        setHeaderIfNeeded(item);
        pendingMessages.add(item);
        // Only the first queued message starts processing here, and later ones are chained through
        // removePending.
        if(pendingMessages.size() == 1)
            addWithLoadingAnim((lastMessage != null && "BOT_ANIMATION".equals(lastMessage.getType())));

        return true;
    }

    private void setHeaderIfNeeded(MessageListModel item)
    {
        if(isHeaderlessType(item))
            return;
        int index = size() - 1;
        MessageListModel lastMessage = null;
        if (index >= 0) {
            lastMessage = (MessageListModel) super.get(index);
        }
        // The first message put into an empty list always gets a header.
        if (lastMessage != null)
            updateHeaderRequired(lastMessage, item);
        else
            item.setHeaderRequired(true);

    }

    private boolean isHeaderlessType(MessageListModel item)
    {
        switch (item.getType())
        {
            case "BOT_ANIMATION":
            case "users":
            case "hint":
            case "verticalHint":
            case "menu":
                return true;
            default:
                return false;
        }
    }

    /**
     * The branches are tested in order and the first match wins. For example, after a
     * "userMessage" a bot "text" gets a header, but a second "userMessage" matches the first
     * branch and gets none. If no branch matches, the flag is left as it was.
     */
    private void updateHeaderRequired(MessageListModel lastMessage, MessageListModel item) {
             MessageListModel previousMessage = getPrecedingMessage();
             if (previousMessage != null && previousMessage.getType().equalsIgnoreCase("userMessage")) {
                 if (!item.getType().equalsIgnoreCase("userMessage")) {
                     item.setHeaderRequired(true);
                 }

             } else if ((item.getType().equalsIgnoreCase("userMessage") || (previousMessage != null && isHeaderType(previousMessage.getType())))) {
                 item.setHeaderRequired(true);
             } else if (item.getType().equalsIgnoreCase("asyncAgent") && lastMessage != null &&
                     !"asyncAgent".equalsIgnoreCase(lastMessage.getType())) {
                 item.setHeaderRequired(true);
             } else if ((SupportConstants.isLoggedIn && item.getType().equalsIgnoreCase("greetingbot") && lastMessage != null &&
                     !"greetingbot".equalsIgnoreCase(lastMessage.getType()))) {
                 item.setHeaderRequired(true);
             } else if (previousMessage != null && previousMessage.getType().equalsIgnoreCase("molecule")) {
                 item.setHeaderRequired(true);
             }
    }

    private boolean isHeaderType(String type)
    {
        switch (type)
        {
            case "header":
            case "launchheader":
                return true;
            default:
                return false;
        }
    }

    /**
     * Only called when the list is non-empty. A trailing animation is skipped to the row before
     * it, and user messages and header types are returned as they are. Any other row yields null
     * unless it is a "userHeader" molecule, in which case the row before it is returned. For
     * example, [..., userMessage, BOT_ANIMATION] returns the userMessage.
     */
    private MessageListModel getPrecedingMessage() {
        MessageListModel previousMessage = (MessageListModel) getInstance().get(getInstance().size() - 1);
        //For handling on secondary message lastMessage needs to be determined eliminating new message
        if (previousMessage.getType().equalsIgnoreCase("BOT_ANIMATION")) {
            if (getInstance().size() >= 2) {
                previousMessage = (MessageListModel) getInstance().get(getInstance().size() - 2);
            } else
                previousMessage = null;
        } else if (!previousMessage.getType().equalsIgnoreCase("userMessage") && !isHeaderType(previousMessage.getType())) {
            if (getInstance().size() >= 2 && previousMessage.getType().equalsIgnoreCase("molecule") && previousMessage.getMolecule() != null
                    && previousMessage.getMolecule().getMoleculeName().equalsIgnoreCase("userHeader")) {
                previousMessage = (MessageListModel) getInstance().get(getInstance().size() - 2);
            } else
                previousMessage = null;
        }
        return previousMessage;
    }

    /**
     * Insert items in list as well as notifies through callback
     * @param index position to insert the object
     * @param item message to be inserted
     */
    public synchronized void insertMessage(int index, MessageListModel item)
    {
        // A bot animation arriving right after another one is dropped without telling the
        // listener.
        if (size() > 0) {
            MessageListModel lastItem = (MessageListModel) (SupportMessageList2.getInstance()).get(size() - 1);
            if(lastItem.getType().equalsIgnoreCase("BOT_ANIMATION") && item.getType().equalsIgnoreCase("BOT_ANIMATION")) {
                return;
            }
        }
        // Link and content messages become their chat variants whenever
        // SupportUtils.checkAndResetChatState() returns false.
        if(item.getType().equalsIgnoreCase("link") && !SupportUtils.checkAndResetChatState()) {
            item.setType("chatlink");
        }

        if(item.getType().equalsIgnoreCase("content") && !SupportUtils.checkAndResetChatState()) {
            item.setType("chatContent");
        }

        if(item.getType().equalsIgnoreCase("BOT_ANIMATION"))
            item.setHeaderRequired(false);
        addChildMessages(item);
        super.add(index, item);
        // The listener receives one more than the list position: an insert at index 0 is reported
        // as 1.
        listener.onItemInserted(index + 1,  item);
    }

    private void addChildMessages(MessageListModel item) {
        // The transcript is filled only for endable types, and only once the chat has ended.
        if(isEndableMessage(item)) {
            for (ChildMessageListModel childItem : item.getChildMessageListModelList()) {

                if (childItem.getAnalyticalParams() != null) {
                    childItem.getAnalyticalParams().size();
                }

                String content = childItem.getContent();
                // Falls back to the message text when the child has no content, and the entry is
                // kept only if one of them is non-empty.
                if (TextUtils.isEmpty(content))
                    content = childItem.getMessageText();

                SupportChatItem messageItem = new SupportChatItem();
                messageItem.message = content;
                messageItem.timeStamp = System.currentTimeMillis();

                if (item != null && !TextUtils.isEmpty(item.getType())) {
                    if (!"userMessage".equalsIgnoreCase(item.getType())) {
                        // Every type other than "userMessage" is recorded as "VA".
                        messageItem.messageType = "VA";
                    } else {
                        messageItem.messageType = "User";
                    }
                    if(content != null && !TextUtils.isEmpty(content)) {
                        messageItems.add(messageItem);
                    }
                }
            }
            // Bot molecules add one more "VA" entry from their transcript message, if it is
            // non-empty.
            if(item instanceof BotItemMoleculeModel){
                SupportChatItem messageItem =  new SupportChatItem();
                if(((BotItemMoleculeModel) item).getVaTranscriptMsg() != null && !TextUtils.isEmpty(((BotItemMoleculeModel) item).getVaTranscriptMsg())) {
                    messageItem.message = ((BotItemMoleculeModel) item).getVaTranscriptMsg();
                    messageItem.timeStamp = System.currentTimeMillis();
                    messageItem.messageType = "VA";
                    messageItems.add(messageItem);
                }
            }

            // A display molecule whose molecule is a label adds that label's text as a "User"
            // entry.
            if(item instanceof DisplayMoleculeModel) {
                SupportChatItem messageItem =  new SupportChatItem();
                if(((DisplayMoleculeModel) item).getMolecule() instanceof LabelAtomModel && ((LabelAtomModel)((DisplayMoleculeModel) item).getMolecule()).getText() != null && !TextUtils.isEmpty(((LabelAtomModel)((DisplayMoleculeModel) item).getMolecule()).getText() )) {
                    messageItem.message = ((LabelAtomModel)((DisplayMoleculeModel) item).getMolecule()).getText();
                    messageItem.timeStamp = System.currentTimeMillis();
                    messageItem.messageType = "User";
                    messageItems.add(messageItem);
                }
            }

        }
    }

    public boolean isEndableMessage(MessageListModel item)
    {
        boolean isendableType = true;
        // A null type throws NullPointerException from the switch.
        switch (item.getType())
        {
            case "userOption":
            case "BOT_ANIMATION":
            case "menu":
            case "hint":
            case "verticalHint":
            case "users":
            case "chatMenu":
            case "contentMenu":
            case "content":
                isendableType = false;
            break;
        }
        return isendableType && SupportUtils.isChatEnded();
    }

    /**
     * Remove animation and let other items be added from pending list of messages
     */
    private void removePending(MessageListModel item)
    {
        // Removes the handled message from the queue, then starts the next one with a possible
        // animation.
        pendingMessages.remove(item);
        if(pendingMessages.size() > 0)
            addWithLoadingAnim(false);
    }

    @Override
    public boolean remove(Object object)
    {
            int index = this.indexOf(object);
            // Entries at positions 0 and 1 are never removed this way, yet the method still
            // returns true for them because they were found.
            if(index > 1)
                removeAt(index);
            return index == -1 ? false : true;
    }

    public MessageListModel removeAt(int index)
    {
        // Only indexes past the end are guarded; a negative index reaches ArrayList.remove, which
        // throws IndexOutOfBoundsException.
        if(index >= this.size()) return null;

        Object removedItem = super.remove(index);
        // Removals report the list index itself, unlike inserts, which report index + 1.
        listener.onItemRemoved(index);
        return (MessageListModel) removedItem;
    }

}
