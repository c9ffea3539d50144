/*
 * Shows a list of stores in a RecyclerView, each row with name, first address line and zip code,
 * plus either a distance with a next arrow or a not-available message. onBindViewHolder picks
 * between the two states by whether getStoreCity() holds "true", ignoring case. Matching rows show
 * the distance with black name text and gray details, while the rest show getStoreState() as the
 * message and turn all three texts grey. Taps report only the adapter position to the listener,
 * not the store object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;

import java.util.List;

/**
 * Adapter for the list of available stores
 */
public class StoreListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ActivateDeviceAvailableStoreModel> stores;
    private OnStoreClickListener listener;

    /**
     * Callback interface notified when a store item is tapped
     */
    public interface OnStoreClickListener {
        /**
         * Callback when a store item is selected
         *
         * @param position adapter position of the tapped store
         */
        void onStoreClicked(int position);
    }

    public StoreListAdapter2(Context context, OnStoreClickListener listener, List<ActivateDeviceAvailableStoreModel> stores) {
        this.stores = stores;
        this.listener = listener;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.item_activate_device_ispu_list, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding entirely, leaving the holder's views as they were.
        if (holder instanceof StoreViewHolder && stores.get(position)!=null)
        {
            StoreViewHolder viewHolder = (StoreViewHolder) holder;
            viewHolder.storeNameText.setText(CommonUtils.notNull(stores.get(position).getStoreName()));
            // A missing address object clears the text rather than leaving the previous row's
            // address on a reused holder.
            if (stores.get(position).getStoreAddress() != null) {
                viewHolder.storeAddressText.setText(CommonUtils.notNull(stores.get(position).getStoreAddress().getAddress1()));
            } else {
                viewHolder.storeAddressText.setText("");
            }
            viewHolder.storeTimingsText.setText(CommonUtils.notNull(stores.get(position).getStoreZipCode()));
            // Each branch sets the visibility of the distance, arrow and message views and the
            // colors of all three texts, so a reused holder that switches state shows nothing left
            // over from its last row.
            if("true".equalsIgnoreCase(stores.get(position).getStoreCity())){
                viewHolder.storeDistanceText.setText(CommonUtils.notNull(stores.get(position).getDistance()));
                viewHolder.storeDistanceText.setVisibility(View.VISIBLE);
                viewHolder.nextIcon.setVisibility(View.VISIBLE);
                viewHolder.notAvailableText.setVisibility(View.GONE);
                viewHolder.storeAddressText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_gray));
                viewHolder.storeNameText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.black));
                viewHolder.storeTimingsText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_gray));

            }else{
                viewHolder.notAvailableText.setText(CommonUtils.notNull(stores.get(position).getStoreState()));
                viewHolder.notAvailableText.setVisibility(View.VISIBLE);
                viewHolder.storeDistanceText.setVisibility(View.GONE);
                viewHolder.nextIcon.setVisibility(View.GONE);
                viewHolder.storeAddressText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.battleshipGrey));
                viewHolder.storeNameText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.battleshipGrey));
                viewHolder.storeTimingsText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.battleshipGrey));
            }


        }
    }


    /**
     * ViewHolder for store items
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerLayout;
        MFTextView storeNameText, storeAddressText, storeTimingsText, storeDistanceText, notAvailableText;
        ImageView nextIcon;

        public StoreViewHolder(View itemView) {
            super(itemView);
            containerLayout = (RelativeLayout) itemView.findViewById(AppResources10.Id.ispu_item_container);
            storeNameText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_store_name);
            storeAddressText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_store_address);
            storeTimingsText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_store_timings);
            storeDistanceText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_store_distance);
            notAvailableText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_not_available);
            nextIcon = (ImageView) itemView.findViewById(AppResources10.Id.image_next);
            containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStoreClicked(getAdapterPosition());
                }
            });


        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first row reports type 0 and every other row 1, but onCreateViewHolder ignores
        // viewType, so both types get the same StoreViewHolder layout; the split only keeps the
        // recycler from sharing holders between the first row and the rest.
        if (position == 0)
             return 0;
        else
             return 1;
     }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to index into it.
        return stores!=null?stores.size():0;
    }

}
