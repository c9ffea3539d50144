/*
 * Renders breakdown entries as list rows. getView either reuses a row or inflates a new one, and
 * keeps its subviews in a ViewHolder stored as the row's tag. It then fills a device title, a
 * color-and-size line and a divider from the entry. addLineItemViews rebuilds each row's line
 * items by inflating one child layout per item into the row's container.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.routermanagement.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.BreakdownLineItemModel;

import java.util.ArrayList;
import java.util.List;

public class BreakdownAdapter2 extends BaseAdapter {  Context context;
  List<BaseBreakdownDetailsModel> breakdownItems = new ArrayList<BaseBreakdownDetailsModel>();

  public BreakdownAdapter2(Context context, List<BaseBreakdownDetailsModel> items) {
    this.context = context;
    // Stores the caller's list itself, not a copy, and replaces the empty initial list; getCount
    // and getItem read it directly, so valid positions run from 0 to size minus one.
    breakdownItems = items;
  }

  @Override
  public int getCount() {
    return breakdownItems.size();
  }

  @Override
  public Object getItem(int position) {
    return breakdownItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ViewHolder holder = null;
    // A recycled row already carries its ViewHolder as its tag, so the id lookups run only once
    // per inflated row.
    if (view != null) {
      holder = (ViewHolder) view.getTag();
    } else {
      final LayoutInflater inflater = LayoutInflater.from(context);
      // Passing parent with attachToRoot false gives the row layout params without attaching it;
      // the adapter view attaches the returned row itself.
      view = inflater.inflate(AppResources13.Layout2.setup_view_orders_breakdown_item, parent, false);
      holder = new ViewHolder(view);
      view.setTag(holder);
    }

    BaseBreakdownDetailsModel entry = (BaseBreakdownDetailsModel) getItem(position);

    if(entry != null){
      if(TextUtils.isEmpty(entry.getDeviceTitle())){
        holder.deviceTitleView.setVisibility(View.GONE);
      }else{
        holder.deviceTitleView.setVisibility(View.VISIBLE);
        holder.deviceTitleView.setText(entry.getDeviceTitle());
        holder.deviceTitleView.setFocusable(true);
        holder.deviceTitleView.setFocusableInTouchMode(true);
        holder.deviceTitleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
      // Color and size count as missing when null, empty or the text "null". Example: "Black" and
      // "128GB" give "Black 128GB", color alone gives "Black", and size alone gives " 128GB" with
      // a leading space.
      if(isEmpty(entry.getDeviceColor()) && isEmpty(entry.getDeviceSize())) {
        holder.deviceDescView.setVisibility(View.GONE);
      }else {
        StringBuffer deviceDesc = new StringBuffer();
        if(!isEmpty(entry.getDeviceColor())){
          deviceDesc.append(entry.getDeviceColor());
        }
        if(!isEmpty(entry.getDeviceSize())){
          deviceDesc.append(" ");
          deviceDesc.append(entry.getDeviceSize());
        }
        holder.deviceDescView.setVisibility(View.VISIBLE);
        holder.deviceDescView.setText(deviceDesc.toString());
        holder.deviceDescView.setFocusable(true);
        holder.deviceDescView.setFocusableInTouchMode(true);
        holder.deviceDescView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
      // Rows are recycled, so the divider is set every time: hidden only when both header lines
      // are GONE, shown otherwise.
      if(holder.deviceTitleView.getVisibility()==View.GONE && holder.deviceDescView.getVisibility()==View.GONE) {
        holder.divider.setVisibility(View.GONE);
      }else {
        holder.divider.setVisibility(View.VISIBLE);
      }
      // A recycled row still holds the previous entry's line item views, and clearing first keeps
      // them from piling up.
      holder.lineItemsContainer.removeAllViews();
      addLineItemViews(holder.lineItemsContainer, entry.getLineItems());


    }

    return view;
  }

  /**
   * Returns true for null, "" and "null" in any letter case, so "NULL" also counts as empty.
   */
  private boolean isEmpty(String value){
    if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)){
      return true;
    }
    return false;
  }

  /**
   * Holds the four subviews found once per inflated row; if an id is missing from the row layout
   * its field stays null and getView fails on it.
   */
  public class ViewHolder
  {
    MFTextView deviceTitleView;
    MFTextView deviceDescView;
    View divider;
    LinearLayout lineItemsContainer;

    public ViewHolder(View view)
    {
      deviceTitleView = (MFTextView) view.findViewById(AppResources13.Id.title);
      deviceDescView = (MFTextView) view.findViewById(AppResources13.Id.desc);
      divider = view.findViewById(AppResources13.Id.line_divider);
      lineItemsContainer = (LinearLayout) view.findViewById(AppResources13.Id.fragment_price_breakdown_container);

    }
  }

  /**
   * A null list adds nothing; otherwise each item gets a freshly inflated layout, which is filled
   * and appended in list order.
   */
  private void addLineItemViews(LinearLayout container,  List<BreakdownLineItemModel> lineItems){
    if(lineItems!=null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      for (int i = 0; i < lineItems.size(); i++) {
        BreakdownLineItemModel lineItem = lineItems.get(i);
        LinearLayout lineItemLayout = (LinearLayout) inflater.inflate(AppResources13.Layout2.setup_view_order_item_breakdown_view, container, false);
        TextView itemLabel = (TextView) lineItemLayout.findViewById(AppResources13.Id.item_price_breakdown_view_label);
        itemLabel.setText(lineItem.getTitle());
        TextView itemLabelDesc = (TextView) lineItemLayout.findViewById(AppResources13.Id.item_price_breakdown_view_label_desc);
        if(TextUtils.isEmpty(lineItem.getDescription())){
          itemLabelDesc.setVisibility(View.GONE);

        }else if (!TextUtils.isEmpty(lineItem.getDescStrikePrice())) {
          String description = lineItem.getDescription();
          int indexFound = description.indexOf(lineItem.getDescStrikePrice());
          // The SPANNABLE buffer type makes getText return a Spannable that can be styled in
          // place.
          itemLabelDesc.setText(description, TextView.BufferType.SPANNABLE);
          Spannable spannable = (Spannable) itemLabelDesc.getText();
          if (indexFound >= 0) {
            spannable.setSpan(new StrikethroughSpan(), indexFound, indexFound + lineItem.getDescStrikePrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
        }else if (!TextUtils.isEmpty(lineItem.getDescription())) {
          itemLabelDesc.setText(lineItem.getDescription());
        }else {
          itemLabelDesc.setVisibility(View.GONE);
        }

        TextView itemLabelAction = (TextView) lineItemLayout.findViewById(AppResources13.Id.item_price_breakdown_view_label_action);
        // The action label shows only when ButtonMap has a "changeLink" entry, whose action model
        // is kept as the view's tag.
        if(lineItem.getButtonMap()!=null && lineItem.getButtonMap().get("changeLink")!=null){
          itemLabelAction.setVisibility(View.VISIBLE);
          itemLabelAction.setText(lineItem.getButtonMap().get("changeLink").getTitle());
          itemLabelAction.setTag(lineItem.getButtonMap().get("changeLink"));
          itemLabelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ActionMapModel buttonMap = (ActionMapModel) v.getTag();
            }
          });

        }else {
          itemLabelAction.setVisibility(View.GONE);
        }

        TextView itemValue = (TextView) lineItemLayout.findViewById(AppResources13.Id.item_price_breakdown_view_value);
        itemValue.setText(lineItem.getAmount());
        TextView itemValueDetail = (TextView) lineItemLayout.findViewById(AppResources13.Id.item_price_breakdown_view_value_desc);
        // The strike price is shown with strike-through ORed into the existing paint flags, so
        // other flags stay intact.
        if(!TextUtils.isEmpty(lineItem.getStrikePrice())){
          itemValueDetail.setText(lineItem.getStrikePrice());
          itemValueDetail.setPaintFlags(itemValueDetail.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
          itemValueDetail.setVisibility(View.GONE);
        }
        container.addView(lineItemLayout);
      }
    }
  }
}
