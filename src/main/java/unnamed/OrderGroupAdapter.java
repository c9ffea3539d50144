/*
 * Lists order groups, each bound in one of two modes chosen by isRequired. A required group turns
 * the row into a container: its detail views and arrow are hidden, the row is not clickable, and a
 * nested vertical list shows the group's action parameters through a fresh OrderItemAdapter. Any
 * other group shows its number, status, product and message, colours the status from its deep link
 * string, and on tap opens a page through ViewOrdersPresenter.fetchOrders. The row view carries
 * its ActionModel2 as a tag, which is how the click handler finds its data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import java.util.List;

public class OrderGroupAdapter extends MFRecyclerAdapter {
    /**
     * Row data, held by reference as passed in; there is one row per element.
     */
    private List<ActionModel2> mList;
    private ViewOrdersPresenter presenter;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OrderGroupAdapter(List<ActionModel2> argsortedMap, ViewOrdersPresenter presenter, Context context) {
        this.mList = argsortedMap;
        this.presenter = presenter;
        this.context = context;

    }

    public OrderGroupViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.view_order_list, parent, false);
        return new OrderGroupViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderGroupViewHolder) {
            OrderGroupViewHolder orderGroupViewHolder = (OrderGroupViewHolder) holder;
            ActionModel2 item = mList.get(position);
            // The tag set here is what onClick reads back, so it must be set on every bind for a
            // reused holder to open the right group.
            orderGroupViewHolder.view.setTag(item);

            orderGroupViewHolder.numberView.setText(item.getIcon());

            if(mList.get(position).isRequired()) {
                orderGroupViewHolder.numberView.setText(mList.get(position).getIcon());
                orderGroupViewHolder.statusView.setVisibility(View.GONE);
                orderGroupViewHolder.productView.setVisibility(View.GONE);
                orderGroupViewHolder.messageView.setVisibility(View.GONE);
                orderGroupViewHolder.arrowImage.setVisibility(View.GONE);
                // Clearing the listener stops a holder last bound as a normal row from still
                // opening a page.
                orderGroupViewHolder.view.setOnClickListener(null);
                // A new nested adapter and layout manager are made on each bind of a required
                // group, and OrderItemAdapter sorts the parameter list it receives.
                OrderItemAdapter orderItemAdapter = new OrderItemAdapter(mList.get(position).getActionParameters(),presenter,context);
                CommonUtils.setRecyclerViewItemAnimation(orderItemAdapter, context);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(AnalyticsTracker3.getActivity(), LinearLayoutManager.VERTICAL, false);
                mLayoutManager.setAutoMeasureEnabled(true);
                orderGroupViewHolder.ordersList.setAdapter(orderItemAdapter);
                orderGroupViewHolder.ordersList.setLayoutManager(mLayoutManager);
                orderGroupViewHolder.ordersList.setHasFixedSize(true);

            } else {
                // Normal rows turn the detail views and arrow back on because a reused holder may
                // last have shown a required group.
                orderGroupViewHolder.statusView.setVisibility(View.VISIBLE);
                orderGroupViewHolder.productView.setVisibility(View.VISIBLE);
                orderGroupViewHolder.messageView.setVisibility(View.VISIBLE);
                orderGroupViewHolder.arrowImage.setVisibility(View.VISIBLE);
                if (mList.get(position).getIcon() != null) {
                    orderGroupViewHolder.numberView.setText(mList.get(position).getIcon());
                }

                orderGroupViewHolder.statusView.setText(mList.get(position).getStatus());

                if (mList.get(position).getDeepLink() != null) {
                    // The deep link string selects the status colour and bold typeface; without
                    // one the status is set to light gray.
                    applyStatusStyle(orderGroupViewHolder.statusView, mList.get(position).getDeepLink());
                } else {
                    orderGroupViewHolder.statusView.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.lightest_gray));
                }

                if (mList.get(position).getProductName() != null) {
                    orderGroupViewHolder.productView.setText(mList.get(position).getProductName());

                }

                orderGroupViewHolder.messageView.setText(mList.get(position).getMessage());

                orderGroupViewHolder.view.setOnClickListener(orderGroupViewHolder);
            }

        }

        super.onBindViewHolder(holder, position);
    }

    /**
     * The string is lowercased and tested for red, then blue, then gray; each match sets a colour,
     * so a later match wins, and the text becomes bold even when nothing matches. Example:
     * "Gray-Red" matches both red and gray and ends light gray.
     */
    private void applyStatusStyle(MFTextView view, String color) {
        view.setTypeface(null, Typeface.BOLD);
        if (color.toLowerCase().contains("red")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_red));
        }
        if (color.toLowerCase().contains("blue")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.slate_blue));
        }
        if (color.toLowerCase().contains("gray")) {
            view.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.lightest_gray));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        public View view;
        public MFTextView numberView;
        public MFTextView statusView;
        public MFTextView productView;
        public MFTextView messageView;
        public ImageView arrowImage;
        public MFRecyclerView ordersList;

        public OrderGroupViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            numberView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_number);
            ordersList = (MFRecyclerView) itemView.findViewById(AppResources10.Id.viewOrdersList_RecyclerViewer);
            // Each holder's nested list gets this holder as its touch listener.
            ordersList.setOnTouchListener(this);
            statusView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV1);

            productView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV2);

            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.vieworeder_messageTV3);

            arrowImage = (ImageView) itemView.findViewById(AppResources10.Id.rightArrowImage);

        }


        @Override
        public void onClick(View view) {
            // The tag holds the ActionModel2 set in onBindViewHolder; its label, page type,
            // application context and presentation style build the OpenPageAction, which is sent
            // with its extra parameters.
            ActionModel2 subListDetails = (ActionModel2) (view.getTag());
            OpenPageAction action = new OpenPageAction(subListDetails.getLabel(), subListDetails.getPageType(), subListDetails.getApplicationContext(), subListDetails.getPresentationStyle());
            presenter.fetchOrders(action, subListDetails.getExtraParameters());
        }

        // Lets the nested list scroll without the parent intercepting the gesture
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event to the nested list itself once the parent has been
            // told not to intercept it.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

}
