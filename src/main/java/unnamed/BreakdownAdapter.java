package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;

import java.util.List;

/**
 * Adapter for breakdown rows. Each row's layout id is also its view type, and that id is inflated
 * as-is.
 */
public class BreakdownAdapter extends MFRecyclerAdapter {

    DataUsageArcRenderer arcRenderer;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPresenterViewHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up once the adapter is
     * notified.
     */
    public BreakdownAdapter(List<PrepayDataHubBreakdownFragment.RowItem> list,
                            BasePresenter mPresenter,
                            BaseFragment fragment, DataUsageArcRenderer arcRenderer){
        this.mList = list;
        this.mPresenter = mPresenter;
        this.fragment = fragment;
        this.arcRenderer = arcRenderer;
    }

    private List<PrepayDataHubBreakdownFragment.RowItem> mList;
    private BasePresenter mPresenter;
    private BaseFragment fragment;

    /**
     * Only swaps the list reference. The caller must call a notify method afterwards for the rows
     * to redraw.
     */
    public void setList(List<PrepayDataHubBreakdownFragment.RowItem> list) {
        this.mList = list;
    }

    public PresenterViewHolder createPresenterViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the layout params resolve.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        // Only the progress-bar layout gets a ProgressViewHolder. Every other layout id gets a
        // BreakdownViewHolder, so those layouts must contain the breakdown row ids.
        return viewType == AppResources10.Layout.prepay_layout_progress_bar ? new ProgressViewHolder(rootView) : new BreakdownViewHolder(rootView, mPresenter, fragment, arcRenderer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter binds first, then the row's content object goes to the holder.
        super.onBindViewHolder(holder, position);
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

    /**
     * Loading row that only shows a progress bar and has nothing to bind.
     */
    class ProgressViewHolder extends PresenterViewHolder {
        MaterialProgressBar progressBar;


        ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(AppResources10.Id.tv_row_item_one);
        }

        @Override
        public void bind(Object data) {


        }

    }

    class BreakdownViewHolder extends PresenterViewHolder {
        private MFTextView itemOne;
        private MFTextView itemTwo;

        private MFTextView itemThree;

        private MFTextView itemFour;

        private PrepayDetailsBreakDownDetailModel detailModel;

        private ImageView imageView;

        BreakdownViewHolder(View view, BasePresenter presenter,BaseFragment fragment, DataUsageArcRenderer arcRenderer) {
            super(view, presenter,fragment);
            itemOne = view.findViewById(AppResources10.Id.tv_row_item_one);
            itemTwo = view.findViewById(AppResources10.Id.tv_row_item_two);
            // With a remote view connected and an activity available, the whole window is secured.
            // Otherwise only the value field is marked secure.
            if (RemoteViewManager.isConnected() && fragment.getActivity()!=null) {
                CommonUtils.setSecureWindow(fragment.getActivity());
            } else {
                ViewSecureUtils.setViewAsSecure(itemTwo, view.getContext());
            }
            itemThree = view.findViewById(AppResources10.Id.tv_row_item_three);
            itemFour = view.findViewById(AppResources10.Id.tv_row_item_four);
            imageView = view.findViewById(AppResources10.Id.image_call_status);
            // Every breakdown row keeps a minimum height taken from the dimension resource.
            view.setMinimumHeight(view.getContext().getResources().getDimensionPixelSize(AppResources10.Dimen.view_margin_sixty_five_dp));
        }

        @Override
        public void bind(Object data) {
            // Data must be a PrepayDetailsBreakDownDetailModel, or the cast throws
            // ClassCastException.
            detailModel = (PrepayDetailsBreakDownDetailModel) data;

            // The image view may be absent from the layout.
            if (imageView!=null) {
                // amountUnit holds a boolean as text. "true" in any case shows the up arrow, and
                // any other non-empty text shows the down arrow. Empty or null hides the icon.
                if(!TextUtils.isEmpty(detailModel.getAmountUnit())) {
                    imageView.setVisibility(View.VISIBLE);
                    if (Boolean.parseBoolean(detailModel.getAmountUnit())) {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(MobileFirstApplication.getAppContext(),AppResources10.DrawableIds.icon_green_up_arrow));
                    } else {
                        imageView.setImageDrawable(ResourceUtils.getDrawable(MobileFirstApplication.getAppContext(),AppResources10.DrawableIds.icon_blue_down_arrow));
                    }
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }

            // An empty or null field clears that view's text.
            if (!TextUtils.isEmpty(detailModel.getLabel())) {
                itemOne.setText(detailModel.getLabel());
            } else {
                itemOne.setText("");
            }
            if (!TextUtils.isEmpty(detailModel.getValue())) {
                itemTwo.setText(detailModel.getValue());

            } else {
                itemTwo.setText("");
            }
            if (!TextUtils.isEmpty(detailModel.getHint())) {
                itemThree.setText(detailModel.getHint());

            } else {
                itemThree.setText("");
            }
            // itemFour is made visible only when an amount is present.
            if (!TextUtils.isEmpty(detailModel.getAmount())) {
                itemFour.setText(detailModel.getAmount());
                itemFour.setVisibility(View.VISIBLE);
            } else {
                itemFour.setVisibility(View.GONE);
            }
        }
    }
}
