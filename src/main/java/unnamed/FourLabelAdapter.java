/*
 * Feeds a RecyclerView whose rows are four text columns, all built from one layout whatever the
 * view type. onCreateViewHolder and onBindViewHolder hand off to createHolder and bindRow. bindRow
 * fills the labels and hides the divider on the last row. For bold rows it also shows hideView and
 * bolds all four labels. Non-bold rows restore the typeface and hideView visibility the holder
 * captured at creation, so recycled rows lose any bold styling.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelListItemModel;

import java.util.List;

/**
 * Displays spreadsheet type layout with 4 columns
 *
 */

public class FourLabelAdapter extends RecyclerView.Adapter {
    private List<FourLabelListItemModel> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only FourLabelViewHolder instances come from createHolder, so this cast holds.
        FourLabelViewHolder fourLabelViewHolder = (FourLabelViewHolder) holder;
        bindRow(fourLabelViewHolder, position);
    }

    public FourLabelAdapter(List<FourLabelListItemModel> list){
        items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FourLabelViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.four_label_template_list_item, parent, false);
        return new FourLabelViewHolder(view);
    }

    public void bindRow(FourLabelViewHolder holder, int position) {
        FourLabelListItemModel item = items.get(position);

        // INVISIBLE rather than GONE keeps the last row the same height as the others. Example:
        // with three items, only index 2 hides its divider.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.firstLabel.setText(item.getLabelOne());
        holder.secondLabel.setText(item.getLabelTwo());
        holder.thirdLabel.setText(item.getLabelThree());
        holder.fourthLabel.setText(item.getLabelFour());

        if (item.isBold()) {
            holder.hideView.setVisibility(View.VISIBLE);

            holder.firstLabel.setTypeface(Typeface.DEFAULT_BOLD);
            holder.secondLabel.setTypeface(Typeface.DEFAULT_BOLD);
            holder.thirdLabel.setTypeface(Typeface.DEFAULT_BOLD);
            holder.fourthLabel.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.hideView.setVisibility(holder.defaultHideVisibility);

            holder.firstLabel.setTypeface(holder.defaultTypeface);
            holder.secondLabel.setTypeface(holder.defaultTypeface);
            holder.thirdLabel.setTypeface(holder.defaultTypeface);
            holder.fourthLabel.setTypeface(holder.defaultTypeface);
        }
    }

    public static class FourLabelViewHolder extends RecyclerView.ViewHolder {
        MFTextView firstLabel;
        MFTextView secondLabel;
        MFTextView thirdLabel;
        MFTextView fourthLabel;
        View hideView, divider;
        /**
         * Captured from the freshly inflated layout before any binding, so they hold the defaults
         * that non-bold rows return to.
         */
        Typeface defaultTypeface;
        int defaultHideVisibility;

        public FourLabelViewHolder(View itemView) {
            super(itemView);
            firstLabel = itemView.findViewById(R.id.tv_first_label);
            secondLabel = itemView.findViewById(R.id.tv_second_label);
            thirdLabel = itemView.findViewById(R.id.tv_third_label);
            fourthLabel = itemView.findViewById(R.id.tv_fourth_label);
            hideView = itemView.findViewById(R.id.hide_view);
            divider = itemView.findViewById(R.id.view_divider);
            defaultTypeface = firstLabel.getTypeface();
            defaultHideVisibility = hideView.getVisibility();
        }
    }

}
