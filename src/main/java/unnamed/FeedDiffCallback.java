/*
 * Compares an old and a new list of feed models for RecyclerView's DiffUtil, so that a list update
 * can be dispatched as moves, inserts, removals and changes. Both item checks compare the same
 * five string fields, ignoring case, and differ only in how they treat the action. An item with no
 * action on either side is never the same item, so DiffUtil reports it as removed and inserted
 * rather than changed.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

import java.util.List;

public class FeedDiffCallback extends DiffUtil.Callback {

    List<FeedModel> newList;
    List<FeedModel> oldList;

    /**
     * Note the parameter order: the new list comes first, then the old one.
     */
    public FeedDiffCallback(List<FeedModel> newList,
                            List<FeedModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();

    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * Two items are the same item when all five strings match and both have an action; here the
     * actions only need to be present, not equal.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        FeedModel oldFeed = oldList.get(oldItemPosition);
        FeedModel newFeed = newList.get(newItemPosition);

        //Comparing Values
        boolean areSame = isSameString(oldFeed.getSecondaryAmount(), newFeed.getSecondaryAmount()) &&
                isSameString(oldFeed.getContentID(), newFeed.getContentID()) &&
                isSameString(oldFeed.getModuleName(), newFeed.getModuleName()) &&
                isSameString(oldFeed.getCaption(), newFeed.getCaption()) &&
                isSameString(oldFeed.getSubLabel(), newFeed.getSubLabel()) &&
                bothNonNull(oldFeed.getAction(), newFeed.getAction());
        return areSame;
    }

    /**
     * Contents match only when the five strings match and the actions are equal, so a changed
     * action on the same item is reported as a content change.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FeedModel oldFeed = oldList.get(oldItemPosition);
        FeedModel newFeed = newList.get(newItemPosition);

        //Comparing Values
        boolean areSame = isSameString(oldFeed.getSecondaryAmount(), newFeed.getSecondaryAmount()) &&
                isSameString(oldFeed.getContentID(), newFeed.getContentID()) &&
                isSameString(oldFeed.getModuleName(), newFeed.getModuleName()) &&
                isSameString(oldFeed.getCaption(), newFeed.getCaption()) &&
                isSameString(oldFeed.getSubLabel(), newFeed.getSubLabel()) &&
                isSameAction(oldFeed.getAction(), newFeed.getAction());
        return areSame;
    }


    /**
     * Two null fields match, while a null on only one side counts as a mismatch, so such items
     * are treated as different.
     */
    private boolean isSameString(String lStrValue, String rStrValue) {
        if (lStrValue == null || rStrValue == null) {
            return lStrValue == rStrValue;
        }
        return lStrValue.equalsIgnoreCase(rStrValue);
    }

    /**
     * Unlike isSameString, a null on either side, both sides included, is a mismatch, so items
     * without an action never have the same contents. Otherwise equality is whatever Action.equals
     * defines.
     */
    private boolean isSameAction(Action lStrValue, Action rStrValue) {
        if (lStrValue == null || rStrValue == null) {
            return false;
        }
        return lStrValue.equals(rStrValue);
    }

    /**
     * Checks presence only, not equality.
     */
    private boolean bothNonNull(Action action, Action action1) {
        return action != null && action1 != null;
    }
}
