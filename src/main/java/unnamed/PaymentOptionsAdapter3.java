/*
 * RecyclerView adapter that shows ModuleListModel options as single-choice radio rows, using each
 * model's footnote string as its selected flag. When a row whose footnote is "true" is bound, its
 * box is checked and the position is reported to the PrepayTransferOwnershipFragment passed in.
 * Taps on the box or on the row go to PlanActionListener with the position and the title.
 * selectItem rewrites every footnote and rebinds all rows, so the boxes follow the new choice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PaymentOptionsAdapter3 extends MFRecyclerAdapter{

    private List<ModuleListModel> moduleList;
    PlanActionListener itemClickListener;

    PrepayTransferOwnershipFragment selectionCallback;

    public PaymentOptionsAdapter3(PrepayTransferOwnershipFragment selectionCallback, List<ModuleListModel> moduleList,
                                  PlanActionListener itemClickListener){
        this.selectionCallback = selectionCallback;
        this.moduleList = moduleList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPaymentViewHolder(parent, viewType);
    }

    public PaymentViewHolder createPaymentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.prepay_payment_row_items, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a PaymentViewHolder for every view
        // type.
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        viewHolder.titleText.setText(moduleList.get(position).getTitle());
        viewHolder.titleText.setVisibility(View.VISIBLE);
        // This adapter never shows the description, so every bind hides it again on recycled rows.
        viewHolder.descriptionText.setVisibility(View.GONE);
        viewHolder.checkBox.setOnClickListener(null);
        // Only the exact, case-sensitive string "true" checks the box. Any other non-null footnote
        // unchecks it, and a null footnote changes nothing.
        if(moduleList.get(position).getFootnote() != null) {
            if (moduleList.get(position).getFootnote().equals("true")) {
                viewHolder.checkBox.setChecked(true);
                // Runs on every bind of that row, so the fragment can be told about the same
                // position more than once, for example when the row scrolls back into view.
                selectionCallback.updateSelection(true,position);
            }else viewHolder.checkBox.setChecked(false);
        }
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // The position comes from the view tag set below, and the title from the
                    // position captured at bind time; both are set in the same bind.
                    itemClickListener.onItemSelected((Integer)v.getTag(), moduleList.get(position).getTitle());
                }
            }
        });

        viewHolder.checkBox.setTag(position);
        viewHolder.optionsContainer.setTag(position);

        viewHolder.optionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected((Integer) v.getTag(), moduleList.get(position).getTitle());
                }
            }
        });
        viewHolder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(viewHolder.checkBox.isChecked(),viewHolder.titleText.getText().toString()));
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return  moduleList.size();
    }

    /**
     * Marks only the row at position as "true" and rebinds everything, so the next binds check
     * that row and call updateSelection for it. Example: with three rows and position 1, the
     * footnotes become false, true, false. An out-of-range position throws after all footnotes
     * have already been cleared.
     */
    public void selectItem(int position) {
        for (ModuleListModel model : moduleList) {
            model.setFootnote("false");
        }

        moduleList.get(position).setFootnote("true");
        notifyDataSetChanged();
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {

        CircleRadioBox checkBox;
        MFTextView titleText;
        MFTextView descriptionText;
        View horizontalLine;


        private LinearLayout optionsContainer;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            optionsContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.payment_options_container);
            checkBox = (CircleRadioBox) itemView.findViewById(AppResources10.Id.checkBox);
            titleText = (MFTextView) itemView.findViewById(AppResources10.Id.paymentType);
            descriptionText = (MFTextView) itemView.findViewById(AppResources10.Id.description);
            horizontalLine = itemView.findViewById(AppResources10.Id.Hline);

        }
    }

}
