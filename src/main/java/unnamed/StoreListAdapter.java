/*
 * Each row shows one entry of the caller's list. The adapter holds that list itself, not a copy,
 * so changes to it appear once the RecyclerView is notified. Rows are recycled, so every bind sets
 * each of the four views again and never relies on earlier text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreAddressModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;

import java.util.List;

/**
 * The store locator's list of stores, in the order given (favourites first, then by distance):
 * each row shows the store's name, street and city, distance and a star for a favourite. A tap on a
 * row tells the listener its position.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    /** Told which row of the list was tapped. */
    public interface StoreListAdapterListener {
        /**
         * The position is the row's index at bind time, an index into the list given to the
         * constructor.
         */
        void onStoreItemClick(int storePosition);
    }

    private final StoreListAdapterListener listener;
    private final List<StoreModel> stores;
    private final AnalyticsReporter analyticsReporter;
    private final BasePresenter presenter;

    public StoreListAdapter(StoreListAdapterListener listener, List<StoreModel> stores,
                            AnalyticsReporter analyticsReporter, BasePresenter presenter) {
        this.listener = listener;
        // Stored by reference; getItemCount and onBindViewHolder both read this same list.
        this.stores = stores;
        this.analyticsReporter = analyticsReporter;
        this.presenter = presenter;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visitus_store_list_item, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, final int position) {
        // The position lies in 0..getItemCount()-1, so the list is not null when this runs.
        StoreModel store = stores.get(position);
        holder.name.setText(store.getStoreName());
        StoreAddressModel address = store.getStoreAddress();
        // For example, address1 "12 Main St" and city "Springfield" give "12 Main St,
        // Springfield". With no address1 the text is "Springfield". With no address model the text
        // is empty.
        String addressText = "";
        if (address != null) {
            addressText = address.getAddress1() != null ? address.getAddress1() : "";
            if (address.getCity() != null) {
                addressText = addressText.isEmpty() ? address.getCity() : addressText + ", " + address.getCity();
            }
        }
        holder.address.setText(addressText);
        // A null distance clears the text so that a recycled row does not keep the previous
        // store's distance.
        holder.distance.setText(store.getDistance() != null ? store.getDistance() : "");
        // Boolean.TRUE.equals treats a null flag as not a favourite without unboxing null.
        holder.favorite.setVisibility(Boolean.TRUE.equals(store.getIsFavorite()) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind and reports the position captured then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStoreItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return stores == null ? 0 : stores.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class StoreViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView distance;
        final TextView favorite;

        StoreViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.store_list_item_name);
            address = (TextView) itemView.findViewById(R.id.store_list_item_address);
            distance = (TextView) itemView.findViewById(R.id.store_list_item_distance);
            favorite = (TextView) itemView.findViewById(R.id.store_list_item_favorite);
        }
    }
}
