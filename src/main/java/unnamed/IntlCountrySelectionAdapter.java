/*
 * Shows the destinations the user has picked in a RecyclerView and lets each one be removed with
 * its close icon. Each bind styles the row by the country's state and wires the close icon. A
 * click runs removeCountry, which edits state held on the DestinationSelectionFragment (messages,
 * status codes, input field, error views) and reports the deselection. It then drops the item,
 * rebuilds the fragment's derived collections and rebinds every row. The fragment is stored twice:
 * as planSelector for its fields and as selectionListener for the callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntlCountrySelectionAdapter extends RecyclerView.Adapter {
    private SelectionListener selectionListener;

    /**
     * Fired when a country leaves the selection; in this adapter it is only called with isSelected
     * false.
     */
    public interface SelectionListener {
        void onSelectionChanged(IntlPlanCountryDetailsPageModel country, boolean isSelected);
    }

    public static class CountrySelectionViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TextView countryNameView;
        public ImageView imageView, speedFlagView;
        public LinearLayout containerView;

        public CountrySelectionViewHolder(LinearLayout v) {
            super(v);
            imageView = v.findViewById(R.id.closePlanCountryImageView);
            countryNameView = v.findViewById(R.id.selectedCountryName);
            containerView = v.findViewById(R.id.slot_selected_country_container);
            speedFlagView = v.findViewById(R.id.DataSpeedFlag);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindSelectedCountry((CountrySelectionViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateSelectionHolder(viewGroup, i);
    }

    private List<IntlPlanCountryDetailsPageModel> countries;
    private DestinationSelectionFragment planSelector;

    public IntlCountrySelectionAdapter(List<IntlPlanCountryDetailsPageModel> countries, DestinationSelectionFragment planSelector) {
        this.countries = countries;
        this.planSelector = planSelector;
        this.selectionListener = planSelector;
    }

    public void bindSelectedCountry(CountrySelectionViewHolder holder, int position) {
        final IntlPlanCountryDetailsPageModel country = countries.get(position);
        if (country != null) {
            // Long names are cut to 24 characters
            String title = country.getName();
            if (country.getName().length() > 24) {
                title = country.getName().substring(0, 24);
            }
            holder.countryNameView.setText(title);
            holder.position = position;
            // Made visible first because a recycled holder may still be hidden from an earlier
            // dialing-code row.
            holder.containerView.setVisibility(View.VISIBLE);
            // There are three cases. A display name marks an error row with the error border;
            // otherwise a dialing code hides the container; otherwise the plain border is used.
            // The speed flag is hidden in both cases where the row is shown.
            if (country.getDisplayName() != null) {
                holder.containerView.setBackgroundResource(R.drawable.rectangle_thick_border_error);
                holder.speedFlagView.setVisibility(View.GONE);
            } else if (country.getDialingCode() != null) {
                holder.containerView.setVisibility(View.GONE);
            } else {
                holder.containerView.setBackgroundResource(R.drawable.rectangle_thick_border);
                holder.speedFlagView.setVisibility(View.GONE);
            }
            // The listener is set again on every bind and reads holder.position only when clicked,
            // so it removes whatever item the holder was last bound to.
            holder.imageView.setOnClickListener(view -> onCloseClicked(holder, view));
        }
    }

    private void onCloseClicked(CountrySelectionViewHolder homeCardViewHolder, View view) {
        removeCountry(homeCardViewHolder);
    }

    private void removeCountry(CountrySelectionViewHolder holder) {
        IntlPlanCountryDetailsPageModel country = countries.get(holder.position);
        if(planSelector.pageTypeMessages!=null) {
            planSelector.pageTypeMessages.remove(country.getName());
        }
        if (planSelector.selectedStatusCodes != null) {
            // Walks backwards so removals do not shift the indexes still to be visited. A code is
            // dropped when it occurs as a substring of the country's display name.
            for (int i = planSelector.selectedStatusCodes.size() - 1; i >= 0; i--) {
                if (country.getDisplayName() != null&& country.getDisplayName().contains(planSelector.selectedStatusCodes.get(i))) {
                    planSelector.selectedStatusCodes.remove(planSelector.selectedStatusCodes.get(i));
                }
            }
        }
        // The listener is told before the item leaves the list.
        selectionListener.onSelectionChanged(country, false);
        // The argument is an int, so this removes by index, not by object.
        countries.remove(holder.position);
        // Once the count drops below the limit, the input is re-enabled and the restriction error
        // cleared. The isEnabled check skips this when the field is already enabled.
        if (countries.size() < DestinationSelectionFragment.maxDestinations && !planSelector.destinationEditText.isEnabled()) {
            planSelector.destinationEditText.setEnabled(true);
            planSelector.restrictionErrorLayout.setVisibility(View.GONE);
            planSelector.restrictionErrorText.setText("");
        }
        planSelector.updateDataErrorVisibility();
        // Both collections are rebuilt from scratch by replaying addCountryEntry for each country
        // in the fragment's selectedCountries.
        planSelector.pageTypeMessages = new HashMap<String, String>();
        planSelector.selectedStatusCodes = new ArrayList<>();
        for (IntlPlanCountryDetailsPageModel c : planSelector.selectedCountries) {
            planSelector.addCountryEntry(c);
        }
        planSelector.updatePrimaryButtonState();
        // Rebinds all rows so each holder's stored position matches the shortened list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public CountrySelectionViewHolder inflateSelectionHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.setup_intl_plan_country_selction_item_new, parent, false);

        return new CountrySelectionViewHolder(view);
    }

}
