/*
 * Renders payment option rows, each with a radio box, title and description, using one row layout
 * for every position. Selection and enablement are kept as strings on each ModuleListModel: a
 * footnote of true checks the row, and an isEnabled of false greys it out. selectItem rewrites the
 * footnotes so only one row holds true, then redraws all rows; binding then reports each checked
 * row to the send-funds fragment. Taps on the radio box or the row container report the row's
 * position and title to the PlanActionListener.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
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

/**
 * This class is used for showing list of available payment options.
 */
public class PaymentOptionsAdapter2 extends MFRecyclerAdapter {
    private List<ModuleListModel> modules;
    /**
     * May be null; both click handlers check it before calling.
     */
    PlanActionListener rowClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; every row gets the same layout.
        return createRowHolder(parent,viewType);
    }

    PrepaySendFundsFragment checkListener;
    /**
     * @param planActionListener : PlanActionListener
     */
    public PaymentOptionsAdapter2(PrepaySendFundsFragment checkListener, List<ModuleListModel> modules,
                             PlanActionListener planActionListener) {
        this.checkListener = checkListener;
        this.modules=modules;
        rowClickListener = planActionListener;
    }


    public RowViewHolder createRowHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_send_funds_row_item, parent, false);
        return new RowViewHolder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;


        rowViewHolder.titleView.setText(modules.get(position).getTitle());
        rowViewHolder.descriptionView.setText(modules.get(position).getDescription());
        // Clears the listener left by this holder's earlier binding before the check state
        // changes; a new one is attached below.
        rowViewHolder.checkBox.setOnClickListener(null);
        if (modules.get(position).getFootnote() != null) {
            if (modules.get(position).getFootnote().equals("true")){
                rowViewHolder.checkBox.setChecked(true);
                // Each bind of a checked row tells the fragment to update its primary button for
                // that position.
                checkListener.updatePrimaryButton(true,position);
                }

            else
                rowViewHolder.checkBox.setChecked(false);
        }

        // Only "false" disables the row. Other values keep the enabled state and default title
        // color restored here.
        rowViewHolder.checkBox.setEnabled(true);
        rowViewHolder.titleView.setTextColor(rowViewHolder.defaultTitleColors);
        if (modules.get(position).getIsEnabled() != null) {
            if (modules.get(position).getIsEnabled().equals("false")){
                rowViewHolder.checkBox.setEnabled(false);
                rowViewHolder.titleView.setTextColor(Color.GRAY);
            }

        }

        // The captured position supplies the title, while the index passed comes from the view tag
        // set just below; for this binding both are the same value.
        rowViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowClickListener != null) {
                    rowClickListener.onItemSelected((Integer) v.getTag(),modules.get(position).getTitle());
                }

            }
        });
        // The tags hold the bound position so the click handlers can read it back as an Integer.
        rowViewHolder.checkBox.setTag(position);
        rowViewHolder.optionsContainer.setTag(position);
        rowViewHolder.optionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowClickListener != null) {
                    rowClickListener.onItemSelected((Integer) v.getTag(),modules.get(position).getTitle());

                }

            }
        });
        // Content description for accessibility services
        rowViewHolder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(rowViewHolder.checkBox.isChecked(),
                rowViewHolder.titleView.getText().toString()));
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }
    // Marks only the given position as selected
    public void selectItem(int position) {
        // With 3 modules, selectItem(1) leaves the footnotes false, true, false, and
        // notifyDataSetChanged then rebinds every row so the radio boxes match.
        for (ModuleListModel module : modules) {
            module.setFootnote("false");
        }
        modules.get(position).setFootnote("true");
        notifyDataSetChanged();
    }

    public static class RowViewHolder
            extends RecyclerView.ViewHolder {
        View view;
        CircleRadioBox checkBox;
        MFTextView titleView;
        MFTextView descriptionView;
        View dividerView;
        ColorStateList defaultTitleColors;
        private LinearLayout optionsContainer;
        public RowViewHolder(View view) {
            super(view);
            this.view = view;
            optionsContainer = view.findViewById(R.id.payment_options_container);
            checkBox = (CircleRadioBox) view.findViewById(R.id.checkBox);
            titleView = (MFTextView) view.findViewById(R.id.paymentType);
            // Read before any binding greys the title, so the layout's original colors can be
            // restored when a recycled row is enabled again.
            defaultTitleColors = titleView.getTextColors();
            descriptionView = (MFTextView) view.findViewById(R.id.msg);
            dividerView = view.findViewById(R.id.Hline);
        }
    }


}
