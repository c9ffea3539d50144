/*
 * Binds the rows of a single-selection view model into a RecyclerView, with a circle radio box on
 * each row. It follows the base RowAdapter flow: getItemViewType returns a layout id,
 * inflateRowView uses it to pick the selectable or read-only layout, and SingleSelectionHolder
 * wraps either one. displayRow sets the radio box from the row's isSelected() and builds spoken
 * text from the row's text views; disableRow unchecks and disables the box for read-only rows. On
 * a tap the holder clears the current selection in the view model, sets the tapped row, then calls
 * the row click listener.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.Row;
import com.cybemex.mobilefirst.commonviews.models.SelectableRow;

public class SingleSelectionRowAdapter extends RowAdapter {

    /**
     * Holds the selection state; holders call clearCurrentSelection and setSelection on it.
     */
    private final CollectionWithSingleSelectionViewModel viewModel;

    public SingleSelectionRowAdapter(Context context, CollectionWithSingleSelectionViewModel viewModel,
                                     RowClickListener rowClickListener) {
        super(context, viewModel.getRows(), rowClickListener);
        this.viewModel = viewModel;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.selectable_item_row;
    }

    @Override
    protected View inflateRowView(ViewGroup parent, int viewType) {
        // viewType carries the layout id from getItemViewType; any id other than the selectable
        // layout falls back to the read-only one.
        if(R.layout.selectable_item_row == viewType){
            return LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
        }

        return LayoutInflater.from(parent.getContext()).inflate(R.layout.read_only_radio_item_row, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Separate view types for editable and read-only rows keep RecyclerView from reusing a
        // holder across the two layouts.
        if(rows.get(position).isEditable()){
            return R.layout.selectable_item_row;
        } else {
            return R.layout.read_only_radio_item_row;
        }
    }

    @Override
    protected void disableRow(MainHolder holder) {
        // Runs after displayRow for read-only rows, so the box ends up disabled and unchecked even
        // when isSelected() set it to checked.
        super.disableRow(holder);

        SingleSelectionHolder myHolder = (SingleSelectionHolder) holder;
        myHolder.circleCheckBox.setEnabled(false);
        myHolder.circleCheckBox.invalidate();
        myHolder.circleCheckBox.setChecked(false);
    }

    @Override
    protected MainHolder buildViewHolder(View itemView) {
        return new SingleSelectionHolder(itemView);
    }

    @Override
    protected void displayRow(MainHolder holder, final Row row, final int position) {
        super.displayRow(holder, row, position);

        SingleSelectionHolder myHolder = (SingleSelectionHolder) holder;
        // Assumes every row is a SelectableRow; any other Row type fails this cast.
        SelectableRow singleSelectionRow = (SelectableRow) row;

        myHolder.circleCheckBox.setChecked(singleSelectionRow.isSelected());

        String cdString = " ";

        // Joins the text of direct MFTextView children of LinearLayouts directly under
        // relativeLayout: texts "A" and "B" give "  A B".
        for(int i=0; i<myHolder.relativeLayout.getChildCount(); i++) {
            if(myHolder.relativeLayout.getChildAt(i) instanceof LinearLayout) {
                View view1 = myHolder.relativeLayout.getChildAt(i);
                for( int j=0; j<((LinearLayout)view1).getChildCount(); j++) {
                    View view2 = ((LinearLayout)view1).getChildAt(j);
                    if(view2 instanceof MFTextView) {
                        cdString = cdString + " " + ((MFTextView) view2).getText();
                        // Each holder keeps its own row's text for onClick.
                        myHolder.rowDescription = cdString;
                    }
                }
            }
        }

        // For an enabled, unchecked box and the example above, this gives "Radio button unselected
        // A B".
        myHolder.relativeLayout.setContentDescription(RowAdapter.getContentDescriptionForRadioButtonView(myHolder.circleCheckBox.isEnabled(),
                myHolder.circleCheckBox.isChecked(), cdString));
    }

    /**
     * Serves both layouts. The relative layout and both boxes are used without null checks, so
     * each layout must define them.
     */
    public class SingleSelectionHolder extends RowAdapter.MainHolder {
        protected CircleRadioBox circleCheckBox;
        protected RoundRectCheckBox roundRectCheckBox;
        protected RelativeLayout relativeLayout;
        private View divider;
        /**
         * Null until displayRow finds an MFTextView for this holder's row.
         */
        private String rowDescription;

        public SingleSelectionHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.itemRelativeLayout);
            circleCheckBox = (CircleRadioBox) itemView.findViewById(R.id.itemCircleCheckBox);
            roundRectCheckBox = (RoundRectCheckBox) itemView.findViewById(R.id.itemRoundRectCheckBox);
            divider = itemView.findViewById(R.id.divider);

            roundRectCheckBox.setVisibility(View.GONE);
            circleCheckBox.setVisibility(View.VISIBLE);

            // Taps on the row body, the radio box and, through the base constructor, the item view
            // all reach this onClick.
            relativeLayout.setOnClickListener(this);
            circleCheckBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Row row = getSelectedRow();
            if (row.isEditable()) {
                viewModel.clearCurrentSelection();

                int adapterPosition = getAdapterPosition();
                // The flag comes from the radio box view, not the model: a tap on a row whose box
                // shows checked passes false, and any other tap passes true.
                boolean checked = circleCheckBox.isChecked();
                viewModel.setSelection(adapterPosition, !checked);
                rowClickListener.onRowClick(row, row.getRowAction());

                // This description uses this row's text and the box state as it is now.
                relativeLayout.setContentDescription(RowAdapter.getContentDescriptionForCheckBoxView(circleCheckBox.isEnabled(),
                        circleCheckBox.isChecked(), rowDescription));
            }
        }
    }
}
