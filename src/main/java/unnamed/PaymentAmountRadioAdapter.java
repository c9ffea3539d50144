/*
 * Renders payment amount options as a radio list in which the row at selectedPosition is checked.
 * A tap only reports the tapped position to the OnSelectionListener. The checked row moves only
 * when the caller passes the new position to setSelectedPosition, which redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionOptionModel;

import java.util.ArrayList;

public class PaymentAmountRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PaymentAmountSelectionOptionModel> options; 
    private OnSelectionListener listener;
    /**
     * Position of the checked row; a value outside 0 to size-1 leaves every row unchecked.
     */
    private int selectedPosition = 0;

    public PaymentAmountRadioAdapter(ArrayList<PaymentAmountSelectionOptionModel> options, OnSelectionListener listener, int selectedPosition) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RadioItemViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_selection_radio_item, parent, false);
        return new RadioItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RadioItemViewHolder holder = (RadioItemViewHolder) viewHolder;
        PaymentAmountSelectionOptionModel option = options.get(position);
        // Each bind sets the check state either way, since a recycled holder may still carry the
        // check of another row.
        if (selectedPosition == position) {
            holder.checkMark.setChecked(true);
        } else {
            holder.checkMark.setChecked(false);
        }
        holder.titleView.setText(option.getText());
        // Reads the check state back after setting it, so the spoken description matches what is
        // drawn.
        setRadioContentDescription(holder.selectionContainer, holder.checkMark.isChecked(), option.getText());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class RadioItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CircleRadioBox checkMark;
        private MFTextView titleView;
        private LinearLayout selectionContainer;

        RadioItemViewHolder(View itemView) {
            super(itemView);
            checkMark = (CircleRadioBox) itemView
                    .findViewById(R.id.selection_check_mark);
            titleView = (MFTextView) itemView
                    .findViewById(R.id.tvTitle);
            selectionContainer = (LinearLayout)itemView.findViewById(R.id.radioSelectionItem);
            // The whole row container takes the tap, not just the radio box.
            selectionContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and it is passed on unchanged; listener must be non-null.
            listener.onItemSelected2(getAdapterPosition());
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds all rows, so the old selection is drawn unchecked and the
        // new one checked.
        notifyDataSetChanged();
    }

    protected  void setRadioContentDescription(View view, boolean checked, String title) {
        view.setContentDescription(
                AccessibilityHelper.getContentDescriptionForRadioButton(checked, title)
        );
    }
}
