/*
 * Base RecyclerView adapter for setup screens whose list may begin with a header item and end with
 * a footer item. getItemViewType sorts each position into header, footer or a content type chosen
 * by the subclass, createViewHolderForType builds the matching holder, and bindItem sends header
 * and footer holders to the first and last items and content holders to their own position.
 * Subclasses supply the content view types, content holders and content binding. The item list is
 * shared by reference with the caller.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SetupRecyclerAdapter2 extends RecyclerView.Adapter {
    protected List<SetupItemModel> items = new ArrayList<>();
    protected Context context;
    protected SetupRecyclerViewHolder.ActionCallbacks callbacks;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SetupRecyclerViewHolder holder = (SetupRecyclerViewHolder)viewHolder;
        // The cast holds because createViewHolderForType's return type makes every holder a
        // SetupRecyclerViewHolder.
        bindItem(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createSetupViewHolder(viewGroup, viewType);
    }

    public SetupRecyclerAdapter2(Context aContext, List<SetupItemModel> aItems, SetupRecyclerViewHolder.ActionCallbacks callbacks) {
        context = aContext;
        items = aItems;
        this.callbacks = callbacks;
    }

    public SetupRecyclerViewHolder createSetupViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForType(parent, viewType);
    }


    public void bindItem(SetupRecyclerViewHolder viewHolder, int aPosition) {
        if (viewHolder instanceof SetupHeaderViewHolder2) {
            SetupHeaderViewHolder2 holder = (SetupHeaderViewHolder2) viewHolder;
            // Header holders are bound to the first item, not to aPosition; getHeaderModel returns
            // null when that item is not a header, and the holder then ignores it.
            SetupHeaderModel headerModel = getHeaderModel();
            bindHeader(holder, headerModel);
        } else if (viewHolder instanceof SetupFooterViewHolder2) {
            SetupFooterViewHolder2 holder = (SetupFooterViewHolder2) viewHolder;
            SetupFooterModel footerModel = getFooterModel();
            // Footer holders likewise read the last item, e.g. index 4 in a list of 5.
            bindFooter(holder, footerModel);
        } else {
            // Content items are looked up by position, so header and footer count in the indices:
            // with a header at 0, the first content item is at 1.
            final SetupItemModel item = items.get(aPosition);
            bindContentItem(viewHolder, item);
        }
    }

    protected void bindHeader(SetupHeaderViewHolder2 headerHolder, SetupHeaderModel headerModel) {
        headerHolder.bind(headerModel);
    }

    protected void bindFooter(SetupFooterViewHolder2 footerHolder, SetupFooterModel footerModel) {
        footerHolder.bind(footerModel);
    }

    protected SetupHeaderModel getHeaderModel() {
        SetupHeaderModel  headerModel = null;
        if (items != null && items.size() >= 0) {
            SetupItemModel headerItemModel = items.get(0);
            if (headerItemModel instanceof SetupHeaderModel) {
                headerModel = (SetupHeaderModel)headerItemModel;
            }

        }
        return headerModel;
    }

    protected SetupFooterModel getFooterModel() {
        SetupFooterModel footerModel = null;
        // size()-1 >= 0 holds only when the list has at least one item.
        if (items != null && items.size()-1 >= 0) {
            SetupItemModel footerItemModel = items.get(items.size()-1);
            if (footerItemModel instanceof SetupFooterModel) {
                footerModel = (SetupFooterModel)footerItemModel;
            }
        }
        return footerModel;
    }

    // 997 and 999 are the view types reserved for the header and the footer
    @Override public int getItemViewType(int position) {
        // Content view types from subclasses must avoid 997 and 999, or createViewHolderForType
        // builds a header or footer holder for them.
        if (items.get(position) instanceof SetupHeaderModel) {
            return 997;
        } else if (items.get(position) instanceof SetupFooterModel) {
            return 999;
        }else {
            return getContentViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Receives the adapter position, despite the parameter's name.
     */
    protected abstract int getContentViewType(int viewType);

    /**
     * Called with the item at the holder's position for every holder that is neither header nor
     * footer.
     */
    protected abstract void bindContentItem(SetupRecyclerViewHolder holder, SetupItemModel contentModel);

    //region View Type Creation Part

    protected SetupRecyclerViewHolder createViewHolderForType(ViewGroup viewGroup, int viewType) {
        // These values must agree with those returned by getItemViewType.
        if (viewType == 997) {
            return createHeaderViewHolder(viewGroup);
        } else if (viewType == 999) {
            return createFooterViewHolder(viewGroup);
        }else {
            return createContentViewHolder(viewGroup, viewType);
        }
    }

    protected abstract SetupRecyclerViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType);

    protected SetupHeaderViewHolder2 createHeaderViewHolder(ViewGroup viewGroup) {
        return new SetupHeaderViewHolder2(inflateLayout(getHeaderLayoutId(), viewGroup), callbacks);
    }

    /**
     * Subclasses can override this and getFooterLayoutId to use other layouts; the holders
     * tolerate missing title, message or button views.
     */
    protected int getHeaderLayoutId() {
        return R.layout.setup_header_container;
    }

    protected SetupFooterViewHolder2 createFooterViewHolder(ViewGroup viewGroup) {
        return new SetupFooterViewHolder2(inflateLayout(getFooterLayoutId(), viewGroup), callbacks);
    }

    protected int getFooterLayoutId() {
        return R.layout.setup_footer_container;
    }


    public View inflateLayout(int layoutId, ViewGroup parent) {
        // A layout id of -1 is rejected with IllegalStateException before anything is inflated.
        if (layoutId == -1) {
            throw new IllegalStateException("provide valid layout id");
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
    //endregion
}
