/*
 * Supplies a list of color options, each shown as a circle filled with the option's color above
 * its title, with at most one position drawn as selected. getView reuses or inflates a row and
 * marks its swatch selected when its position equals selectedPosition. setSelectedPosition changes
 * that index and calls notifyDataSetChanged, so every visible row is drawn again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.mfsupport.models.SelectorOptionsModel;
import com.cybemex.mobilefirst.sales.CircleColorSwatchButton;

import java.util.ArrayList;

public class ColorSwatchAdapter
  extends BaseAdapter
{
  private MFTextView colorLabel;
  private CircleColorSwatchButton circleSwatch;
  /**
   * Index into selectorOptionsList. A value that matches no position, such as -1, leaves every
   * swatch unselected.
   */
  private int selectedPosition;
  private Context context;
  private LayoutInflater mInflater;
  ArrayList<SelectorOptionsModel> selectorOptionsList;
  
  public ColorSwatchAdapter(ArrayList<SelectorOptionsModel> paramArrayList, Context paramContext, int paramInt)
  {
    selectedPosition = paramInt;
    context = paramContext;
    mInflater = LayoutInflater.from(context);
    selectorOptionsList = paramArrayList;
  }
  
  @Override
  public int getCount()
  {
    return selectorOptionsList.size();
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    return selectorOptionsList.get(paramInt);
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null) {
      paramView = mInflater.inflate(AppResources10.Layout2.chatbot_colorpicker_item, null, false);
    }
    circleSwatch = ((CircleColorSwatchButton)paramView.findViewById(AppResources10.Id.circle_checkbox));
    // The tag is replaced on every bind because a reused row may still carry the position of an
    // earlier item.
    circleSwatch.setTag(Integer.valueOf(paramInt));
    String localColor = selectorOptionsList.get(paramInt).getColor();
    circleSwatch.setFillColor(localColor, paramInt == selectedPosition);
    circleSwatch.invalidate();
    colorLabel = ((MFTextView)paramView.findViewById(AppResources10.Id.color_label));
    // Titles are given two lines, so rows keep the same height whether a title is short or long.
    colorLabel.setLines(2);
    colorLabel.setText(selectorOptionsList.get(paramInt).getTitle());
    return paramView;
  }
  
  public void setSelectedPosition(int paramInt)
  {
    // circleSwatch is whichever swatch getView handled last, and is null until getView has run
    // at least once.
    if (circleSwatch != null) {
      circleSwatch.setTag(Integer.valueOf(paramInt));
    }
    selectedPosition = paramInt;
    notifyDataSetChanged();
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
}
