/*
 * Shows the shipping verification methods as a single-choice list of radio rows. The adapter keeps
 * the chosen row in selectedPosition, which starts as the first model flagged selected and changes
 * when a row's radio box is tapped. A tap calls notifyDataSetChanged, so every row rebinds and
 * only the chosen row shows checked. Models flagged as disabled are greyed out and cannot be
 * clicked.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation.VerificationMethodDetailModel;

import java.util.List;

public class VerificationMethodAdapter
  extends RecyclerView.Adapter<VerificationMethodAdapter.SelectableHolder>
{
  private StringBuilder descriptionBuilder;
  Context context;
  /**
   * Light grey used for both text views of a disabled row.
   */
  final int disabledTextColor = Color.rgb(216, 218, 218);
  /**
   * -1 means no row is chosen; read by callers through getSelectedPosition.
   */
  private int selectedPosition = -1;
  public List<VerificationMethodDetailModel> verificationMethods;
  
  public VerificationMethodAdapter(List<VerificationMethodDetailModel> paramList, Context paramContext)
  {
    this.verificationMethods = paramList;
    this.context = paramContext;
    // An empty or null list keeps the selection at -1.
    if ((paramList != null) && (paramList.size() > 0)) {
      selectedPosition = findCheckedPosition();
    }
  }
  
  @Override
  public void onBindViewHolder(SelectableHolder paramSelectableHolder, int paramInt)
  {
    bindRow(paramSelectableHolder, paramInt);
  }
  
  @Override
  public SelectableHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createRowHolder(paramViewGroup, paramInt);
  }
  
  @Override
  public int getItemCount()
  {
    if (verificationMethods != null) {
      return verificationMethods.size();
    }
    return 0;
  }
  
  public int getSelectedPosition()
  {
    return selectedPosition;
  }
  
  public SelectableHolder createRowHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View view = LayoutInflater.from(paramViewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_mf2_shipping_verification_method_row, paramViewGroup, false);
    return new SelectableHolder(view);
  }
  
  public void bindRow(SelectableHolder paramSelectableHolder, int paramInt)
  {
    // Title plus description form the text the radio box announces after its checked or unchecked
    // label.
    descriptionBuilder = new StringBuilder();
    paramSelectableHolder.methodText.setText(verificationMethods.get(paramInt).getTitle());
    descriptionBuilder.append(verificationMethods.get(paramInt).getTitle());
    paramSelectableHolder.descriptionText.setText(verificationMethods.get(paramInt).getDescription());
    descriptionBuilder.append(verificationMethods.get(paramInt).getDescription());
    if (verificationMethods.get(paramInt).isSelected())
    {
      paramSelectableHolder.checkBox.setChecked(true);
      paramSelectableHolder.checkBox.setContentDescription(this.context.getString(ResourceIds5.FontRes.radio_button) + this.context.getString(ResourceIds5.FontRes.checked) + descriptionBuilder);
    }
    // Whatever the model flag says, the checked state and its description end up following
    // selectedPosition.
    if (selectedPosition == paramInt)
    {
      paramSelectableHolder.checkBox.setChecked(true);
      paramSelectableHolder.checkBox.setContentDescription(this.context.getString(ResourceIds5.FontRes.radio_button) + this.context.getString(ResourceIds5.FontRes.checked) + " " + descriptionBuilder);
    }
    else
    {
      paramSelectableHolder.checkBox.setChecked(false);
      paramSelectableHolder.checkBox.setContentDescription(this.context.getString(ResourceIds5.FontRes.radio_button) + this.context.getString(ResourceIds5.FontRes.unchecked) + " " + descriptionBuilder);
    }
    if (verificationMethods.get(paramInt).isDisableAction())
    {
      paramSelectableHolder.checkBox.setEditable(false);
      paramSelectableHolder.checkBox.setCircleColor(ResourceIds5.ColorRes.silver);
      paramSelectableHolder.checkBox.setClickable(false);
      paramSelectableHolder.checkBox.setFocusable(false);
      paramSelectableHolder.checkBox.invalidate();
      paramSelectableHolder.methodText.setTextColor(disabledTextColor);
      paramSelectableHolder.methodText.invalidate();
      paramSelectableHolder.descriptionText.setTextColor(disabledTextColor);
      paramSelectableHolder.descriptionText.invalidate();
    }
    else
    {
      paramSelectableHolder.checkBox.setEditable(true);
      paramSelectableHolder.checkBox.setClickable(true);
      paramSelectableHolder.checkBox.setFocusable(true);
      paramSelectableHolder.checkBox.invalidate();
      paramSelectableHolder.methodText.setTextColor(paramSelectableHolder.defaultMethodColors);
      paramSelectableHolder.descriptionText.setTextColor(paramSelectableHolder.defaultDescriptionColors);
    }
  }
  
  /**
   * Returns the index of the first model flagged selected, or -1 when none is.
   */
  private int findCheckedPosition()
  {
    int i = 0;
    while (i < verificationMethods.size())
    {
      if (verificationMethods.get(i).isSelected()) {
        return i;
      }
      i += 1;
    }
    return -1;
  }
  
  public class SelectableHolder
    extends RecyclerView.ViewHolder
  {
    public CircleRadioBox checkBox;
    public MFTextView descriptionText;
    public MFTextView methodText;
    /**
     * Captured from the layout so enabled rows can get their original colours back.
     */
    private final ColorStateList defaultMethodColors;
    private final ColorStateList defaultDescriptionColors;
    
    public SelectableHolder(View paramView)
    {
      super(paramView);
      methodText = ((MFTextView)paramView.findViewById(ResourceIds5.Id.method_text));
      descriptionText = ((MFTextView)paramView.findViewById(ResourceIds5.Id.description_text));
      checkBox = ((CircleRadioBox)paramView.findViewById(ResourceIds5.Id.check_box));
      defaultMethodColors = methodText.getTextColors();
      defaultDescriptionColors = descriptionText.getTextColors();
      checkBox.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // getAdapterPosition can be NO_POSITION (-1) while updates are pending, which would
          // leave nothing selected.
          selectedPosition = getAdapterPosition();
          notifyDataSetChanged();
        }
      });
    }
  }
}
