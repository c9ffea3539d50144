package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

/**
 * Adapter for the data hub list. Each item's layout id is also its view type.
 */
public class DataHubAdapter extends MFRecyclerAdapter {

    DataUsageArcRenderer arcRenderer;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPresenterViewHolder(parent, viewType);
    }

    public DataHubAdapter(List<PrepayDataHubBreakdownFragment.RowItem> list,
                          BasePresenter mPresenter,
                          BaseFragment fragment, DataUsageArcRenderer arcRenderer) {
        this.mList = list;
        this.mPresenter = mPresenter;
        this.fragment = fragment;
        this.arcRenderer = arcRenderer;
    }

    private List<PrepayDataHubBreakdownFragment.RowItem> mList;
    private BasePresenter mPresenter;
    private BaseFragment fragment;

    public PresenterViewHolder createPresenterViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // The overview layout maps to PrepayDataOverviewViewHolder, and either data-category
        // layout maps to DataCategoryViewHolder. Any other layout id yields null, so the list may
        // hold only these three layouts.
        return viewType == AppResources10.Layout.prepay_fragment_data_overview ? new PrepayDataOverviewViewHolder(rootView, mPresenter, fragment, arcRenderer)
                : viewType == AppResources10.Layout.layout_data_category_with_padding || viewType == AppResources10.Layout.prepay_layout_data_category_with_padding ? new DataCategoryViewHolder(rootView, mPresenter,fragment) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base adapter binds first, then the item's content object goes to the holder.
        if (holder instanceof PresenterViewHolder) {
            ((PresenterViewHolder) holder).bind(mList.get(position).getContent());
        }
    }


    /**
     * The type of data view that should be shown. This value will be passed on to
     * {@link #onCreateViewHolder(ViewGroup, int)}.
     *
     * @param position The position of the item within the adapter's data set.
     * @return The int constant representing the type of the data view. This value should be
     * unique to all view types that can be displayed by your implementation of
     * {@link RecyclerView.Adapter}.
     */
    @Override
    public int getItemViewType(int position) {
        // The returned layout id reaches createPresenterViewHolder as viewType.
        return mList.get(position).getLayoutId();

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     * <p/>
     * <p>This can be used as a reasonable signal that the view is about to be seen
     * by the user. If the adapter previously freed any resources in
     * {@link #onViewDetachedFromWindow(RecyclerView.ViewHolder)}
     * those resources should be restored here.</p>
     *
     * @param holder Holder of the view being attached
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwards attach and detach to the holders, so DataCategoryViewHolder can drop its event
        // bus registration.
        if (holder instanceof PresenterViewHolder) {
            ((PresenterViewHolder) holder).onViewAttached();
        }
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     * <p/>
     * <p>Becoming detached from the window is not necessarily a permanent condition;
     * the consumer of an Adapter's views may choose to cache views offscreen while they
     * are not visible, attaching and detaching them as appropriate.</p>
     *
     * @param holder Holder of the view being detached
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PresenterViewHolder) {
            ((PresenterViewHolder) holder).onViewDetached();
        }
    }
}
