/*
 * Binds a list of DeviceModel rows, each with a nickname, device name, optional number and a radio
 * box. A click on the radio box or on the row container passes the row position and that device's
 * number to the PlanActionListener. selectDevice clears every selection flag, sets one, and
 * redraws all rows. When the selected row is bound, the adapter calls the fragment's
 * setPrimaryButtonState(true, position), so the shared selected flags drive both the radio state
 * and the fragment's button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.changemdn.models.DeviceModel;

import java.util.List;

/**
 * Adapter class for Device Selection screen
 *
 */
public class ChangeMdnDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DeviceModel> devices;
    PlanActionListener listener;
    /**
     * Tells the fragment which row is selected each time that row is bound.
     */
    ChangeMdnSendAuthCodeFragment selectionCallback;

    public ChangeMdnDeviceAdapter(ChangeMdnSendAuthCodeFragment fragment, List<DeviceModel> devices, PlanActionListener listener) {
        this.listener = listener;
        this.devices = devices;
        this.selectionCallback = fragment;
    }
    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
     */
    public DeviceViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.change_mdn_row_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever builds DeviceViewHolder
            // instances.
            bindRow((DeviceViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeviceViewHolder(parent, viewType);
    }

    public void bindRow(final DeviceViewHolder holder,final int position) {
        holder.titleView.setText(devices.get(position).getNickName());
        holder.subDescriptionView.setText(devices.get(position).getDeviceName());
        // A null number hides the description line with GONE, so it takes no space. Rows that have
        // a number show it again, which matters when rows are recycled.
        if(devices.get(position).getMdn() !=null) {
            holder.descriptionView.setText(devices.get(position).getMdn());
            holder.descriptionView.setVisibility(View.VISIBLE);
        }
        else {
            holder.descriptionView.setVisibility(View.GONE);
        }


            // The old click listener is removed before the checked state is set. A new one is
            // attached below with this position.
            holder.checkBox.setOnClickListener(null);

            if (devices.get(position).isSelected()) {
                holder.checkBox.setChecked(true);
                // Fires on every bind of the selected row, so the fragment can get the same call
                // more than once, for example after notifyDataSetChanged or on scrolling.
                selectionCallback.setPrimaryButtonState(true,position);
            } else {
                holder.checkBox.setChecked(false);

            }
            // The clicked position is read from the view tag, set just below, while the number
            // comes from the position captured at bind time. Both refer to the same row.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemSelected((Integer) view.getTag(), devices.get(position).getMdn());
                    }
                }
            });

            holder.checkBox.setTag(position);

        // The row container gets the same tag and the same listener behavior, so tapping anywhere
        // in the row acts like tapping the radio box.
        holder.optionsContainer.setTag(position);

        holder.optionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemSelected((Integer) view.getTag(), devices.get(position).getMdn());
                }
            }
        });
        // The description is built after setChecked, so it reports the state just applied.
        holder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.checkBox.isChecked(), holder.titleView.getText().toString()));
    }
    @Override
    public int getItemCount() {
        return devices.size();
    }


    /**
     * For three devices, selectDevice(1) leaves the flags as false, true, false. An out-of-range
     * position throws only after every flag has been cleared.
     */
    public void selectDevice(int position){
        for (DeviceModel device:devices){
            device.setSelected(false);
        }
        devices.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * ViewHolder class for Devices
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
       CircleRadioBox checkBox;
        MFTextView titleView;
        MFTextView descriptionView;
        MFTextView subDescriptionView;
        View divider;
        private LinearLayout optionsContainer;


        public DeviceViewHolder(View itemView) {
            super(itemView);
             optionsContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.change_mdn_options_container);
            checkBox = (CircleRadioBox) itemView.findViewById(AppResources10.Id.row_checkBox);
            titleView = (MFTextView) itemView.findViewById(AppResources10.Id.row_title);
            descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.row_description);
            subDescriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.row_sub_description);
            // Forced visible for every row, so the device name always shows.
            subDescriptionView.setVisibility(View.VISIBLE);
            divider = itemView.findViewById(AppResources10.Id.divider);
        }
    }
}
