/*
 * Base RecyclerView adapter for setup screens. It uses a header holder for SetupHeaderModel items,
 * a footer holder for SetupFooterModel items and subclass holders for everything else. View types
 * 997 and 999 send creation to the built-in holders, while other types and item binding are left
 * to subclasses. Header and footer holders are bound from the first and last list items, not from
 * the position being bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SetupRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that list itself
     * rather than a copy.
     */
    protected List<CardModel> items = new ArrayList<>();
    protected SetupRecyclerViewHolder.ActionCallbacks callbacks;
    protected Context context;

    public SetupRecyclerAdapter(Context context, List<CardModel> items, SetupRecyclerViewHolder.ActionCallbacks callbacks) {
        super();
        this.context = context;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates extends SetupRecyclerViewHolder, and this cast relies
        // on that.
        bindPosition((SetupRecyclerViewHolder) holder, position);
    }

    public SetupRecyclerViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForType(parent, viewType);
    }

    public void bindPosition(SetupRecyclerViewHolder holder, int position) {
        // Header and footer holders ignore the position and take their model from the ends of the
        // list; every other holder gets the item at that position.
        if (holder instanceof SetupHeaderViewHolder) {
            bindHeader((SetupHeaderViewHolder) holder, getHeaderModel());
        }

        else if (holder instanceof SetupFooterViewHolder) {
            bindFooter((SetupFooterViewHolder) holder, getFooterModel());
        } else {
            bindItem(holder, items.get(position));
        }
    }


    protected void bindHeader(SetupHeaderViewHolder vh, SetupHeaderModel headerModel) {
        vh.bind(headerModel);
    }

    protected void bindFooter(SetupFooterViewHolder vh, SetupFooterModel footerModel) {
        vh.bind(footerModel);
    }

    protected SetupHeaderModel getHeaderModel() {
        // Returns the first item only if it is a SetupHeaderModel, and otherwise null, including
        // for an empty list.
        if (items != null && items.size() > 0) {
            CardModel model = items.get(0);
            if (model instanceof SetupHeaderModel) {
                return (SetupHeaderModel) model;
            }
        }
        return null;
    }

    protected SetupFooterModel getFooterModel() {
        // The size check means the list is non-empty, and the last item is returned only if it is
        // a SetupFooterModel.
        if (items != null && items.size() - 1 >= 0) {
            CardModel model = items.get(items.size() - 1);
            if (model instanceof SetupFooterModel) {
                return (SetupFooterModel) model;
            }
        }
        return null;
    }

    // 997 is the header view type, 999 the footer view type
    @Override
    public int getItemViewType(int position) {
        // For items [header, A, B, footer] the types are 997, custom, custom, 999, where the
        // subclass supplies the custom types for positions 1 and 2.
        if (items.get(position) instanceof SetupHeaderModel) {
            return 997;
        } else if (items.get(position) instanceof SetupFooterModel) {
            return 999;
        }
        return getCustomItemViewType(position);

    }

    protected abstract int getCustomItemViewType(int position);


    @Override
    public int getItemCount() {
        return items.size();
    }

    protected SetupRecyclerViewHolder createViewHolderForType(ViewGroup parent, int viewType) {

        // These numbers must match those in getItemViewType so that each type is built by the
        // matching holder.
        if (viewType == 997) {
            return createHeaderViewHolder(parent);
        } else if (viewType == 999) {
            return createFooterViewHolder(parent);
        }
        return createItemViewHolder(parent, viewType);
    }


    protected abstract SetupRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected SetupHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new SetupHeaderViewHolder(inflateLayout(getHeaderLayoutId(), parent), callbacks);
    }

    protected int getHeaderLayoutId() {
        return R.layout.setup_header_container;
    }

    protected SetupFooterViewHolder createFooterViewHolder(ViewGroup parent) {
        return new SetupFooterViewHolder(inflateLayout(getFooterLayoutId(), parent), callbacks);
    }

    protected int getFooterLayoutId() {
        return R.layout.setup_footer_container;
    }

    public View inflateLayout(int layoutId, ViewGroup parent) {
        // A layout id of -1 is rejected with an IllegalStateException. Passing false for
        // attachToRoot leaves it to the RecyclerView to add the view.
        if(layoutId==-1)
        {
            throw new IllegalStateException("provide valid layout id");
        }
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
    }


    protected abstract void bindItem(SetupRecyclerViewHolder vh, CardModel item);


}
