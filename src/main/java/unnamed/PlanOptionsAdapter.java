/*
 * Shows ForgotAnsOptions as radio rows, with the answer hint as the title and the answer text as
 * the message, and keeps one selected index. Binding the selected row checks its box and reports
 * that option to the listener. Every row gets a spoken description built from its checked state
 * and its two texts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnsOptions;

import java.util.List;

public class PlanOptionsAdapter extends BaseAdapter {
    List<ForgotAnsOptions> options;
    Context context;
    private final LayoutInflater inflater;
    private String colorCode = "#cd040b";
    private String borderColor = "#cd040b";
    /**
     * Starts at 0, so the first option is checked before any selection is made.
     */
    private int selectedPosition = 0;
    OnOptionSelectedListener listener;

    public PlanOptionsAdapter(Context context, List<ForgotAnsOptions> options) {
        inflater = LayoutInflater.from(context);
        this.options = options;
        this.context = context;
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows. The newly selected row then reports its option to the listener as it
        // is bound.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder = null;

        if (convertView != null) {
            holder = (OptionViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(AppResources10.Layout2.setup_forgot_ans_options, parent, false);
            holder = new OptionViewHolder(convertView);
            convertView.setTag(holder);
        }
        ForgotAnsOptions option = (ForgotAnsOptions) getItem(position);
        if (option != null) {
            holder.titleView.setText(option.getAnswerHint());
            holder.messageView.setText(option.getAnswerText());

            // The listener is called each time the selected row is bound, for example after
            // scrolling or notifyDataSetChanged, and not only when the selection changes. It must
            // therefore handle repeated calls for the same option.
            if (selectedPosition == position) {
                holder.checkBox.setChecked(true);
                if (null != listener) {
                    listener.onOptionSelected(option);
                }
            } else {
                holder.checkBox.setChecked(false);
            }
            // The description text joins hint and answer with a space, so hint City and answer
            // Paris give City Paris. It is combined with the checked state set just above.
            CharSequence rowContentDescription = AccessibilityHelper.getContentDescriptionForRadioButton(
                    holder.checkBox.isChecked(),
                    option.getAnswerHint() + " " + option.getAnswerText());
            convertView.setContentDescription(rowContentDescription);

        }
        return convertView;
    }

    static class OptionViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        CircleRadioBox checkBox;

        OptionViewHolder(View v) {
            this.titleView = (MFTextView) v.findViewById(AppResources10.Id.tvTitle);
            this.messageView = (MFTextView) v.findViewById(AppResources10.Id.tvMessage);
            this.checkBox = (CircleRadioBox) v.findViewById(AppResources10.Id.selection_check_mark);
        }
    }

    /**
     * Receives the option of the selected row each time that row is bound.
     */
    public interface OnOptionSelectedListener {
        public void onOptionSelected(ForgotAnsOptions option);
    }
}
