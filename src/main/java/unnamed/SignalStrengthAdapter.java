/*
 * Shows a list of device models in a RecyclerView. Each row has a name, a model line and an icon
 * found by resource name from the device number. A null list counts as empty: the adapter reports
 * zero items and skips binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.routermanagement.models.DeviceListItemModel;

import java.util.List;

/**
 * This is the adapter class for the signal strength results list
 *
 * */
public class SignalStrengthAdapter extends MFRecyclerAdapter {

    private List<DeviceListItemModel> devices;

    public SignalStrengthAdapter(List<DeviceListItemModel> devices){
        this.devices = devices;
    }

    public class SignalStrengthViewHolder extends RecyclerView.ViewHolder{

        MFTextView title;
        MFTextView statusView;
        ImageView iconView;

        public SignalStrengthViewHolder(View itemView) {
            super(itemView);
            this.title = (MFTextView) itemView.findViewById(AppResources13.Id.title);
            this.statusView = (MFTextView) itemView.findViewById(AppResources13.Id.status);
            this.iconView = (ImageView) itemView.findViewById(AppResources13.Id.icon);
        }

        /**
         * Null views are ignored. Empty text hides the view with GONE so it takes no space, and
         * non-empty text makes it visible again, which matters when a row is recycled.
         */
        protected void setTextOrHide(MFTextView textView, String text) {
            if(textView != null) {
                if (StringUtils2.isNotEmpty(text)) {
                    textView.setText(text);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        public void bind(final DeviceListItemModel item){
            setTextOrHide(this.title, item.getDeviceName());
            setTextOrHide(this.statusView, item.getDeviceModel());
            // The device number is passed as the resource name to ResourceUtils.getResourceId, so
            // that string picks the icon.
            this.iconView.setImageResource(ResourceUtils.getResourceId(iconView.getContext(),
                    item.getDeviceNumber()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every view type gets the same row layout and holder.
        return new SignalStrengthViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources13.Layout2.item_signal_strength_results,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of other types, which onCreateViewHolder never creates, go straight to the
        // superclass bind.
        if(holder instanceof SignalStrengthViewHolder && devices != null){
            SignalStrengthViewHolder viewHolder = (SignalStrengthViewHolder) holder;
            viewHolder.bind(devices.get(position));
        }
        // The MFRecyclerAdapter bind runs for every holder, after the row has been filled.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }
}
