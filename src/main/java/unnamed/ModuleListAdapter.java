/*
 * Renders a list of ModuleListModel options as rows, each with a title, a description and a
 * CircleRadioBox, and keeps which row is checked in each model's footnote string, where "true"
 * means checked. Taps on the box or anywhere on the row are not applied here. Both report the
 * row's position and title to the PlanActionListener, which is expected to call selectOption back.
 * That call rewrites every footnote and rebinds all rows. The adapter keeps the list it was given
 * rather than a copy, so footnote changes are visible to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class ModuleListAdapter extends MFRecyclerAdapter {

    /**
     * Same list object the constructor received; selectOption edits its models in place, and every
     * bind reads from it by position.
     */
    private List<ModuleListModel> options;
    Context ctx;
    int selectedPosition = -1;
    PlanActionListener listener;

    /**
     * Every view type gets the same OptionViewHolder, so all rows share the one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);    }

    public ModuleListAdapter(Context context, List<ModuleListModel> options, PlanActionListener listener) {
        this.options = options;
        ctx = context;
        this.listener=listener;
    }

    public OptionViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.prepay_payment_option_inflater_withline, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ModuleListAdapter.OptionViewHolder) {
            ((ModuleListAdapter.OptionViewHolder) holder).title.setText(options.get(position).getTitle());
            ((ModuleListAdapter.OptionViewHolder) holder).message.setText(options.get(position).getDescription());
            ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setOnClickListener(null);
            // Rows whose getIsEnabled is non-null and whose footnote is "false" are shown disabled
            // in dark grey. The else branch restores the colors captured in the holder, which a
            // recycled holder needs after it has shown a greyed row.
            if (options.get(position).getIsEnabled() != null && "false".equals(options.get(position).getFootnote())) {
                ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setEnabled(false);
                ((ModuleListAdapter.OptionViewHolder) holder).title.setTextColor(ctx.getResources().getColor(AppResources10.Color2.dark_grey));
                ((ModuleListAdapter.OptionViewHolder) holder).message.setTextColor(ctx.getResources().getColor(AppResources10.Color2.dark_grey));
                ((ModuleListAdapter.OptionViewHolder) holder).container.setEnabled(false);
            } else {
                ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setEnabled(true);
                ((ModuleListAdapter.OptionViewHolder) holder).title.setTextColor(((ModuleListAdapter.OptionViewHolder) holder).defaultTitleColors);
                ((ModuleListAdapter.OptionViewHolder) holder).message.setTextColor(((ModuleListAdapter.OptionViewHolder) holder).defaultMessageColors);
                ((ModuleListAdapter.OptionViewHolder) holder).container.setEnabled(true);
            }
            // A null footnote leaves the box's checked state as it was; any non-null value other
            // than "true" unchecks it.
            if (options.get(position).getFootnote()!= null) {
                if (options.get(position).getFootnote().equals("true")) {
                    ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setChecked(true);
                } else {
                    ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setChecked(false);
                }
            }
            ((OptionViewHolder) holder).container.setTag(position);
            ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setTag(position);
            ((ModuleListAdapter.OptionViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read back from the tag set during binding; the container
                    // gets an identical handler, so tapping anywhere on the row reports the same
                    // selection.
                    if (listener != null) {
                        listener.onItemSelected((Integer) v.getTag(), options.get(position).getTitle());
                    }
                }
            });
            ((ModuleListAdapter.OptionViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected((Integer) v.getTag(), options.get(position).getTitle());
                    }
                }
            });
        }

    }


    // marks the option at position as the only selected one
    public void selectOption(int position) {
        // Clearing every footnote first keeps exactly one row checked. With three options and
        // position 1, the footnotes become "false", "true", "false". List.get throws for a
        // position outside the list, after the footnotes have already been cleared.
        for (ModuleListModel option : options) {
            option.setFootnote("false");
        }
        options.get(position).setFootnote("true");
        // Any row may have changed, so the whole list is rebound rather than a single item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView message;
        private MFTextView moreMessage;
        private LinearLayout container;
        private CircleRadioBox checkBox;
        /**
         * Text colors as inflated, captured before binding can grey them, so enabled rows can be
         * restored to the layout's own colors.
         */
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultMessageColors;

        public OptionViewHolder(View itemLayout) {
            super(itemLayout);

            title = (MFTextView) itemLayout.findViewById(AppResources10.Id.tv_payment_option_title);
            message = (MFTextView) itemLayout.findViewById(AppResources10.Id.tv_payment_option_message);
            defaultTitleColors = title.getTextColors();
            defaultMessageColors = message.getTextColors();
            container = (LinearLayout) itemLayout.findViewById(AppResources10.Id.payment_option_container);
            checkBox = (CircleRadioBox) itemLayout.findViewById(AppResources10.Id.chkBox_payment_option);
            moreMessage = (MFTextView) itemLayout.findViewById(AppResources10.Id.tv_payment_option_message_more);
        }

    }
}
