/*
 * Binds the rows of a multi-selection view model into a RecyclerView, with a rounded checkbox on
 * each row, and turns taps into selection toggles. It reuses the base RowAdapter flow:
 * getItemViewType returns a layout id for each row, inflateRowView inflates that layout, and
 * buildViewHolder wraps it in MultiSelectionHolder. displayRow and disableRow then add checkbox
 * state on top of the base title and message handling. Selection state lives in the view model; a
 * tap calls viewModel.setSelection and then the row click listener.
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
import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionViewModel;
import com.cybemex.mobilefirst.commonviews.models.Row;
import com.cybemex.mobilefirst.commonviews.models.SelectableRow;

import unnamed.StringUtils2;

public class MultiSelectionRowAdapter extends RowAdapter {

    protected final CollectionWithMultiSelectionViewModel viewModel;
    /**
     * Holds the text gathered by the latest displayRow call in this adapter. It is shared by every
     * holder and stays null until a bound row has a matching MFTextView.
     */
    private String selectionDescription;

    public MultiSelectionRowAdapter(Context context, CollectionWithMultiSelectionViewModel viewModel,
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
        // viewType is a layout id from getItemViewType, so editable rows get the selectable layout
        // and any other value falls back to the read-only layout.
        if(R.layout.selectable_item_row == viewType){
            return LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
        }

        return LayoutInflater.from(parent.getContext()).inflate(R.layout.read_only_radio_item_row, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Using layout ids as view types gives editable and read-only rows separate RecyclerView
        // recycle pools, so a holder is never rebound into the other layout.
        if(rows.get(position).isEditable()){
            return R.layout.selectable_item_row;
        } else {
            return R.layout.read_only_radio_item_row;
        }
    }

    @Override
    protected MainHolder buildViewHolder(View itemView) {
        return new MultiSelectionHolder(itemView);
    }

    @Override
    protected void displayRow(MainHolder holder, final Row row, final int position) {
        super.displayRow(holder, row, position);

        MultiSelectionHolder myHolder = (MultiSelectionHolder) holder;
        // Assumes every row in the view model's list is a SelectableRow; any other Row type throws
        // ClassCastException here.
        SelectableRow multiSelectionRow = (SelectableRow) row;

        myHolder.roundRectCheckBox.setChecked(multiSelectionRow.isSelected());

        // Only the top message view is optional in the layout; the checkbox and relative layout
        // are used without null checks.
        if (myHolder.topMessageTextView != null) {
            if(StringUtils2.isNotEmpty(multiSelectionRow.getRole())) {
                myHolder.topMessageTextView.setText(multiSelectionRow.getRole());
                myHolder.topMessageTextView.setVisibility(View.VISIBLE);
            } else {
                myHolder.topMessageTextView.setVisibility(View.GONE);
            }
        }

        // Collects the text of each MFTextView that is a direct child of a LinearLayout directly
        // under relativeLayout; deeper views are skipped. Texts "A" then "B" give "  A B": the
        // leading space plus one space before each text.
        String cdString = " ";

        for(int i=0; i<myHolder.relativeLayout.getChildCount(); i++) {
            if(myHolder.relativeLayout.getChildAt(i) instanceof LinearLayout) {
                View view1 = myHolder.relativeLayout.getChildAt(i);
                for( int j=0; j<((LinearLayout)view1).getChildCount(); j++) {
                    View view2 = ((LinearLayout)view1).getChildAt(j);
                    if(view2 instanceof MFTextView) {
                        cdString = cdString + " " + ((MFTextView) view2).getText();
                        selectionDescription = cdString;
                    }
                }
            }
        }

        // For an enabled, checked box and the example above, this gives "CheckBox selected   A B".
        myHolder.relativeLayout.setContentDescription(RowAdapter.getContentDescriptionForCheckBoxView(myHolder.roundRectCheckBox.isEnabled(),
                        myHolder.roundRectCheckBox.isChecked(), cdString));
    }

    @Override
    protected void disableRow(MainHolder holder) {
        // For read-only rows this runs after displayRow, so the grey text and the disabled box
        // replace what displayRow set.
        super.disableRow(holder);

        MultiSelectionHolder myHolder = (MultiSelectionHolder) holder;
        myHolder.roundRectCheckBox.setEnabled(false);
        myHolder.roundRectCheckBox.invalidate();
    }

    @Override
    protected void displayRightImage(MainHolder holder, Row row) {
        //No-op
    }

    /**
     * Serves both row layouts. The constructor uses the relative layout and both boxes without
     * null checks, so each layout must contain them.
     */
    public class MultiSelectionHolder extends RowAdapter.MainHolder {
        protected CircleRadioBox circleCheckBox;
        protected RoundRectCheckBox roundRectCheckBox;
        protected RelativeLayout relativeLayout;
        private View divider;
        protected MFTextView topMessageTextView;

        public MultiSelectionHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.itemRelativeLayout);
            circleCheckBox = (CircleRadioBox) itemView.findViewById(R.id.itemCircleCheckBox);
            roundRectCheckBox = (RoundRectCheckBox) itemView.findViewById(R.id.itemRoundRectCheckBox);
            topMessageTextView = (MFTextView) itemView.findViewById(R.id.text_topMessage);
            divider = itemView.findViewById(R.id.divider);

            // Only the rounded checkbox is shown; the circle box stays in the layout but hidden.
            circleCheckBox.setVisibility(View.GONE);
            roundRectCheckBox.setVisibility(View.VISIBLE);


            // The row body and the checkbox both reach this holder's onClick, as does itemView
            // through the base constructor.
            relativeLayout.setOnClickListener(this);
            roundRectCheckBox.setOnClickListener(this);

            // selectionDescription may still be null here, which gives only the state phrase, for
            // example "CheckBox unselected"; displayRow replaces this description on bind.
            relativeLayout.setContentDescription(RowAdapter.getContentDescriptionForCheckBoxView(roundRectCheckBox.isEnabled(),
                    roundRectCheckBox.isChecked(), selectionDescription));
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Row row = getSelectedRow();
            // Taps on read-only rows are ignored, so neither the view model nor the listener hears
            // about them.
            if (row.isEditable()) {
                int adapterPosition = getAdapterPosition();
                // The new state is the inverse of what the box shows now; displayRow sets the box
                // from isSelected() each time it binds the row.
                boolean checked = roundRectCheckBox.isChecked();
                viewModel.setSelection(adapterPosition, !checked);
                rowClickListener.onRowClick(row, row.getRowAction());

            }
        }
    }
}
