/*
 * Each row binds one model's title and description and sets its radio box from the model's
 * footnote. A tap on the box or the row works out the new state from the footnote and tells the
 * checked listener. It tells the selection listener only when the row becomes checked, and then
 * redraws every row. The adapter never writes the footnote itself, so a row changes state only
 * when a listener updates the models.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModuleMapModuleListModel;

import java.util.List;

/**
 * Single-choice list of the lines that can become the account owner line. The selection lives in
 * each model's footnote ("true" selected, anything else not); tapping a row reports it to both
 * listeners, and the row's check state follows the footnote.
 */
public class OwnerLineAdapter extends MFRecyclerAdapter {

    /**
     * Told when a line is checked or unchecked, with the line's model.
     */
    public interface OnOptionCheckedListener {
        /**
         * isChecked is the state the tap asks for, the opposite of what the line's footnote
         * currently says.
         */
        void onOptionChecked(PrepayAccountSelectOwnerLineModuleMapModuleListModel model, boolean isChecked);
    }

    /**
     * Held by reference as given; a null list shows no rows.
     */
    private final List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> lines;
    private final Context ctx;
    private final OnOptionCheckedListener checkedListener;
    private final PlanActionListener selectionListener;

    public OwnerLineAdapter(Context context, List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> lines,
                            OnOptionCheckedListener checkedListener, PlanActionListener selectionListener) {
        this.ctx = context;
        this.lines = lines;
        this.checkedListener = checkedListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.prepay_payment_option_inflater_withline, parent, false);
        return new LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The base adapter's binding runs first; only LineViewHolder rows get line data.
        super.onBindViewHolder(holder, position);
        if (holder instanceof LineViewHolder) {
            final LineViewHolder lineHolder = (LineViewHolder) holder;
            final PrepayAccountSelectOwnerLineModuleMapModuleListModel line = lines.get(position);
            lineHolder.title.setText(line.getTitle());
            lineHolder.message.setText(line.getDescription());
            lineHolder.checkBox.setChecked("true".equals(line.getFootnote()));
            View.OnClickListener selectRow = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state comes from the model, not from the box: footnote "true" gives
                    // false, while null or "false" gives true.
                    boolean checked = !"true".equals(line.getFootnote());
                    if (checkedListener != null) {
                        checkedListener.onOptionChecked(line, checked);
                    }
                    // The position is the one this row was bound at; unchecking a row never
                    // reaches the selection listener.
                    if (checked && selectionListener != null) {
                        selectionListener.onItemSelected(position, line.getTitle());
                    }
                    // Any row's check state may have changed with the footnotes.
                    notifyDataSetChanged();
                }
            };
            // The box and the whole row share one listener, so a tap on either does the same
            // thing.
            lineHolder.checkBox.setOnClickListener(selectRow);
            lineHolder.container.setOnClickListener(selectRow);
        }
    }

    @Override
    public int getItemCount() {
        return lines != null ? lines.size() : 0;
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {
        private final MFTextView title;
        private final MFTextView message;
        private final LinearLayout container;
        private final CircleRadioBox checkBox;

        public LineViewHolder(View itemLayout) {
            super(itemLayout);
            // Each row's views are looked up once here and reused on every rebind.
            title = (MFTextView) itemLayout.findViewById(AppResources10.Id.tv_payment_option_title);
            message = (MFTextView) itemLayout.findViewById(AppResources10.Id.tv_payment_option_message);
            container = (LinearLayout) itemLayout.findViewById(AppResources10.Id.payment_option_container);
            checkBox = (CircleRadioBox) itemLayout.findViewById(AppResources10.Id.chkBox_payment_option);
        }
    }
}
