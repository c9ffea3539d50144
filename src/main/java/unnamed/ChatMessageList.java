package unnamed;

import android.os.Handler;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.support.models.SupportMessage;
import com.cybemex.mobilefirst.support.models.SupportMessageList;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that stores and manages messages in a list.
 * Queued messages are shown one after another with delays,
 * and tracking information is reported when a message is stored.
 */
public class ChatMessageList<T> extends ArrayList<SupportMessageList> {

    public ArrayList<String> messageContents;
    List<SupportMessageList> pendingMessages;
    private Listener         listener;
    private AnalyticsReporter analyticsUtil;

    /**
     * onInserted gets a position one greater than the list index. onInsertedAll gets the raw
     * index.
     */
    public interface Listener
    {
        void onInserted(int index, SupportMessageList item);
        void onRemoved(int index);
        void onInsertedAll(int index, List<SupportMessageList> items);
    }

    /**
     * Method that adds a new message to the list.
     * This will make sure the message appears after
     * a delay.
     */
    @Override
    public boolean add(SupportMessageList item)
    {
        // Goes through the timed queue, so the item may not be in the list yet when this returns
        // true.
        return enqueue(item);
    }

    @Override
    public void add(int location, SupportMessageList item)
    {
        // Inserts at once, skipping the queue and its delays.
        insert(location, item);
    }

    @Override
    public SupportMessageList remove(int index)
    {
        return removeMessageAt(index);
    }

    /**
     * Method that shows a pending message.
     * This will make sure the animation is showed if needed
     * and the message appears after the given time.
     */
    private void showPendingMessage(boolean showInstantly)
    {
        // pendingMessages must not be empty. The head stays queued until removePending drops it,
        // and that starts the next one.
        final SupportMessageList head = pendingMessages.get(0);
        // With animation, waits the first message's animation duration, appends a loading item,
        // then waits the item's own duration again.
        if (head.needToShowLoadingAnimation() && !showInstantly) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    insert(size(), SupportMessageList.getLoadingMessageList());
                    insertAfterDelay(head);
                }
            }, head.getSupportMessage(0).getAnimationDuration());
        }
        else
            insertAfterDelay(head);
    }

    /**
     * Method that adds the message after the animation duration.
     */
    private void insertAfterDelay(final SupportMessageList newItem)
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Before appending: a type 4 item after a type 4 item is dropped. A last item that
                // is removable, or has the same message id, is replaced.
                int index = size()-1;

                if (index >= 0) {

                    SupportMessageList lastMessage = get(index);

                    if (lastMessage.getItemType() == 4 &&
                            newItem.getItemType() == 4) {
                        removePending(newItem);
                        return;
                    }

                    if (lastMessage.isRemovableItemType() || lastMessage.getMessageId() == newItem.getMessageId())
                        removeMessageAt(index);

                }

                insert(size(), newItem);
                removePending(newItem);
            }
        }, newItem.getAnimationDuration());
    }

    /**
     * Method that removes a message from the pending queue and
     * shows the next one if any.
     */
    private void removePending(SupportMessageList item)
    {
        // Only one delayed chain runs at a time. Each finished item starts the next.
        pendingMessages.remove(item);
        if (pendingMessages.size() > 0)
            showPendingMessage(false);
    }

    /**
     * A type 13 item arriving after a type 4 item removes that item and queues nothing. A repeated
     * type 4 item is dropped. Always returns true.
     */
    public boolean enqueue(final SupportMessageList itemToAdd)
    {
        SupportMessageList lastMessage =  null;
        int index = size()-1;

        if (index >= 0) {

            lastMessage = get(index);

            if (itemToAdd.getItemType() == 13 &&
                    lastMessage.getItemType() == 4) {
                removeMessageAt(index);
                return true;
            }

            if (lastMessage.getItemType() == 4) {
                if (lastMessage.getItemType() == itemToAdd.getItemType())
                    return true;
            }
        }

        pendingMessages.add(itemToAdd);

        if (pendingMessages.size() == 1) {
            // When the list ends in a type 4 item, the loading-item step is skipped.
            boolean needToShowLoadingAnimation = lastMessage != null && lastMessage.getItemType() == 4;
            showPendingMessage(needToShowLoadingAnimation);
        }

        return true;
    }

    /**
     * Method that directly inserts a message to the list.
     * This method SHOULD NOT be used outside this class,
     * if you want to add a message use {@link #add(SupportMessageList)} instead.
     */
    public void insert(final int index, SupportMessageList item)
    {
        //no two consecutive items of type 4 allowed
        if (size() > 0 && get(size()-1).getItemType() == 4 && item.getItemType() == 4)
            return;

        //convert link items to chat links when link items are not enabled
        if (item.getItemTypeInString().equalsIgnoreCase("link") && !SupportUtils.isLinkTypeEnabled()) {
            item.setItemType("chatlink");
        }

        //convert content items to chat content when link items are not enabled
        if (item.getItemTypeInString().equalsIgnoreCase("content") && !SupportUtils.isLinkTypeEnabled()) {
            item.setItemType("chatContent");
        }

        //store content
        storeMessageContents(item);

        //insert an item
        super.add(index, item);

        //notify the listener
        if (listener != null)
            listener.onInserted(index + 1, item);
    }

    /**
     * Types 15 and 11 are neither tracked nor stored. A missing tracking name falls back to
     * "genericDTreeTrackName".
     */
    private void storeMessageContents(SupportMessageList item) {
        if (item.canStoreInDb()) {

            if (item.getItemType() == 15 || item.getItemType() == 11) {
                return;
            }

            for (SupportMessage message : item.getSupportMessages()) {
                if (analyticsUtil != null && null != message.dTreeTrackingValue && message.dTreeTrackingValue.size() > 0) {
                    analyticsUtil.trackAction((null == message.dTreeTrackingActionName ? "genericDTreeTrackName" :
                            message.dTreeTrackingActionName),
                            message.dTreeTrackingValue);
                }
                messageContents.add(message.getContent());
            }
        }
    }

    /**
     * Method that removes a message from the list.
     */
    @Override
    public boolean remove(Object objectToRemove)
    {
        int index = indexOf(objectToRemove);
        if (index != -1)
            removeMessageAt(index);
        return index != -1;
    }

    public SupportMessageList removeMessageAt(int index)
    {
        // The listener is told about the removal after the item has left the list.
        SupportMessageList item = super.remove(index);
        if (listener != null)
            listener.onRemoved(index);
        return item;
    }

    /**
     * Method that finds the message with the given engagement id
     * and replaces it by the given list of messages, or by a
     * chat history item when the list is empty.
     * @param engagementId - Id that identifies which messages to restore
     * @param list - List of messages to restore
     * @return The removed item or null if not found
     */
    public SupportMessageList replaceByEngagement(final String engagementId, List<SupportMessageList> list)
    {
        // Only the first message with a matching engagement id is replaced.
        int index = Iterables.indexOf(this, new Predicate<SupportMessageList>()
        {
            @Override
            public boolean apply(SupportMessageList value) {
                return value.engagementID != null && value.engagementID.equals(engagementId);
            }
        });

        if (index < 0)
            return null;

        SupportMessageList replacedItem = get(index);

        removeMessageAt(index);

        // A null or empty list becomes a single chat-history item, so the slot is never left
        // empty.
        if (list == null || list.size() <= 0) {
            list = new ArrayList<>();
            //Add history text item
            list.add(SupportMessageList.getChatHistoryAsBot(replacedItem.engagementID));
        }

        //insert all items
        addAll(index, list);
        // addAll is not overridden here, so these items skip insert's type conversion and content
        // storage.
        if (listener != null)
            listener.onInsertedAll(index, list);

        return replacedItem;
    }
}
