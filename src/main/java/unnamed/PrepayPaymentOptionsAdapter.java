/*
 * Lists payment options as radio rows, each bound from one of two lists: ILD items or balance
 * modules. The selected row is stored as the string "true" in each model's footnote. selectItem
 * rewrites those flags and refreshes the list, and binding turns them back into checked radio
 * buttons and reports the checked position to the fragment through updateButtonStates. Taps on a
 * row or its radio button pass the row position and title to the PlanActionListener, and an ILD
 * row's details link publishes its plan details module through the presenter.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayChooseBalancePaymentModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PrepayPaymentOptionsAdapter extends MFRecyclerAdapter {
    List<PrepayAddNewILDListItemModel> ildItems;
    PlanActionListener itemClickListener;
    PrepayChooseBalancePaymentFragment fragment;
    private List<PrepayChooseBalancePaymentModuleListModel> balanceModules;
    BasePresenter presenter;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PrepayPaymentOptionsAdapter(PrepayChooseBalancePaymentFragment fragment, List<PrepayChooseBalancePaymentModuleListModel> items, List<PrepayAddNewILDListItemModel> ildListItemModels, PlanActionListener listener , BasePresenter presenter) {
        this.fragment=fragment;
        this.balanceModules = items;
        this.itemClickListener = listener;
        this.ildItems = ildListItemModels;
        this.presenter = presenter;
    }

    /**
     * Every row uses the same layout and viewType is ignored, so one holder class serves both
     * lists.
     */
    public PaymentOptionViewHolder createItemViewHolder(ViewGroup parent,
                                                        int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.prepay_payment_row_items, parent,
                false);
        return new PaymentOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        PaymentOptionViewHolder paymentOptionViewHolder=(PaymentOptionViewHolder) holder;
        // A non-empty ildItems list always wins here, even when balanceModules is also set.
        if(ildItems!=null && ildItems.size()!=0){
            bindIldItem(paymentOptionViewHolder,position);
        }else{
            bindBalanceItem(paymentOptionViewHolder,position);
            // Balance rows never show the details link, and it is hidden after binding so a
            // recycled holder cannot keep a link visible from an ILD binding.
            paymentOptionViewHolder.seeDetailsLink.setVisibility(View.GONE);
        }
        super.onBindViewHolder(holder,position);
    }

    private void bindIldItem(final PaymentOptionViewHolder holder, final int position) {
        holder.paymentTypeText.setText(PrepayTextUtils.toSpannable(ildItems.get(position).getTitle()));
        if(ildItems.get(position).getDescription()!=null){
            holder.descriptionText.setText(ildItems.get(position).getDescription());
            holder.descriptionText.setVisibility(View.VISIBLE);
        }else{
            holder.descriptionText.setVisibility(View.GONE);
        }
        if(ildItems.get(position).getButtonMap()!=null){
            // The link content comes from the "seePlanDetailsLink" entry of the button map; when
            // the map has no such entry, null is passed.
            holder.seeDetailsLink.linkText("", ildItems.get(position).getButtonMap().get("seePlanDetailsLink"));
            holder.seeDetailsLink.setVisibility(View.VISIBLE);
            holder.seeDetailsLink.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action action) {
                    // position is captured at bind time, so the published module is the one for
                    // the row as it was bound.
                    presenter.publishResponseEvent(ildItems.get(position).getPlanDetailModule());
                }
            });
        }else{
            holder.seeDetailsLink.setVisibility(View.GONE);
        }

        // Clears the listener left from a previous binding of this recycled holder before the
        // checked state is applied; a new listener is attached below.
        holder.radioButton.setOnClickListener(null);

        // A null footnote leaves the checked state the recycled holder already had. Only "true"
        // checks the button, and in that case the fragment is told that this position is selected.
        if(ildItems.get(position).getFootnote()!=null){
            if(ildItems.get(position).getFootnote().equals("true")){
                holder.radioButton.setChecked(true);
                fragment.updateButtonStates(true,position);
            }else{
                holder.radioButton.setChecked(false);
            }
        }
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The tag set below holds the same position as the captured one, so the
                    // listener receives the row index together with that row's title.
                    itemClickListener.onItemSelected((int) v.getTag(), ildItems.get(position).getTitle());
                }
            }
        });
        holder.radioButton.setTag(position);
        holder.paymentOptionsContainer.setTag(position);
        holder.paymentOptionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected((int) v.getTag(), ildItems.get(position).getTitle());
                }
            }
        });
        // Runs after setChecked so the spoken description matches the current checked state and
        // the row title.
        holder.radioButton.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.radioButton.isChecked(),
                holder.paymentTypeText.getText().toString()));
    }

    private void bindBalanceItem(final PaymentOptionViewHolder holder, final int position) {
        holder.paymentTypeText.setText(balanceModules.get(position).getTitle());
        if(balanceModules.get(position).getDescription()!=null){
            holder.descriptionText.setText(balanceModules.get(position).getDescription());
            if(balanceModules.get(position).getColorCode()!=null)
            holder.descriptionText.setTextColor(Color.parseColor(balanceModules.get(position).getColorCode()));
            holder.descriptionText.setVisibility(View.VISIBLE);
        }else{
            holder.descriptionText.setVisibility(View.GONE);
        }

        holder.radioButton.setOnClickListener(null);

        if(balanceModules.get(position).getFootnote()!=null){
            if(balanceModules.get(position).getFootnote().equals("true")){
                // A disabled option, meaning isEnabled is "false" in any letter case, is never
                // shown checked, even when its footnote is "true", and the fragment is not told
                // about it.
                if(balanceModules.get(position).getIsEnabled() !=null && balanceModules.get(position).getIsEnabled().equalsIgnoreCase("false")){
                    holder.radioButton.setChecked(false);
                }else{
                    holder.radioButton.setChecked(true);
                    fragment.updateButtonStates(true,position);
                }
            }else{
                holder.radioButton.setChecked(false);
            }
        }
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected((int) v.getTag(), balanceModules.get(position).getTitle());
                }
            }
        });
        holder.radioButton.setTag(position);
        holder.paymentOptionsContainer.setTag(position);
        holder.paymentOptionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected((int) v.getTag(), balanceModules.get(position).getTitle());
                }
            }
        });
        holder.radioButton.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.radioButton.isChecked(),
                holder.paymentTypeText.getText().toString()));

        // Disabled rows are dimmed to 30% opacity and both click listeners set above are removed,
        // so tapping cannot select them. Enabled rows reset alpha to 1 because the holder may have
        // been dimmed in an earlier binding.
        if(balanceModules.get(position).getIsEnabled() !=null && balanceModules.get(position).getIsEnabled().equalsIgnoreCase("false")){
            holder.paymentOptionsContainer.setAlpha(0.3f);
            holder.paymentOptionsContainer.setOnClickListener(null);
            holder.radioButton.setOnClickListener(null);
        }else{
            holder.paymentOptionsContainer.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        // When both lists are non-empty, the count comes from balanceModules while
        // onBindViewHolder binds from ildItems. When both are null, the list is empty.
        if(balanceModules!=null && balanceModules.size()!=0){
            return balanceModules.size();
        }else if(ildItems!=null) {
            return ildItems.size();
        }else{
            return 0;
        }
    }

    /**
     * Marks exactly one model per non-empty list as selected; for example, with three balance
     * modules, selectItem(1) leaves the footnotes as false, true, false. position must be in range
     * for every non-empty list, or get throws IndexOutOfBoundsException.
     */
    public void selectItem(int position) {
        if(balanceModules!=null && balanceModules.size()!=0){
            for(ModuleListModel model : balanceModules){
                model.setFootnote("false");
            }
            balanceModules.get(position).setFootnote("true");
            notifyDataSetChanged();
        }
        // Both lists are updated when both are non-empty, and each update is followed by its own
        // full refresh.
        if(ildItems!=null && ildItems.size()!=0){
            for(ModuleListModel model : ildItems){
                model.setFootnote("false");
            }
            ildItems.get(position).setFootnote("true");
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one payment row. The ids are looked up once here and reused on every
     * later binding of the holder.
     */
    public static class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout paymentOptionsContainer;
        CircleRadioBox radioButton;
        MFTextView paymentTypeText;
        MFTextView descriptionText;
        MFWebView seeDetailsLink;
        View divider;

        public PaymentOptionViewHolder(View view) {
            super(view);
            paymentOptionsContainer = (LinearLayout) view.findViewById(AppResources10.Id.payment_options_container);
            radioButton = (CircleRadioBox) view.findViewById(AppResources10.Id.checkBox);
            paymentTypeText = (MFTextView) view.findViewById(AppResources10.Id.paymentType);
            descriptionText = (MFTextView) view.findViewById(AppResources10.Id.description);
            seeDetailsLink = (MFWebView) view.findViewById(AppResources10.Id.see_details_link);
            divider =  view.findViewById(AppResources10.Id.Hline);
        }
    }
}
