/*
 * Shows a cart line item's sub-rows as title and value pairs in a RecyclerView. Every row uses the
 * same layout, so there is one view type, and the holder only looks up its views once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;

import java.util.List;

public class SubLineItemAdapter
  extends RecyclerView.Adapter<SubLineItemAdapter.SubItemHolder>
{
  private List<SubLineItemModel> subLineItemModels;
  
  public SubLineItemAdapter(List<SubLineItemModel> paramList)
  {
    this.subLineItemModels = paramList;
  }
  
  @Override
  public void onBindViewHolder(SubItemHolder paramSubItemHolder, int paramInt)
  {
    bindRow(paramSubItemHolder, paramInt);
  }
  
  @Override
  public SubItemHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createRowHolder(paramViewGroup, paramInt);
  }
  
  @Override
  public int getItemCount()
  {
    if (subLineItemModels == null) {
      return 0;
    }
    return subLineItemModels.size();
  }
  
  /**
   * The view type argument is ignored because every sub-row uses the breakdown sub-row layout.
   */
  public SubItemHolder createRowHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View view = LayoutInflater.from(paramViewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_mf2_item_purchasing_breakdown_sub_row, paramViewGroup, false);
    return new SubItemHolder(view);
  }
  
  public void bindRow(SubItemHolder paramSubItemHolder, int paramInt)
  {
    // Title and value each go through MfViewHelper.notNull before being set on the text views.
    paramSubItemHolder.titleView.setText(MfViewHelper.notNull(subLineItemModels.get(paramInt).getTitle()));
    paramSubItemHolder.valueView.setText(MfViewHelper.notNull(subLineItemModels.get(paramInt).getValue()));
  }
  
  public class SubItemHolder
    extends RecyclerView.ViewHolder
  {
    /**
     * Found in the layout but not read by the adapter.
     */
    public RelativeLayout cartSubItem;
    public TextView titleView;
    public TextView valueView;
    
    public SubItemHolder(View paramView)
    {
      super(paramView);
      cartSubItem = ((RelativeLayout)paramView.findViewById(ResourceIds5.Id.cart_sub_item));
      titleView = ((TextView)paramView.findViewById(ResourceIds5.Id.title));
      valueView = ((TextView)paramView.findViewById(ResourceIds5.Id.value));
    }
  }
}
