/*
 * Adapter that renders price breakdown sections, one row per BaseBreakdownDetailsModel. A row
 * shows an optional device title and an optional color/size line, with a divider only when either
 * is visible. Below them is a container that is emptied and refilled with one freshly inflated
 * line per line item: a label, an optional description with the old price struck through, an
 * optional change link, the amount and an optional struck-through earlier price. Row holders are
 * cached in view tags; line-item views are rebuilt on every getView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.sales.models.BreakdownLineItemModel;
import com.cybemex.mobilefirst.sales.models.common.ActionMapModel;

import java.util.ArrayList;
import java.util.List;

public class OrderBreakdownAdapter extends BaseAdapter{
    Context context;
    /**
     * The empty list is replaced by the constructor argument; a null argument would make getCount
     * throw.
     */
    List<BaseBreakdownDetailsModel> breakdownItems = new ArrayList<>();
    public OrderBreakdownAdapter(Context context, List<BaseBreakdownDetailsModel> breakdownDetailsModels){
        this.context = context;
        this.breakdownItems = breakdownDetailsModels;
    }

    @Override
    public int getCount() {
        return breakdownItems.size();
    }

    @Override
    public Object getItem(int i) {
        return breakdownItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BreakdownViewHolder holder;
        if(view != null){
            holder = (BreakdownViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(AppResources10.Layout.setup_view_orders_breakdown_item, viewGroup, false);
            holder = new BreakdownViewHolder(view);
            view.setTag(holder);
        }
        BaseBreakdownDetailsModel item = (BaseBreakdownDetailsModel) getItem(i);
        if(item != null){
            // Visibility is set in both branches because rows are recycled.
            if(TextUtils.isEmpty(item.getDeviceTitle())){
               holder.titleView.setVisibility(View.GONE);
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(item.getDeviceTitle());
                holder.titleView.setFocusable(true);
                holder.titleView.setFocusableInTouchMode(true);
                holder.titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            // isEmpty also treats "null" as empty. Examples: color "Black" and size "128GB" give
            // "Black 128GB"; size only gives " 128GB" with a leading space; color only gives
            // "Black".
            if(!isEmpty(item.getDeviceColor()) || !isEmpty(item.getDeviceSize())){
                StringBuffer desc = new StringBuffer();

                if(!isEmpty(item.getDeviceColor()))
                    desc.append(item.getDeviceColor());
                if(!isEmpty(item.getDeviceSize())){
                    desc.append( " ");
                    desc.append(item.getDeviceSize());
                }
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(desc.toString());
                holder.descView.setFocusable(true);
                holder.descView.setFocusableInTouchMode(true);
                holder.descView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }else {
                holder.descView.setVisibility(View.GONE);
            }

            // Reads the visibility set just above, so it must come after both blocks.
            if(holder.titleView.getVisibility() == View.GONE && holder.descView.getVisibility() == View.GONE){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Without clearing, a recycled row would keep the line items of the position it showed
            // before.
            holder.priceContainer.removeAllViews();
            addLineItems(holder.priceContainer,item.getLineItems());
        }
        return view;
    }

    /** Treats the literal text "null" as empty too. */
    private boolean isEmpty(String text){
        // So null, "", "null" and "NULL" all count as empty.
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) return true;
        return false;
    }

    /**
     * A null list adds no lines.
     */
    private void addLineItems(LinearLayout container, List<BreakdownLineItemModel> lineItemModels){
        if(lineItemModels == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        for(final BreakdownLineItemModel lineItemModel : lineItemModels){
            LinearLayout lineItemView = (LinearLayout)inflater.inflate(AppResources10.Layout.setup_view_order_item_breakdown_view, container, false);
            TextView tv_item_label = (TextView)lineItemView.findViewById(AppResources10.Id.item_price_breakdown_view_label);
            tv_item_label.setText(lineItemModel.getTitle());

            TextView tv_item_label_desc = (TextView)lineItemView.findViewById(AppResources10.Id.item_price_breakdown_view_label_desc);
            if(TextUtils.isEmpty(lineItemModel.getDescription())) {
                tv_item_label_desc.setVisibility(View.GONE);
            } else {
                if(!TextUtils.isEmpty(lineItemModel.getDescStrikePrice())){
                    // strike through the part of the description that holds the old price
                    String fullText = lineItemModel.getDescription();
                    // Only the first match is struck. Example: description "Was $10, now $5" with
                    // strike price "$10" gives start 4, and the span covers indexes 4 to 7. If the
                    // price is not found, indexOf returns -1 and the text shows without a strike.
                    int strike_start=fullText.indexOf(lineItemModel.getDescStrikePrice());
                    // The SPANNABLE buffer type makes getText return a Spannable that can take the
                    // span.
                    tv_item_label_desc.setText(fullText, TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable)tv_item_label_desc.getText();
                    if (strike_start >= 0) {
                        spannable.setSpan(new StrikethroughSpan(),strike_start,strike_start+lineItemModel.getDescStrikePrice().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (!TextUtils.isEmpty(lineItemModel.getDescription())) {
                    tv_item_label_desc.setText(lineItemModel.getDescription());
                }else {
                    tv_item_label_desc.setVisibility(View.GONE);
                }
            }

            TextView tv_action_label = (TextView)lineItemView.findViewById(AppResources10.Id.item_price_breakdown_view_label_action);
            // Only the "changeLink" entry of the button map is used. Its action is kept in the
            // view's tag, and the click listener reads it back from there.
            if(lineItemModel.getButtonMap() != null && lineItemModel.getButtonMap().get("changeLink")!=null){
                tv_action_label.setVisibility(View.VISIBLE);
                tv_action_label.setText(lineItemModel.getButtonMap().get("changeLink").getTitle());
                tv_action_label.setTag(lineItemModel.getButtonMap().get("changeLink"));
                tv_action_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActionMapModel action = (ActionMapModel)view.getTag();
                    }
                });
            }else{
                tv_action_label.setVisibility(View.GONE);
            }

            TextView tv_item_value = (TextView)lineItemView.findViewById(AppResources10.Id.item_price_breakdown_view_value);
            tv_item_value.setText(lineItemModel.getAmount());
            TextView itemValueDesc = (TextView)lineItemView.findViewById(AppResources10.Id.item_price_breakdown_view_value_desc);
            // Every line is freshly inflated, so no paint flag or visibility carries over from
            // earlier data.
            if(!TextUtils.isEmpty(lineItemModel.getStrikePrice())){
                itemValueDesc.setText(lineItemModel.getStrikePrice());
                itemValueDesc.setPaintFlags(itemValueDesc.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                itemValueDesc.setVisibility(View.GONE);
            }
            container.addView(lineItemView);
        }
    }

    /**
     * Caches a section row's title, description, divider and line-item container.
     */
    public class BreakdownViewHolder{
        MFTextView titleView , descView;
        View divider;
        LinearLayout priceContainer;

        public BreakdownViewHolder(View view) {
            this.titleView = (MFTextView) view.findViewById(AppResources10.Id.title);
            this.descView = (MFTextView) view.findViewById(AppResources10.Id.desc);
            this.divider = view.findViewById(AppResources10.Id.line_divider);
            this.priceContainer = (LinearLayout)view.findViewById(AppResources10.Id.fragment_price_breakdown_container);
        }
    }
}
