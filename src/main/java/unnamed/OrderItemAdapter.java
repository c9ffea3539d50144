/*
 * Lists the individual order items inside one group; each row shows a shipment label, status,
 * product and message and opens a page through ViewOrdersPresenter.fetchOrders when tapped. The
 * constructor reorders the given list so items whose status is exactly "Delivered" come after all
 * others, and the adapter then indexes that same list. Each bind first resets the status view to
 * the normal typeface and the colours captured when the holder was built, then makes it bold for
 * preorder and backorder and styles it from the deep link string.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderItemAdapter extends MFRecyclerAdapter {
    private List<ActionParameter> mList ;
    /**
     * Compared with equals, so only this exact, case-sensitive text counts as delivered.
     */
    private String STATUS = "Delivered";
    private ViewOrdersPresenter presenter;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OrderItemAdapter(List<ActionParameter> urlList, ViewOrdersPresenter presenter, Context context) {
        // The caller's list is sorted in place and kept, so its order changes for the caller too.
        mList = convert(urlList);
        this.presenter = presenter;
        this.context = context;

    }

    // Sorts the list in place so that delivered items come last
    private List<ActionParameter> convert(List<ActionParameter> urlList) {


        // Collections.sort is stable, so items keep their original order within the non-delivered
        // and delivered groups. Example: statuses [Delivered A, Shipped B, Delivered C, Preorder
        // D] become [B, D, A, C].
        Collections.sort(urlList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareStatus((ActionParameter) o1,(ActionParameter) o2);
            }

            public int compareStatus(ActionParameter o1, ActionParameter o2) {
                // Returning 1 puts o1 after o2 when only o1 is delivered; 0 leaves two items of
                // the same group in their current order.
                if(o1.getStatus().equals(STATUS) && !o2.getStatus().equals(STATUS)){
                    return 1;
                }else if(!o1.getStatus().equals(STATUS) && o2.getStatus().equals(STATUS)){
                    return -1;
                }
                return 0;
            }
        });
        return urlList;
    }

    public OrderItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.view_orders_list_item, parent, false);
        return new OrderItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderItemViewHolder) {
            OrderItemViewHolder holderSub = (OrderItemViewHolder) holder;
            ActionParameter item = mList.get(position);
            // Tag and listener are set on every bind so a reused holder opens the item it now
            // shows.
            holderSub.view.setTag(item);
            holderSub.view.setOnClickListener(holderSub);
            holderSub.statusView.setText(mList.get(position).getStatus());
            // Resetting the typeface and colour first undoes bold or colour left from the previous
            // item in this holder; the checks below reapply them where needed.
            holderSub.statusView.setTypeface(null, Typeface.NORMAL);
            holderSub.statusView.setTextColor(holderSub.defaultStatusColors);

            //bold status is in preoder and backorder case
            if (mList.get(position).getStatus().equalsIgnoreCase("Preorder")) {
                holderSub.statusView.setTypeface(null, Typeface.BOLD);
            }
            if (mList.get(position).getStatus().equalsIgnoreCase("Backorder")) {
                holderSub.statusView.setTypeface(null, Typeface.BOLD);
            }

            // A null product name or label becomes empty text so the reused view does not keep
            // stale text.
            if (mList.get(position).getProductName() != null) {
                holderSub.productView.setText(mList.get(position).getProductName());
            } else {
                holderSub.productView.setText("");
            }

            holderSub.messageView.setText(mList.get(position).getMessage());
            if (mList.get(position).getLabel() != null) {
                holderSub.shipmentView.setText(mList.get(position).getLabel());
            } else {
                holderSub.shipmentView.setText("");
            }
            if (mList.get(position).getDeepLink() != null) {
                applyStatusStyle(holderSub.statusView, mList.get(position).getDeepLink());
            }

        }

        super.onBindViewHolder(holder, position);
    }


    /**
     * A later colour match overrides an earlier one in the order red, blue, gray, and the status
     * becomes bold even when no colour name appears.
     */
    private void applyStatusStyle(MFTextView view, String color){
        view.setTypeface(null, Typeface.BOLD);
        if(color.toLowerCase().contains("red")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_red));
        }
        if(color.toLowerCase().contains("blue")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.slate_blue));
        }
        if(color.toLowerCase().contains("gray")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.lightest_gray));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public View view;
        public MFTextView shipmentView;
        public MFTextView statusView;
        public MFTextView productView;
        public MFTextView messageView;
        public ImageView arrowImage;
        public ColorStateList defaultStatusColors;
        public OrderItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            shipmentView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_shipment);
            statusView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV1);
            // Read before any binding changes the colour, so it holds the layout's own status
            // colours for the reset in onBindViewHolder.
            defaultStatusColors = statusView.getTextColors();

            productView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV2);

            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV3);
            arrowImage = (ImageView) itemView.findViewById(AppResources10.Id.rightArrowImage);
        }


        @Override
        public void onClick(View view) {
            // The tag set in onBindViewHolder gives the ActionParameter whose fields build the
            // OpenPageAction.
            ActionParameter subListDetails = (ActionParameter) (view.getTag());
            OpenPageAction action = new OpenPageAction(subListDetails.getLabel(), subListDetails.getPageType(), subListDetails.getApplicationContext(), subListDetails.getPresentationStyle());
            presenter.fetchOrders(action,subListDetails.getExtraParameters());
        }
    }

}
