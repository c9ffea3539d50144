/*
 * Binds a list of Row models into RecyclerView item views and passes row and right-image taps to
 * listeners. onCreateViewHolder inflates through inflateRowView and wraps the view with
 * buildViewHolder; subclasses can override both. onBindViewHolder calls displayRow, then
 * addRowActions for editable rows or disableRow for read-only ones. MainHolder is an inner class,
 * so it reads the adapter's rows and listeners directly. Static helpers build accessibility text
 * for checkbox and radio-button views from the enabled state, the checked state and optional row
 * text.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.models.Row;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.ResourceUtils2;

/**
 * Base class for different row types
 */
public class RowAdapter extends MFRecyclerAdapter {

    /**
     * Fixed English prefixes for the content descriptions that the static helpers below build.
     */
    public static final String CHECKBOX_SELECTED = "CheckBox selected";
    public static final String CHECKBOX_UNSELECTED = "CheckBox unselected";
    public static final String CHECKBOX_DISABLED = "CheckBox disabled";
    public static final String RADIO_BUTTON_SELECTED = "Radio button selected";
    public static final String RADIO_BUTTON_UNSELECTED = "Radio button unselected";
    public static final String RADIO_BUTTON_DISABLED = "Radio button disabled";

    /**
     * Read by position in getItemCount, onBindViewHolder and every holder lookup, so changes to it
     * need the usual RecyclerView notify calls.
     */
    protected final List<? extends Row> rows;

    protected final RowClickListener rowClickListener;

    private final Context context;

    private LeftImageClickListener leftImageClickListener;

    /**
     * Read by MainHolder.addRightImageViewActions at bind time, so setting it later only affects
     * rows bound afterwards.
     */
    private RightImageClickListener rightImageClickListener;

    public RowAdapter(Context context, List<? extends Row> rows, RowClickListener rowClickListener) {
        this.context = context;
        this.rows = rows;
        this.rowClickListener = rowClickListener;
    }

    protected int getRowLayout() {
        return R.layout.item_row;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(inflateRowView(parent, viewType));
    }

    protected View inflateRowView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
    }

    protected MainHolder buildViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Holders of any other type are left untouched, and the parent's onBindViewHolder is
        // skipped for them too.
        if (viewHolder instanceof MainHolder) {
            Row row = this.rows.get(position);

            MainHolder mainHolder = (MainHolder) viewHolder;
            // displayRow runs before disableRow so that disableRow's grey colors win; displayRow
            // first restores the layout's original colors on a recycled holder.
            displayRow(mainHolder, row, position);
            if (row.isEditable()) {
                addRowActions(mainHolder, row);
            } else {
                disableRow(mainHolder);
            }
            super.onBindViewHolder(viewHolder, position);
        }
    }

    protected void addRowActions(MainHolder holder, Row row) {
        addRightImageActions(holder, row);
    }

    protected void disableRow(MainHolder holder) {
        // Each text view is optional in the layout and is skipped when missing.
        if (holder.titleTextView != null) {
            holder.titleTextView.setTextColor(ResourceUtils2.getColor(context, R.color.grey1_refresh));
        }

        if (holder.messageTextView != null) {
            holder.messageTextView.setTextColor(ResourceUtils2.getColor(context, R.color.grey1_refresh));
        }
    }

    protected void displayRow(MainHolder holder, final Row row, final int position) {
        if (holder.titleTextView != null) {
            holder.titleTextView.setText(row.getTitle());
            // Restores the color list captured in the holder constructor, undoing the grey that
            // disableRow set if this holder last showed a read-only row.
            holder.titleTextView.setTextColor(holder.titleTextColors);
        }

        displayMessage(holder, row);

        displayRightImage(holder, row);

    }

    protected void displayMessage(MainHolder holder, final Row row) {
        if (holder.messageTextView == null) { return; }

        holder.messageTextView.setTextColor(holder.messageTextColors);
        // A row without a message hides the view, so a recycled holder never shows the previous
        // row's text.
        if (!row.containsMessage()) {
            holder.messageTextView.setVisibility(View.GONE);
        } else {
            holder.messageTextView.setVisibility(View.VISIBLE);
            holder.messageTextView.setText(row.getMessage());
        }
    }

    public void setLeftImageClickListener(LeftImageClickListener leftImageClickListener) {
        this.leftImageClickListener = leftImageClickListener;
    }

    public void setRightImageClickListener(RightImageClickListener rightImageClickListener) {
        this.rightImageClickListener = rightImageClickListener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    protected void displayRightImage(MainHolder holder, final Row row) {
        if (holder.rightImageView == null) { return; }

        // Clears any listener left from a previous row before visibility is set;
        // addRightImageActions attaches a new one only for editable rows.
        holder.rightImageView.setOnClickListener(null);
        holder.rightImageView.setClickable(false);
        if (!row.containsRightImage()) {
            holder.rightImageView.setVisibility(View.GONE);
        } else {
            holder.rightImageView.setVisibility(View.VISIBLE);
        }
    }

    protected void addRightImageActions(MainHolder holder, final Row row) {
        if (holder.rightImageView == null) { return; }

        // The only caller of addRightImageViewActions, which does not null-check getRightImage()
        // because this check has passed.
        if (row.containsRightImage()) {
            holder.addRightImageViewActions(row);
        }
    }

    /**
     * Checked with "Plan" gives "CheckBox selected Plan"; a null option leaves just the state
     * phrase.
     */
    public static CharSequence getContentDescriptionForCheckBox(boolean isChecked, String optionSelected) {
        String cb = CHECKBOX_UNSELECTED;

        if(isChecked) {
            cb = CHECKBOX_SELECTED;
        }

        if(optionSelected!=null) {
            cb = cb + " " + optionSelected;
        }

        return cb;
    }

    /**
     * Same shape as the checkbox helper with radio wording: unchecked with "Plan" gives "Radio
     * button unselected Plan".
     */
    public static CharSequence getContentDescriptionForRadioButton(boolean isChecked, String optionSelected) {
        String radioBtn = RADIO_BUTTON_UNSELECTED;

        if(isChecked) {
            radioBtn = RADIO_BUTTON_SELECTED;
        }

        if(optionSelected!=null) {
            radioBtn = radioBtn + " " + optionSelected;
        }

        return radioBtn;
    }

    /**
     * An enabled view delegates to getContentDescriptionForCheckBox. A disabled view ignores
     * isChecked, so disabled with "Plan" gives "CheckBox disabled Plan".
     */
    public static CharSequence getContentDescriptionForCheckBoxView(boolean isEnabled, boolean isChecked, String data) {
        String cb;

        if(isEnabled) {
            cb= (String) getContentDescriptionForCheckBox(isChecked, data);
            return cb;
        }

        if(data!=null) {
            cb = CHECKBOX_DISABLED + " " + data;
        } else {
            cb = CHECKBOX_DISABLED;
        }

        return cb;
    }

    /**
     * Mirrors the checkbox version: disabled with null data gives just "Radio button disabled",
     * whatever isChecked is.
     */
    public static CharSequence getContentDescriptionForRadioButtonView(boolean isEnabled, boolean isChecked, String data) {
        String radioBtn;

        if(isEnabled) {
            radioBtn = (String) getContentDescriptionForRadioButton(isChecked, data);
            return radioBtn;
        }

        if(data!=null) {
            radioBtn = RADIO_BUTTON_DISABLED + " " + data;
        } else {
            radioBtn = RADIO_BUTTON_DISABLED;
        }

        return radioBtn;
    }

    public interface RowClickListener {
        public void onRowClick(Row row, Action action);
    }

    public interface RightImageClickListener {
        public void onClick(Row row, Action action);
    }

    public interface LeftImageClickListener {
        public void onClick(Row row, Action action);
    }

    /**
     * Default holder. Every view lookup tolerates null, so it works with layouts that leave views
     * out, and taps on the whole item view reach its onClick.
     */
    public class MainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private MFTextView titleTextView;
        private MFTextView statusTextView;
        private ImageView rightImageView;
        private MFTextView messageTextView;
        private MFTextView eyebrowTextView;
        private MFTextView rightMessageTextView;
        private ColorStateList titleTextColors;
        private ColorStateList messageTextColors;

        public MainHolder(View itemView) {
            super(itemView);


            eyebrowTextView = (MFTextView) itemView.findViewById(R.id.text_eyebrow_copy);
            rightImageView = (ImageView) itemView.findViewById(R.id.image_right_navigation);
            titleTextView = (MFTextView) itemView.findViewById(R.id.text_title);
            statusTextView = (MFTextView) itemView.findViewById(R.id.text_status);
            messageTextView = (MFTextView) itemView.findViewById(R.id.text_message);
            rightMessageTextView = (MFTextView) itemView.findViewById(R.id.text_right_message);
            // The layout's original color lists are captured once so displayRow can restore them
            // after disableRow greys the text.
            titleTextColors = titleTextView != null ? titleTextView.getTextColors() : null;
            messageTextColors = messageTextView != null ? messageTextView.getTextColors() : null;

            // The eyebrow, status and right-message views are hidden here and not set anywhere
            // else in this class.
            if(null != eyebrowTextView){
                eyebrowTextView.setVisibility(View.GONE);
            }
            if(null != statusTextView){
                statusTextView.setVisibility(View.GONE);
            }

            if(null != rightMessageTextView){
                rightMessageTextView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(this);

        }

        protected void addRightImageViewActions(final Row row) {
            // No listener is attached when the right image has no action or no listener has been
            // registered.
            if (row.getRightImage().getAction() == null || rightImageClickListener == null) {
                return;
            }

            rightImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the row captured at bind time; displayRightImage clears this listener
                    // before the holder shows another row.
                    rightImageClickListener.onClick(row, row.getRightImage().getAction());
                }
            });

        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Row row = getSelectedRow();
            // Stores the position on the row as a string before notifying, so the listener can
            // read it from the row.
            row.setRowPosition(String.valueOf(getAdapterPosition()));
            rowClickListener.onRowClick( row,row.getRowAction());
        }

        protected Row getSelectedRow() {
            // Callers return first on RecyclerView.NO_POSITION (-1), for which rows.get would
            // throw.
            int position = getAdapterPosition();
            return rows.get(position);
        }

    }

}
