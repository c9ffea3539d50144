/*
 * Shows a single-choice list of ChangeMdnOptionModel entries, each with a radio box, a title and
 * an optional description. Every option uses one layout. Binding sets the radio box from the
 * model's selected flag and reports selected rows to the ChooseOptionsFragment through
 * updateSelection. Taps on the radio box or the row container report the position and option type
 * to a PlanActionListener. selectOption then makes the chosen model the only selected one and
 * rebinds the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnOptionModel;

import java.util.List;

public class ChangeMdnOptionsAdapter extends RecyclerView.Adapter {
    List<ChangeMdnOptionModel> options;
    ChooseOptionsFragment callback;
    PlanActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createOptionViewHolder, since this adapter
        // creates only one kind of holder.
        bindOptionViewHolder((ChangeMdnOptionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    public ChangeMdnOptionsAdapter(ChooseOptionsFragment callback,
                                   List<ChangeMdnOptionModel> options, PlanActionListener listener) {
        this.listener = listener;
        this.options = options;
        this.callback = callback;
    }

    public ChangeMdnOptionViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_mdn_row_item, parent, false);
        return (new ChangeMdnOptionViewHolder(v));
    }

    public void bindOptionViewHolder(final ChangeMdnOptionViewHolder holder, final int position) {

        holder.title.setText(options.get(position).getTitle());

        // A null description is hidden with GONE so it takes no space. A recycled holder shows it
        // again when the next option has one.
        if (options.get(position).getDescription() != null) {
            holder.description.setText(options.get(position).getDescription());
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        holder.checkBox.setOnClickListener(null);

        if (options.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
            // updateSelection runs on every bind of a selected row, so the fragment hears of the
            // selection whenever that row is shown, not only when it is tapped.
            callback.updateSelection(true, position);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the view's tag, which is set just after this listener.
                // The option type comes from the position captured at bind time.
                if (listener != null)
                    listener.onItemSelected((int) view.getTag(), options.get(position).getOptionType());
            }
        });
        // The tag must hold the current position because both click listeners read it back with an
        // int cast.
        holder.checkBox.setTag(position);

        holder.optionsContainer.setTag(position);
        holder.optionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemSelected((int) view.getTag(), options.get(position).getOptionType());
            }
        });
        // The content description is built after the checked state and title are set, so it
        // matches what was just bound.
        holder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.checkBox.isChecked(), holder.title.getText().toString()));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Clears every model's flag before setting the chosen one, which keeps at most one option
     * selected. The position must be in range for List.get. notifyDataSetChanged rebinds all rows
     * so each radio box shows the new state.
     */
    public void selectOption(int position) {
        for (ChangeMdnOptionModel model : options)
            model.setSelected(false);
        options.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ChangeMdnOptionViewHolder extends RecyclerView.ViewHolder {

        CircleRadioBox checkBox;
        MFTextView title;
        MFTextView description;
        private LinearLayout optionsContainer;
        View divider;

        public ChangeMdnOptionViewHolder(View itemView) {
            super(itemView);
            optionsContainer = itemView.findViewById(R.id.change_mdn_options_container);
            checkBox = itemView.findViewById(R.id.row_checkBox);
            title = itemView.findViewById(R.id.row_title);
            description = itemView.findViewById(R.id.row_description);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
