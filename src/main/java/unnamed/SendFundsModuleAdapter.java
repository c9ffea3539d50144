/*
 * RecyclerView adapter for a single-choice list of ModuleListModel rows. It tracks the choice by
 * model identity in selectedModel, and the box showing it in selectedCheckBox. Checking a box
 * unchecks the previously selected box, records the new choice and reports it to the
 * SelectionListener. Disabled rows show greyed text and take no input. The first enabled row whose
 * footnote parses as true is checked once per adapter as a default.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class SendFundsModuleAdapter extends MFRecyclerAdapter {

  private List<ModuleListModel> moduleList;
  private Context context;
  private SelectionListener listener;
  /**
   * Set the first time a default row is checked and never reset, so later binds do not apply the
   * default again.
   */
  private boolean hasDefaultSelection;
  private CircleRadioBox selectedCheckBox;
  private ModuleListModel selectedModel;
  private boolean clearingSelection;

  public SendFundsModuleAdapter(
      Context context,
      List<ModuleListModel> moduleList,
      SelectionListener listener) {
    this.context = context;
    this.moduleList = moduleList;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createModuleViewHolder(parent, viewType);
  }

  public ModuleViewHolder createModuleViewHolder(
      ViewGroup parent,
      int viewType) {
    View view =
        LayoutInflater.from(this.context).inflate(R.layout.prepay_sendfunds_row_items, parent, false);
    return new ModuleViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    final ModuleListModel model = moduleList.get(position);
    // A missing isEnabled counts as enabled. Otherwise Boolean.parseBoolean decides, so only a
    // case-insensitive "true" enables the row.
    boolean isEnabled = model.getIsEnabled() == null || Boolean.parseBoolean(model.getIsEnabled());
    final ModuleViewHolder holder = (ModuleViewHolder) viewHolder;
    // Detaching the listener before setChecked keeps the rebind from firing the earlier binding's
    // callback with the new checked state.
    holder.circleCheckBox.setOnCheckedChangeListener(null);
    holder.circleCheckBox.setChecked(model == selectedModel);
    // Binding the selected model again refreshes selectedCheckBox, because recycling may have put
    // that model in a different box view.
    if (model == selectedModel) {
      selectedCheckBox = holder.circleCheckBox;
    }
    if (isEnabled) {
      holder.circleCheckBox.setEnabled(true);

      holder.circleCheckBox.setOnCheckedChangeListener(new CircleRadioBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CircleRadioBox checkBox, boolean isChecked) {
          if (clearingSelection) {
            return;
          }
          // Callbacks are ignored while the previous box is unchecked, so the uncheck does not
          // clear the new selection. The box that just changed is left alone, e.g. a recycled box
          // that held the previous selection.
          if(selectedCheckBox != null && selectedCheckBox != checkBox){
            clearingSelection = true;
            selectedCheckBox.setChecked(false);
            // The previous box keeps its own listener.
            clearingSelection = false;
          }
          selectedCheckBox = checkBox;
          // Unchecking the selected box clears selectedModel, and the listener is told with
          // isChecked set to false.
          selectedModel = isChecked ? model : null;
          if (listener != null) {
            listener.onModuleSelected(model, isChecked);
          }
        }
      });
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //nothing
        }
      });

      // check the first flagged item, only once
      boolean isDefaultSelection = model.getFootnote() != null
          && Boolean.parseBoolean(model.getFootnote());
      // The listener is already attached, so any change callback from this call updates the
      // selection and notifies the listener as a tap would.
      if (!hasDefaultSelection && isDefaultSelection) {
        hasDefaultSelection = true;
        holder.circleCheckBox.setChecked(true);
      }

      holder.titleText.setTextColor(ResourceUtils2.getColor(context, R.color.black));
      holder.descriptionText.setTextColor(ResourceUtils2.getColor(context, R.color.mf_styleguide_charcoal));

    } else {
      // A disabled box still shows whether its model is the selected one, but accepts no input.
      holder.circleCheckBox.setEnabled(false);
      holder.itemView.setOnClickListener(null);
      holder.titleText.setTextColor(ResourceUtils2.getColor(context, R.color.mf_styleguide_lightgray));
      holder.descriptionText.setTextColor(ResourceUtils2.getColor(context, R.color.mf_styleguide_lightgray));
    }
    setTextOrHide(holder.titleText, model.getTitle());
    setTextOrHide(holder.descriptionText, model.getDescription());
    super.onBindViewHolder(viewHolder, position);
  }

  /**
   * Null text hides the view entirely, while an empty string keeps it visible.
   */
  private void setTextOrHide(
      MFTextView textView,
      String text) {
    textView.setText(text);
    if (text != null) {
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  class ModuleViewHolder extends RecyclerView.ViewHolder {
    CircleRadioBox circleCheckBox;
    MFTextView titleText;
    MFTextView descriptionText;

    ModuleViewHolder(
        View itemView) {
      super(itemView);
      circleCheckBox = (CircleRadioBox) itemView.findViewById(R.id.checkBox);
      titleText = (MFTextView) itemView.findViewById(R.id.paymentType);
      descriptionText = (MFTextView) itemView.findViewById(R.id.description);
      // The see-why view in the row layout is always hidden by this adapter.
      View seeWhy = itemView.findViewById(R.id.seewhytextview);
      seeWhy.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // A null list gives an empty adapter instead of throwing.
    return moduleList == null ? 0 : moduleList.size();
  }

  public interface SelectionListener {
    void onModuleSelected(
        ModuleListModel model,
        boolean isChecked);
  }
}
