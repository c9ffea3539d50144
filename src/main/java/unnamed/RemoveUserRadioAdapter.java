/*
 * Lists users that can be removed as multi-select rows in a dedicated layout. Each bind fills the
 * title, the message and an optional second message, and applies the check state. It then installs
 * a checkbox listener that records the new state, refreshes the spoken description and calls the
 * item-checked hook. Disabled rows have their checkbox, root layout and texts disabled and greyed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.signin.RemoveUserRadioArrayItem;

import org.apache.http.util.TextUtils;

/**
 * Adapter for showing the list of users that can be removed.
 */
public class RemoveUserRadioAdapter extends RadioMultiSelectionAdapter {

    public RemoveUserRadioAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the same layout for every call, whatever layout id is stored elsewhere.
     */
    @Override public int getLayoutResId() {
        return R.layout.remove_user_radio_selection_item;
    }

    @Override
    protected void bindItem(View view, final RadioSelectionAdapter.RadioViewHolder holder,
            final RadioSelectionArrayItemModel item, final int position) {
        // An empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.getTitle());
        }

        holder.messageView.setText(item.getMessage());

        // Update the checkbox
        updateCheckState(holder.checkBox, item, position);

        // A new listener is set on every bind so the captured position and view match the row's
        // current item.
        holder.checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                // Boxes should only be checkable if there is  valid reference to
                // the box being toggled.
                if (checkBox != null) {
                    setChecked(position, isChecked);
                    updateContentDescription(view, isChecked, getItemDescription(position));
                }
                // notifyItemChecked runs even when the checkbox argument is null; only the stored
                // state and the description update are skipped then.
                notifyItemChecked(view, checkBox, position);
            }
        });

        // The second message applies only to RemoveUserRadioArrayItem models in layouts that
        // contain the message2 view, and an empty value hides that view.
        if (item instanceof RemoveUserRadioArrayItem && holder.message2View != null) {
            RemoveUserRadioArrayItem removeUserRadioArrayItem = (RemoveUserRadioArrayItem) item;
            if (!TextUtils.isEmpty(removeUserRadioArrayItem.getMessage2())) {
                holder.message2View.setText(removeUserRadioArrayItem.getMessage2());
            } else {
                holder.message2View.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void disableViewHolder(RadioSelectionAdapter.RadioViewHolder radioViewHolder) {
        CommonUtils.disableCheckBox(radioViewHolder.checkBox, radioViewHolder.checkBox.getContext());
        radioViewHolder.rootLayout.setEnabled(false);
        radioViewHolder.titleView.setEnabled(false);
        // All three texts use one grey color resource, resolved through the title view's context.
        radioViewHolder.titleView.setTextColor(radioViewHolder.titleView.getContext().getResources().getColor(R.color.mf_styleguide_add_on_row));  
        radioViewHolder.messageView.setEnabled(false);
        radioViewHolder.messageView.setTextColor(radioViewHolder.titleView.getContext().getResources().getColor(R.color.mf_styleguide_add_on_row));
        radioViewHolder.message2View.setEnabled(false);
        radioViewHolder.message2View.setTextColor(radioViewHolder.titleView.getContext().getResources().getColor(R.color.mf_styleguide_add_on_row));
    }



}
