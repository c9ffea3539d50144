/*
 * Shows a RecyclerView list of SwapDeviceItem rows, each with a name, a title, an optional status,
 * a user name, a network-loaded image and a display-only radio box. onCreateViewHolder and
 * onBindViewHolder hand off to createDeviceViewHolder and bindItem. Rows flagged disableAction are
 * greyed out and ignore taps. A tap on an enabled row calls the OnItemClickListener, then sets
 * userSelected on that item and clears it on all the others. The first item flagged isSelected is
 * checked once as the default, and later binds follow userSelected.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;

import java.util.List;

/**
 * Lists swappable devices with a radio selection.
 */
public class DeviceSelectionAdapter extends RecyclerView.Adapter {
    private List<SwapDeviceItem> devices;
    private NetworkRequestor2 imageLoaderProvider;
    private Context mContext;
    /**
     * Set when the first isSelected item is bound, so the default check happens only once per
     * adapter; after that, userSelected alone drives the radio.
     */
    private boolean defaultSelectionDone;
    /**
     * Taps are ignored while this is null.
     */
    private OnItemClickListener itemClickListener;

    public DeviceSelectionAdapter(List<SwapDeviceItem> devices,
                                  Context context,
                                  NetworkRequestor2 imageLoaderProvider) {
        this.devices = devices;
        this.mContext = context;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public DeviceViewHolder createDeviceViewHolder(ViewGroup viewGroup, int viewType) {
        View deviceView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_swap_device, viewGroup, false);
        return new DeviceViewHolder(deviceView);
    }

    public void bindItem(DeviceViewHolder holder, int position) {

        SwapDeviceItem item = devices.get(position);
        holder.nameText.setText(item.getItemName());
        holder.titleText.setText(item.getItemTitle());
        String status = item.getItemStatus();
        holder.statusText.setText(status);
        // An empty or null status hides the view so it takes no space in the row.
        if(TextUtils.isEmpty(status)){
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
        }
        holder.userNameText.setText(item.getItemUserName());
        // The image loader comes from the NetworkRequestor2 passed to the constructor, and the
        // Volley NetworkImageView loads the URL through it.
        holder.deviceImage.setImageUrl(item.getImageURL(), imageLoaderProvider.getImageLoader());

        // Disabled rows use the light grey colour and an image alpha of 50 out of 255, about a
        // fifth opaque. Enabled rows restore the colours the holder captured when it was created,
        // which a recycled row needs after it showed a disabled item.
        if (item.isDisableAction()) {
            holder.nameText.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_lightergray));
            holder.titleText.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_lightergray));
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_lightergray));
            holder.userNameText.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_lightergray));
            holder.deviceImage.setImageAlpha(50);
        } else {
            holder.nameText.setTextColor(holder.nameColors);
            holder.titleText.setTextColor(holder.titleColors);
            holder.statusText.setTextColor(holder.statusColors);
            holder.userNameText.setTextColor(holder.userNameColors);
            holder.deviceImage.setImageAlpha(255);
        }
        // Example: with items A (isSelected) and B, A's first bind checks it and sets
        // defaultSelectionDone, so any later bind of A shows its userSelected value instead.
        if (!defaultSelectionDone && item.isSelected()) {
            holder.radioButton.setChecked(true);
            defaultSelectionDone = true;
        } else {
            holder.radioButton.setChecked(item.getUserSelected());
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeviceViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DeviceViewHolder) holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public NetworkImageView deviceImage;
        public MFTextView nameText;
        public MFTextView titleText;
        public MFTextView statusText;
        public MFTextView userNameText;
        public CircleRadioBox radioButton;
        /**
         * The original text colours, saved at creation so enabled rows can be reset after grey
         * ones.
         */
        private ColorStateList nameColors, titleColors, statusColors, userNameColors;

        DeviceViewHolder(View containerView) {
            super(containerView);
            containerView.setOnClickListener(this);
            deviceImage = (NetworkImageView) containerView.findViewById(R.id.device_image);
            statusText = (MFTextView) containerView.findViewById(R.id.tvDeviceStatus);
            titleText = (MFTextView) containerView.findViewById(R.id.tvDeviceTitle);
            nameText = (MFTextView) containerView.findViewById(R.id.tvDeviceName);
            userNameText = (MFTextView) containerView.findViewById(R.id.tvDeviceUserName);
            radioButton = (CircleRadioBox) containerView.findViewById(R.id.radioButton);
            nameColors = nameText.getTextColors();
            titleColors = titleText.getTextColors();
            statusColors = statusText.getTextColors();
            userNameColors = userNameText.getTextColors();
            // With no change listener and no clicks, the radio only displays state; the row's
            // click handler does the selecting.
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setClickable(false);

        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A disabled item or a missing listener skips both the callback and the flag update.
            if (itemClickListener != null && devices != null && !devices.get(position).isDisableAction()) {
                itemClickListener.onItemClick(itemView, position);
                // Marks only the tapped item as selected; the radio boxes show this when rows are
                // bound again.
                for (int i = 0; i < getItemCount(); i++) {
                    if (i == position) {
                        devices.get(i).setUserSelected(true);
                    } else {
                        devices.get(i).setUserSelected(false);
                    }
                }
            }
        }
    }
}
