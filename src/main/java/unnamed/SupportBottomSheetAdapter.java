/*
 * Lists support options in a bottom sheet, one text row per model, and reports taps to the
 * listener given to the constructor. Each bound row stores its model as the row view's tag, and
 * the click handler reads that tag rather than a position. The model reported is therefore the one
 * the row was most recently bound to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.mfsupport.models.SupportBottomSheetModel;

import java.util.ArrayList;

public class SupportBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private ArrayList<SupportBottomSheetModel> models;
  private OnSupportItemClickListener clickListener;
  
  public SupportBottomSheetAdapter(ArrayList<SupportBottomSheetModel> paramArrayList, OnSupportItemClickListener paramOnSupportItemClickListener)
  {
    models = paramArrayList;
    clickListener = paramOnSupportItemClickListener;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(AppResources10.Layout2.support_bottom_sheet_row, paramViewGroup, false);
    return new SupportBottomSheetViewHolder(localView);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    SupportBottomSheetModel localSupportBottomSheetModel = models.get(paramInt);
    // Holders of any other type are left unbound. onCreateViewHolder here only ever creates this
    // type.
    if (paramViewHolder instanceof SupportBottomSheetViewHolder)
    {
      SupportBottomSheetViewHolder localViewHolder = (SupportBottomSheetViewHolder)paramViewHolder;
      localViewHolder.contentText.setTextWithVisibility(localSupportBottomSheetModel.getContent());
      localViewHolder.itemView.setTag(localSupportBottomSheetModel);
      localViewHolder.itemView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          SupportBottomSheetModel localTag = (SupportBottomSheetModel)view.getTag();
          // The listener comes from the constructor and is called on every tap; a null listener
          // would fail at this point.
          clickListener.onItemClick(localTag);
        }
      });
    }
  }
  
  @Override
  public int getItemCount()
  {
    return models.size();
  }
  
  /**
   * Caches the row's only text view, found once when the holder is created.
   */
  class SupportBottomSheetViewHolder
    extends RecyclerView.ViewHolder
  {
    private MFTextView contentText;
    
    SupportBottomSheetViewHolder(View paramView)
    {
      super(paramView);
      contentText = ((MFTextView)paramView.findViewById(AppResources10.Id.support_bottom_sheet_row_text));
    }
  }
  
  /**
   * The callback through which the adapter reports the model behind a tapped row.
   */
  public static abstract interface OnSupportItemClickListener
  {
    public abstract void onItemClick(SupportBottomSheetModel paramSupportBottomSheetModel);
  }
}
