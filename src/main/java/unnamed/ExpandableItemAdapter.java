/*
 * Presents expandable sections as one flat list in which each section is a wrapper row, followed
 * by its children while it is expanded. The constructor flattens the sections once. After that,
 * mItemList is the single source for counts, view types and binding, and expanding or collapsing
 * edits it in place and notifies the adapter of the exact range changed. Parent holders get this
 * adapter as their listener, so their expand and collapse events arrive in onExpand and onCollapse
 * with a flat position. Subclasses supply holder creation and binding.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that flattens expandable sections into a single list of parent and child rows
 * and inserts or removes the children when a parent is expanded or collapsed.
 */
public abstract class ExpandableItemAdapter<ParentVH extends ExpandableViewHolder, ChildVH extends ClickableViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.OnItemClickListener, ExpandableViewHolder.OnExpandListener {

    /**
     * Flat rows: ExpandableWrapper entries are parents, and any other non-null object is a child
     * of the nearest wrapper above it.
     */
    protected List<Object> mItemList;
    private List<? extends Expandable> sections;
    /**
     * Recycler views this adapter is attached to, kept in step by onAttachedToRecyclerView and
     * onDetachedFromRecyclerView.
     */
    private List<RecyclerView> attachedRecyclerViews;

    private OnItemClickListener itemClickListener;
    private ExpansionListener expansionListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ExpansionListener {
        public void onExpanded(int flatPosition, int numChildren);
        public void onCollapsed(int flatPosition);
    }

    /**
     * Adapter for managing a list of sections of Expandable items
     */
    public ExpandableItemAdapter(List<? extends Expandable> sections) {
        this.sections = sections;
        mItemList = ExpandableItemFlattener.flattenExpandables(sections);
        attachedRecyclerViews = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0: parent row, 1: child row
        if(viewType == 0) {
            ParentVH vh = createParentViewHolder(parent);
            // Only parent holders are wired back to the adapter; child holders are returned
            // without a listener here.
            vh.setListener(this);
            return vh;
        }
        else if(viewType == 1) {
            return createChildViewHolder(parent);
        }
        else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if(item instanceof ExpandableWrapper) {
            ExpandableViewHolder expandableVH = (ExpandableViewHolder) holder;
            // Don't listen for expansion events from things that cannot expand
            if(expandableVH.canExpand()) {
                expandableVH.attachClickListener();
            }
            ExpandableWrapper para = (ExpandableWrapper)item;
            // The holder's expansion state is reset from the wrapper on every bind, because
            // holders are recycled between rows.
            expandableVH.setExpanded(para.isExpanded());
            bindParentViewHolder((ParentVH)expandableVH, position, para.getExpandable());
        }
        else if(item != null){
            ChildVH vh = (ChildVH)holder;
            bindChildViewHolder(vh, position, item);
        }
        else {
            throw new IllegalStateException("Incorrect ViewHolder found");
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Any row that is not a wrapper counts as a child, and a position outside the list gives
        // null from getItem, which leads to the exception below.
        if(item instanceof ExpandableWrapper) {
            return 0;
        }
        else if(item != null) {
            return 1;
        }
        else {
            throw new IllegalStateException("Null object added");
        }
    }

    @Override
    public void onExpand(int position) {
        // Get item at position. This _should_ be an expandable parent
        Object item = getItem(position);
        if(item instanceof ExpandableWrapper) {
            ExpandableWrapper wrapper = (ExpandableWrapper)item;
            expandItem(wrapper, position, true);
            onItemExpanded(wrapper);
        }
    }

    @Override
    public void onCollapse(int position) {
        // Get item at position. This _should_ be an expandable parent
        Object item = getItem(position);
        if(item instanceof ExpandableWrapper) {
            collapseItem((ExpandableWrapper)item, position, true);
        }
    }

    @Override
    public void onItemClicked(int position) {
        if(itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerViews.remove(recyclerView);
    }

    public abstract ParentVH createParentViewHolder(ViewGroup viewGroup);
    public abstract ChildVH createChildViewHolder(ViewGroup viewGroup);

    public abstract void bindParentViewHolder(ParentVH parentViewHolder, int position, Expandable parent);
    public abstract void bindChildViewHolder(ChildVH childViewHolder, int position, Object item);

    /**
     * Returns the object at the specified position in the expanded flat list. This will not crash
     * if there is no item at the position; rather, if the position is out of range, the method returns
     * null.
     *
     * @param position position in the flat list
     * @return null or expandable list item
     */
    protected Object getItem(int position) {
        boolean inRange = position >= 0 && position < mItemList.size();
        Object object = null;
        if(inRange) {
            object = mItemList.get(position);
        }
        return object;
    }

    /**
     * Called from onExpand after expandItem, even when the wrapper was already expanded; it does
     * nothing unless a subclass overrides it.
     */
    protected void onItemExpanded(ExpandableWrapper item) {

    }

    /**
     * Does nothing for a wrapper that is already expanded, so a repeated expand cannot insert
     * children twice. Example: a parent at 2 with three children puts them at 3, 4 and 5 and
     * reports notifyItemRangeInserted(3, 3). With null children the flag is still set, but nothing
     * is inserted and the listener is not called.
     */
    private void expandItem(ExpandableWrapper item, int position, boolean isExpansion) {
        if(!item.isExpanded()) {
            item.setExpanded(true);
            List children = item.getChildren();
            if(children != null) {
                int numChildren = children.size();
                for(int i = 0; i < numChildren; i++) {
                    mItemList.add(position + i + 1, children.get(i));
                }
                notifyItemRangeInserted(position + 1, numChildren);
                // The listener is told only when isExpansion is true and a listener is set;
                // onExpanded gets the parent's flat position and the number of rows inserted.
                if(isExpansion && expansionListener != null) {
                    countChildrenBefore(position);
                    expansionListener.onExpanded(position, numChildren);
                }
            }
        }
    }

    private void collapseItem(ExpandableWrapper item, int position, boolean isCollapse) {
        if(item.isExpanded()) {
            item.setExpanded(false);
            List children = item.getChildren();
            if(children != null) {
                int numChildren = children.size();
                // Removing from the last child back to the first keeps the lower indices valid
                // while the list shrinks; for a parent at 2 with three children this removes 5,
                // then 4, then 3.
                for(int i = numChildren-1; i >= 0; i--) {
                    mItemList.remove(position + i + 1);
                }
                notifyItemRangeRemoved(position + 1, numChildren);
                if(isCollapse && expansionListener != null) {
                    countChildrenBefore(position);
                    expansionListener.onCollapsed(position);
                }
            }
        }
    }

    /**
     * Counts the rows before position that are not wrappers; for rows [P, c, c, P] and position 3
     * it returns 2.
     */
    private int countChildrenBefore(int position) {
        if(position == 0) {
            return 0;
        }

        int numChildren = 0;

        for(int i = 0; i < position; i++) {
            boolean isChild = !(getItem(i) instanceof ExpandableWrapper);
            if(isChild) {
                numChildren++;
            }
        }

        return numChildren;
    }
}
