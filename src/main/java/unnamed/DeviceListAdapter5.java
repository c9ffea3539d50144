/*
 * Shows each entry of a String-to-String map as one RecyclerView row, with the key as the row
 * title and the value as its message. onCreateViewHolder inflates a row whose icon, arrow and
 * right-hand message are hidden. onBindViewHolder rebuilds key and value lists from the map on
 * every bind and takes the entry at the row's position. The row count follows the map's size, and
 * a null map gives zero rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

//Adapter class to convert the Hashmap to recyclerview for international plan review page

public class DeviceListAdapter5 extends RecyclerView.Adapter {

    private HashMap<String, String> map;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        bindItem(viewHolder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeviceViewHolder(parent, viewType);
    }

    public DeviceListAdapter5(HashMap<String, String> map) {
        super();
        this.map = map;
    }

    //Binds data to views
    public void bindItem(DeviceViewHolder holder, int position) {
        // The keys and values are copied into lists so that a position can index them. For the
        // same unchanged HashMap, keySet and values iterate in matching order, so item N of both
        // lists comes from one entry. Rows therefore follow the map's hash order, not insertion
        // order.
        Set<String> keys = map.keySet();
        List<String> titles = new ArrayList(keys);
        List<String> messages = new ArrayList(map.values());
        holder.messageView.setText(messages.get(position));
        holder.titleView.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        // A null map reports zero rows, so bindItem is never reached with a null map through the
        // RecyclerView.
        return map != null ? map.size() : 0;
    }

    public DeviceViewHolder createDeviceViewHolder(ViewGroup container, int position) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());;
        final View view = inflater.inflate(AppResources10.Layout2.intl_plan_review_device_list_item, container, false);
        return new DeviceViewHolder( view );
    }

    //Container class for items in the recyclerview
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public MFTextView messageRight;

        public MFTextView titleView;

        public MFTextView messageView;

        ImageView icon;

        ImageView arrowRight;


        /**
         * Only the title and message are filled by this adapter, so the other three views are
         * hidden once here and stay hidden for the holder's life.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(AppResources10.Id.icon);
            this.arrowRight = (ImageView) itemView.findViewById(AppResources10.Id.image_arrow_right);
            this.messageRight = (MFTextView) itemView.findViewById(AppResources10.Id.message_right);
            this.titleView = (MFTextView) itemView.findViewById(AppResources10.Id.title);
            this.messageView = (MFTextView) itemView.findViewById(AppResources10.Id.message);

            icon.setVisibility(View.GONE);
            arrowRight.setVisibility(View.GONE);
            messageRight.setVisibility(View.GONE);
        }
    }

}
