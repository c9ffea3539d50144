/*
 * Lists one text field per travel destination and records what the user types into a map shared
 * with the add-travel-days fragment. Each row is labelled with the page header followed by its
 * destination. The map stores the typed text per destination, or "0" when the field is empty, and
 * every edit asks the fragment to refresh its primary button. Rebinding a row restores a stored
 * non-zero value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDaysModel;

import java.util.List;
import java.util.Map;

public class TravelDaysAdapter extends MFRecyclerAdapter {

    private PrepayAddTravelDaysModel travelDaysModel;
    /**
     * The destination names, read once from the model; position j binds days.get(j).
     */
    private List<String> days;
    private PrepayAddTravelDaysFragment listener;
    /**
     * Passed in by the caller and written in place, so the caller sees each entry as it changes.
     */
    private Map<String, String> selectedDays;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createTravelDayViewHolder(viewGroup, viewType);
    }

    public TravelDaysAdapter(PrepayAddTravelDaysModel travelDaysModel, PrepayAddTravelDaysFragment listener, Map<String, String> selectedDays) {
        this.travelDaysModel = travelDaysModel;
        this.listener = listener;
        this.selectedDays = selectedDays;
        days = travelDaysModel.getModuleModel().getDestinationList().getDestinations();
    }

    public TravelDayViewHolder createTravelDayViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources2.Layout.prepay_add_travel_days_item, parent, false);

        return new TravelDayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int j) {
        TravelDayViewHolder travelDayViewHolder = (TravelDayViewHolder) holder;
        final String day = days.get(j);
        travelDayViewHolder.bindDay(day);
        super.onBindViewHolder(holder, j);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class TravelDayViewHolder extends RecyclerView.ViewHolder {

        private FloatingEditText editText;
        /**
         * The watcher attached for the destination currently bound, kept so the next bind can
         * detach it.
         */
        private TextWatcher textWatcher;

        public TravelDayViewHolder(View itemView) {
            super(itemView);
            editText = (FloatingEditText) itemView.findViewById(AppResources2.Id.prepay_add_travel_days_edit_text);
        }

        public void bindDay(final String day) {
            // A header of "Days for" and the destination "Canada" give the label "Days for
            // Canada", used as hint, helper text and floating label.
            String day2 = travelDaysModel.getPageModel34().getHeader() + " " + day;
            editText.setHint(day2);
            editText.setHelperText(day2);
            editText.setFloatingLabelText(day2);

            // The old watcher comes off before the field is cleared; otherwise clearing a recycled
            // row would store "0" for the destination it showed before.
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            editText.setText("");

            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        selectedDays.put(day, s.toString());
                    } else {
                        // An emptied field is stored as "0" rather than removed, so the
                        // destination stays in the map.
                        selectedDays.put(day, "0");
                    }
                    listener.updatePrimaryButtonState();
                }
            };
            editText.addTextChangedListener(textWatcher);

            // Accepts any text, so this validator never marks the field invalid.
            editText.addValidator(new Validator(day2) {
                @Override
                public boolean isValid(CharSequence text, boolean single) {
                    return true;
                }
            });

            // Restoring happens after the watcher is attached, so setText writes the same value
            // back and refreshes the button; a stored "0" leaves the field empty.
            if (selectedDays.containsKey(day)) {
                String daysSelected = selectedDays.get(day);
                if (!daysSelected.equals("0")) {
                    editText.setText(daysSelected);
                }
            }
        }
    }
}
