/*
 * Lays out an order details page in a RecyclerView as one header row, one row per shipment and one
 * final row, all read from the page model passed to the constructor. getItemCount and
 * getItemViewType fix where each row sits. onCreateViewHolder inflates a layout for each view
 * type, and onBindViewHolder sends each holder to its own bind method. The final row shows the
 * return links list when the model has any, and the footer buttons otherwise. Each tap on a
 * button, link or list entry hands an Action to the shared presenter's executeAction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderDetailPageModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderInfoModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsLinkModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShipmentModel;

import java.util.List;

/**
 * Row positions follow one scheme: 0 is the header, 1 through n hold the n shipments, and n+1 is
 * the final row. With no shipments the list has no rows at all.
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference and read again on every count and bind, so the rows reflect the model's
     * lists at the time each one is drawn.
     */
    private OrderDetailPageModel pageModel;
    /**
     * Receives every Action triggered from the header, shipment, footer and return-link rows.
     */
    private BasePresenter basePresenter;

    /**
     * These view-type ids are returned by getItemViewType and matched in onCreateViewHolder.
     * viewTypeItem is never tested there; it reaches the shipment layout through the final else.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeFooter = 2;
    private final int viewTypeReturnLinks = 3; 

    public OrderDetailsAdapter(OrderDetailPageModel pageModel, BasePresenter basePresenter){
        this.pageModel = pageModel;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == viewTypeHeader){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_details_header_rne_item_layout, parent, false);
            viewHolder = new HeaderHolder(v);
        }else if(viewType == viewTypeFooter){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_details_footer_rne_item_layout, parent, false);
            viewHolder = new FooterHolder(v);
        }else if(viewType == viewTypeReturnLinks){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.return_order_details_item_rne_layout, parent, false);
            viewHolder = new ReturnLinksHolder(v);
        }
        else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_details_rne_item_layout, parent, false);
            viewHolder = new ShipmentHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeaderHolder){
            bindHeaderHolder((HeaderHolder) holder);
        }else if(holder instanceof FooterHolder){
            bindFooterHolder((FooterHolder) holder);
        }else if(holder instanceof ShipmentHolder){
            bindShipmentHolder((ShipmentHolder) holder, position);
        }else if(holder instanceof ReturnLinksHolder){
            bindReturnLinksHolder((ReturnLinksHolder) holder);
        }
    }

    /**
     * getFooterViewType chooses this row only when return links exist, so the size check here
     * repeats that condition. The footnote is used as the row title.
     */
    private void bindReturnLinksHolder(ReturnLinksHolder holder) {
        holder.title.setText(pageModel.getFootnote());
        if(pageModel.getReturnLinks() != null && pageModel.getReturnLinks().size()>0){
            ReturnLinksAdapter adapter = new ReturnLinksAdapter(pageModel.getReturnLinks());
            holder.returnLinksList.setAdapter(adapter);
            // The index i maps straight into getReturnLinks(), because ReturnLinksAdapter shows
            // that same list in the same order. A link without an action does nothing when tapped.
            holder.returnLinksList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView linearListView, View view, int i, long l) {
                    ReturnOrderDetailsLinkModel item = pageModel.getReturnLinks().get(i);
                    if(item.getAction() != null) {
                        basePresenter.executeAction(item.getAction());
                    }
                }
            });
        }
    }

    private void bindShipmentHolder(ShipmentHolder holder, int position) {
        // position counts the header, so subtracting 1 gives the shipment index. With three
        // shipments, positions 1, 2 and 3 read shipments 0, 1 and 2.
        final ShipmentModel shipment = pageModel.getShipments().get(position - 1);
        holder.title.setText(shipment.getTitle());
        holder.message.setText(shipment.getMessage());
        // The description is written only when it is non-empty; otherwise the link view keeps the
        // text it already had.
        if (!TextUtils.isEmpty(shipment.getDescription())) {
            holder.shippingDetailsLink.setText(shipment.getDescription());
        }
        if (shipment.getAction() != null) {
            // The action's title, the black colour resource and a listener that runs the
            // shipment's action are all passed to LinkTextHelper.appendClickable.
            LinkTextHelper.appendClickable(holder.shippingDetailsLink, shipment.getAction().getTitle(), ResourceUtils2.getColor(holder.message.getContext(), R.color.black), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    basePresenter.executeAction(shipment.getAction());
                }
            });
        }
        // The item list is attached only when there is at least one item. ShippingItemAdapter
        // shows the list in order, so the tap index picks the same item.
        if(shipment.getItems() != null && shipment.getItems().size()>0){
            holder.shippingItemList.setAdapter(new ShippingItemAdapter(shipment.getItems()));
            holder.shippingItemList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView linearListView, View view, int i, long l) {
                    // The item's action is passed on as is, with no null check, unlike the
                    // return-link taps.
                    basePresenter.executeAction(shipment.getItems().get(i).getAction());
                }
            });
        }
    }

    private void bindFooterHolder(FooterHolder holder) {
        // A missing button map, or a missing key in it, hides the matching view. Every branch sets
        // the visibility of both views, so a reused footer never keeps an earlier state.
        if(pageModel.getButtonActionMap() != null){

            // The PrimaryButton entry drives the right button: its title becomes the label and a
            // tap runs it.
            final Action rightAction = pageModel.getButtonActionMap().get("PrimaryButton");
            if(rightAction != null){
                holder.rightButton.setVisibility(View.VISIBLE);
                holder.rightButton.setText(rightAction.getTitle());

                holder.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        basePresenter.executeAction(rightAction);
                    }
                });
            }else{
                holder.rightButton.setVisibility(View.GONE);
            }

            // The ReturnPolicyLink entry drives the text link in the same way as the button above.
            final Action linkAction = pageModel.getButtonActionMap().get("ReturnPolicyLink");
            if(linkAction != null){
                holder.returnPolicyLink.setVisibility(View.VISIBLE);
                holder.returnPolicyLink.setText(linkAction.getTitle());

                holder.returnPolicyLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        basePresenter.executeAction(linkAction);
                    }
                });
            }else{
                holder.returnPolicyLink.setVisibility(View.GONE);
            }
        }else{
            holder.rightButton.setVisibility(View.GONE);
            holder.returnPolicyLink.setVisibility(View.GONE);
        }
    }

    /**
     * The header shows the page title, the message when it is non-empty, and up to four
     * title/message pairs from getOrderInfos. Each message is coloured from its colour name
     * through CommonUtils.getColorForName.
     */
    private void bindHeaderHolder(HeaderHolder holder) {
        holder.headerView.setTitle(pageModel.getTitle());
        if (!TextUtils.isEmpty(pageModel.getMessage())) {
            holder.headerView.setMessage(pageModel.getMessage());
        }

        List<OrderInfoModel> orderInfos = pageModel.getOrderInfos();
        // Branches on the exact count. Four fills every slot. Three fills the first three slots.
        // Two fills two slots and hides slots 3 and 4. One fills slot 1 and hides slots 3 and 4.
        // Any other count, including null, leaves the slots as inflated.
        if (orderInfos != null && orderInfos.size() == 4) {
            holder.orderInfoTitle1.setText(orderInfos.get(0).getTitle());
            holder.orderInfoMessage1.setText(orderInfos.get(0).getMessage());
            holder.orderInfoMessage1.setTextColor(CommonUtils.getColorForName(orderInfos.get(0).getColor(), holder.orderInfoMessage1.getContext()));

            holder.orderInfoTitle2.setText(orderInfos.get(1).getTitle());
            holder.orderInfoMessage2.setText(orderInfos.get(1).getMessage());
            holder.orderInfoMessage2.setTextColor(CommonUtils.getColorForName(orderInfos.get(1).getColor(), holder.orderInfoMessage2.getContext()));

            holder.orderInfoTitle3.setText(orderInfos.get(2).getTitle());
            holder.orderInfoMessage3.setText(orderInfos.get(2).getMessage());
            holder.orderInfoMessage3.setTextColor(CommonUtils.getColorForName(orderInfos.get(2).getColor(), holder.orderInfoMessage3.getContext()));

            holder.orderInfoTitle4.setText(orderInfos.get(3).getTitle());
            holder.orderInfoMessage4.setText(orderInfos.get(3).getMessage());
            holder.orderInfoMessage4.setTextColor(CommonUtils.getColorForName(orderInfos.get(3).getColor(), holder.orderInfoMessage4.getContext()));

        }else if(orderInfos != null && orderInfos.size() == 3){
            holder.orderInfoTitle1.setText(orderInfos.get(0).getTitle());
            holder.orderInfoMessage1.setText(orderInfos.get(0).getMessage());
            holder.orderInfoMessage1.setTextColor(CommonUtils.getColorForName(orderInfos.get(0).getColor(), holder.orderInfoMessage1.getContext()));

            holder.orderInfoTitle2.setText(orderInfos.get(1).getTitle());
            holder.orderInfoMessage2.setText(orderInfos.get(1).getMessage());
            holder.orderInfoMessage2.setTextColor(CommonUtils.getColorForName(orderInfos.get(1).getColor(), holder.orderInfoMessage2.getContext()));

            holder.orderInfoTitle3.setText(orderInfos.get(2).getTitle());
            holder.orderInfoMessage3.setText(orderInfos.get(2).getMessage());
            holder.orderInfoMessage3.setTextColor(CommonUtils.getColorForName(orderInfos.get(2).getColor(), holder.orderInfoMessage3.getContext()));
        }else if(orderInfos != null && orderInfos.size() == 2){
            holder.orderInfoTitle1.setText(orderInfos.get(0).getTitle());
            holder.orderInfoMessage1.setText(orderInfos.get(0).getMessage());
            holder.orderInfoMessage1.setTextColor(CommonUtils.getColorForName(orderInfos.get(0).getColor(), holder.orderInfoMessage1.getContext()));

            holder.orderInfoTitle2.setText(orderInfos.get(1).getTitle());
            holder.orderInfoMessage2.setText(orderInfos.get(1).getMessage());
            holder.orderInfoMessage2.setTextColor(CommonUtils.getColorForName(orderInfos.get(1).getColor(), holder.orderInfoMessage2.getContext()));

            // Both the title and the message of each unused slot are hidden, so no empty labels
            // stay on screen.
            holder.orderInfoTitle3.setVisibility(View.GONE);
            holder.orderInfoMessage3.setVisibility(View.GONE);

            holder.orderInfoTitle4.setVisibility(View.GONE);
            holder.orderInfoMessage4.setVisibility(View.GONE);
        }else if(orderInfos != null && orderInfos.size() == 1){
            holder.orderInfoTitle1.setText(orderInfos.get(0).getTitle());
            holder.orderInfoMessage1.setText(orderInfos.get(0).getMessage());
            holder.orderInfoMessage1.setTextColor(CommonUtils.getColorForName(orderInfos.get(0).getColor(), holder.orderInfoMessage1.getContext()));

            // Slot 2 is not touched in this branch; only slots 3 and 4 are hidden.
            holder.orderInfoTitle3.setVisibility(View.GONE);
            holder.orderInfoMessage3.setVisibility(View.GONE);

            holder.orderInfoTitle4.setVisibility(View.GONE);
            holder.orderInfoMessage4.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count is the number of shipments plus 2, for the header and the final row. For
        // example, 3 shipments give 5 rows. Zero shipments give 0 rows, header included.
        boolean hasShipmentItems = pageModel.getShipments() != null && pageModel.getShipments().size()>0;
        if(hasShipmentItems){
            return pageModel.getShipments().size()+2;
        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return viewTypeHeader;
        }else if(isFooterPosition(position)){
            return getFooterViewType();
        }
        return viewTypeItem;
    }

    private int getFooterViewType() {
        // The return-links row wins whenever at least one return link exists, so in that case the
        // primary button and the policy link are not shown.
        boolean hasReturnItems = pageModel.getReturnLinks() != null && pageModel.getReturnLinks().size()>0;
        if(hasReturnItems){
            return viewTypeReturnLinks;
        }else {
            return viewTypeFooter;
        }
    }

    private boolean isFooterPosition(int position) {
        // getShipments().size() is read here without a null check. This method is only reached for
        // positions under getItemCount, and that count is non-zero only when shipments exist.
        return position == pageModel.getShipments().size() + 1;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Looks up the header view and four fixed title/message slots once, when the holder is built,
     * so later binds only set text and colour.
     */
    class HeaderHolder extends RecyclerView.ViewHolder{

        private MFHeaderView headerView;
        private MFTextView orderInfoTitle1;
        private MFTextView orderInfoMessage1;
        private MFTextView orderInfoTitle2;
        private MFTextView orderInfoMessage2;
        private MFTextView orderInfoTitle3;
        private MFTextView orderInfoMessage3;
        private MFTextView orderInfoTitle4;
        private MFTextView orderInfoMessage4;

        HeaderHolder(View itemView) {
            super(itemView);

            headerView =  (MFHeaderView) itemView.findViewById(R.id.order_details_header_view);
            orderInfoTitle1 = (MFTextView) itemView.findViewById(R.id.order_info_title1);
            orderInfoTitle2 = (MFTextView) itemView.findViewById(R.id.order_info_title2);
            orderInfoTitle3 = (MFTextView) itemView.findViewById(R.id.order_info_title3);
            orderInfoTitle4 = (MFTextView) itemView.findViewById(R.id.order_info_title4);

            orderInfoMessage1 = (MFTextView) itemView.findViewById(R.id.order_info_message1);
            orderInfoMessage2 = (MFTextView) itemView.findViewById(R.id.order_info_message2);
            orderInfoMessage3 = (MFTextView) itemView.findViewById(R.id.order_info_message3);
            orderInfoMessage4 = (MFTextView) itemView.findViewById(R.id.order_info_message4);

        }
    }

    /**
     * Holds the primary button and the return policy link that bindFooterHolder shows or hides.
     */
    class FooterHolder extends RecyclerView.ViewHolder{


        private RoundRectButton rightButton;
        private MFTextView returnPolicyLink;

        FooterHolder(View itemView) {
            super(itemView);

            rightButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
            returnPolicyLink = (MFTextView) itemView.findViewById(R.id.return_policy_link);


        }
    }

    /**
     * Holds the views for one shipment row; shippingItemList hosts the rows from
     * ShippingItemAdapter.
     */
    class ShipmentHolder extends RecyclerView.ViewHolder{

        private MFTextView title;
        private MFTextView message;
        private MFTextView shippingDetailsLink;
        private LinearListView shippingItemList;

        ShipmentHolder(View itemView) {
            super(itemView);

            title = (MFTextView) itemView.findViewById(R.id.title);
            message = (MFTextView) itemView.findViewById(R.id.message);
            shippingDetailsLink = (MFTextView) itemView.findViewById(R.id.shipping_details_link);
            shippingItemList = (LinearListView) itemView.findViewById(R.id.shipping_item_list);
        }
    }


    /**
     * Holds the footnote title and the list that shows ReturnLinksAdapter's rows.
     */
    class ReturnLinksHolder extends RecyclerView.ViewHolder{

        private MFTextView title;
        private LinearListView returnLinksList;

        ReturnLinksHolder(View itemView) {
            super(itemView);

            title = (MFTextView) itemView.findViewById(R.id.title);
            returnLinksList = (LinearListView) itemView.findViewById(R.id.return_links_list);
        }
    }

    /**
     * Feeds one shipment's item list into a LinearListView. The list is used as given, and its
     * indexes are what the tap listener in bindShipmentHolder reads.
     */
    class ShippingItemAdapter extends BaseAdapter {

        private List<OrderItemModel> items;

        ShippingItemAdapter(List<OrderItemModel> items){
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public OrderItemModel getOrderItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public Object getItem(int position) {
            return getOrderItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ShippingItemHolder holder;

            // Inflates a row and stores its holder in the tag only when no view is offered for
            // reuse. A reused view gets its holder back from the tag, which saves repeated
            // findViewById calls.
            if (convertView == null) {
                LayoutInflater vi = LayoutInflater.from(parent.getContext());
                convertView = vi.inflate(R.layout.order_details_shipping_rne_item_layout, parent, false);
                holder = new ShippingItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ShippingItemHolder) convertView.getTag();
            }

            OrderItemModel item = items.get(position);
            holder.screenHeadingView.setText(item.getScreenHeading());

            // An empty title hides the title view; a non-empty one only sets the text.
            if(!TextUtils.isEmpty(item.getTitle())) {
                holder.title.setText(item.getTitle());
            } else {
                holder.title.setVisibility(View.GONE);
            }

            // The status text is coloured from the item's status colour name, and the status view
            // is hidden when there is no status.
            if(!TextUtils.isEmpty(item.getShipStatus())) {
                holder.statusView.setText(item.getShipStatus());
                holder.statusView.setTextColor(CommonUtils.getColorForName(item.getShipStatusColor(), holder.statusView.getContext()));
            } else {
                holder.statusView.setVisibility(View.GONE);
            }

            // A resource id of 0 is taken to mean no icon and hides the image. Any other id shows
            // that icon.
            int exclamationResID = IconHelper.getResourceId(holder.exclamationImage.getContext(),item.getIcon());

            if(exclamationResID != 0) {
                holder.exclamationImage.setVisibility(View.VISIBLE);
                holder.exclamationImage.setImageResource(exclamationResID);
            } else {
                holder.exclamationImage.setVisibility(View.GONE);
            }

            // The item image is loaded from the item's image URL into itemImageView through
            // FeedViewUtils.loadImageOrError, using the parent's context.
            FeedViewUtils.loadImageOrError(parent.getContext(),holder.itemImageView,item.getImageURL());
            return convertView;
        }

        /**
         * Caches the row's views. It is stored in the row view's tag by getView.
         */
        class ShippingItemHolder {

            private MFTextView screenHeadingView;
            private ImageView itemImageView;
            private ImageView exclamationImage;
            private MFTextView statusView;
            private MFTextView title;

            ShippingItemHolder(View v) {
                itemImageView =  (ImageView) v.findViewById(R.id.item_image_view);
                screenHeadingView = (MFTextView) v.findViewById(R.id.screen_heading);
                title = (MFTextView) v.findViewById(R.id.title);
                statusView = (MFTextView) v.findViewById(R.id.status);
                exclamationImage = (ImageView) v.findViewById(R.id.esclamationImage);
            }
        }

    }


}
