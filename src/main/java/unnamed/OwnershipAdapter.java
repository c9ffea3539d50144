/*
 * Lists ownership choices as radio rows backed by module models, where a footnote of "true" marks
 * the chosen row. Taps on a row or on its radio box report the row's position and title to the
 * click listener. selectRadio rewrites the footnotes so only one row is "true" and rebinds every
 * row. While binding a checked row, the adapter also tells the owning fragment to update its
 * primary button with that position.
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

public class OwnershipAdapter extends MFRecyclerAdapter {
    PlanActionListener clickListener;
    PrepayTransferOwnershipFragment2 ownershipListener;
    /**
     * The list reference is kept as given, so footnote changes made by selectRadio are seen by the
     * caller, and changes the caller makes show at the next bind.
     */
    private List<ModuleListModel> models;

    public OwnershipAdapter(PrepayTransferOwnershipFragment2 fragment, List<ModuleListModel> models, PlanActionListener clickListener) {
        ownershipListener = fragment;
        this.models = models;
        this.clickListener = clickListener;
    }

    public OwnershipViewHolder createHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.prepay_transfer_ownership_row_items, parent, false);
        return new OwnershipViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        super.onBindViewHolder(holder, position);
        if (holder instanceof OwnershipViewHolder) {
            OwnershipViewHolder viewHolder = (OwnershipViewHolder) holder;
            viewHolder.titleView.setText(models.get(position).getTitle());
            if (models.get(position).getDescription() != null) {
                viewHolder.descriptionView.setText(models.get(position).getDescription());
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.descriptionView.setVisibility(View.GONE);
            }

            // Clears the click listener left by a recycled holder before the checked state is set
            // from the model; a new listener is attached below.
            viewHolder.checkBox.setOnClickListener(null);

            // A null footnote leaves the box's checked state as it was; "true" checks it and
            // reports this position to the fragment; anything else unchecks it.
            if (models.get(position).getFootnote() != null) {
                if (models.get(position).getFootnote().equals("true")) {
                    ((OwnershipViewHolder) holder).checkBox.setChecked(true);
                    ownershipListener.updatePrimaryButton(true, position);
                } else {
                    ((OwnershipViewHolder) holder).checkBox.setChecked(false);
                }
            }

            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickListener != null) {
                        // The position comes from the view's tag and the title from the bound
                        // position; both refer to the same row because the tag is set in this
                        // bind.
                        clickListener.onItemSelected((Integer) v.getTag(), models.get(position).getTitle());
                    }
                }

            });

            viewHolder.checkBox.setTag(position);

            viewHolder.optionsContainer.setTag(position);
            viewHolder.optionsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemSelected((Integer) v.getTag(), models.get(position).getTitle());
                    }
                }
            });

            // Computed after the checked state and the title are set, so the spoken description
            // matches this bind.
            viewHolder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(((OwnershipViewHolder) holder).checkBox.isChecked(), viewHolder.titleView.getText().toString()));
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Resets every row to "false" before marking one, then redraws all rows so each rereads its
     * footnote; the position must be within the list.
     */
    public void selectRadio(int position) {
        for (ModuleListModel model : models) {
            model.setFootnote("false");
        }
        models.get(position).setFootnote("true");
        notifyDataSetChanged();
    }

    public static class OwnershipViewHolder extends RecyclerView.ViewHolder {
        CircleRadioBox checkBox;
        MFTextView titleView;
        MFTextView descriptionView;
        View dividerView;
        private LinearLayout optionsContainer;

        public OwnershipViewHolder(View view) {
            super(view);
            optionsContainer = (LinearLayout) view.findViewById(R.id.payment_options_container);
            checkBox = (CircleRadioBox) view.findViewById(R.id.checkBox);
            titleView = (MFTextView) view.findViewById(R.id.paymentType);
            descriptionView = (MFTextView) view.findViewById(R.id.description);
            dividerView = view.findViewById(R.id.Hline);
        }
    }
}
