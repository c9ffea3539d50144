package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;
import com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.List;

/**
 * "RecyclerView.Adapter" subclass for the BYOD device list.
 * It uses RecyclerView.ViewHolder and supports two view types (header and device item)
 */

public class AccountDeviceAdapter extends MFRecyclerAdapter {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Being final ints with constant initializers, they can serve as switch case
     * labels.
     */
    private final int headerType = 0;
    private final int itemType = 1;

    private List<HybridImageMapList> deviceList;
    private Context mContext;
    private AccountLandingPresenter presenter;
    private ImageLoader mImageLoader;
    private MarketSettingsModel marketSettings;

    /**
     * provides reference for section header view
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFHeaderView headerView;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            // The title is set on every bind of a header holder from marketSettings, not here.
            this.headerView = (MFHeaderView)headerView.findViewById(AppResources10.Id.byod_header_view);
        }

    }

    /**
     * provides reference for device item view
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MFTextView descriptionView;
        private ImageView deviceImage;
        private MFTextView headingView;
        private MFTextView deviceNameView;
        private MFTextView messageView;
        private RoundRectButton ctaButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            // hide the MDN view
            View view = itemView.findViewById(AppResources10.Id.item_mdn);
            // Binding never touches the MDN view, so hiding it once per holder keeps it hidden
            // across recycling.
            view.setVisibility(View.GONE);

            // get views
            descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.item_description);
            deviceImage = (ImageView) itemView.findViewById(AppResources10.Id.item_device_image);
            headingView = (MFTextView) itemView.findViewById(AppResources10.Id.item_heading);
            deviceNameView = (MFTextView) itemView.findViewById(AppResources10.Id.item_device_name);
            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.item_message);
            ctaButton = (RoundRectButton) itemView.findViewById(AppResources10.Id.item_cta);
            // The listener is attached once per holder. The row is looked up at click time, so a
            // recycled holder acts on the row it currently shows.
            ctaButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                executeActionAt(position);
            }
        }
    }

    /**
     * Constructs this Adapter capturing the list of devices
     *
     * @param deviceList
     */
    public AccountDeviceAdapter(List<HybridImageMapList> deviceList, Context context, AccountLandingPresenter presenter, MarketSettingsModel marketSettings) {
        this.deviceList = deviceList;
        mContext = context;
        this.presenter = presenter;
        this.marketSettings = marketSettings;
        // One image loader is taken from the provider per adapter and shared by all rows.
        mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View v;

        // Any view type other than headerType gets the device row layout.
        if (viewType == headerType) {
            v = LayoutInflater.from(mContext)
                    .inflate(AppResources10.Layout2.byod_header_container, parent, false);
            return new HeaderViewHolder(v);
        } else {
            v = LayoutInflater.from(mContext)
                    .inflate(AppResources10.Layout2.mf_list_item_with_device_padding, parent, false);
            return new DeviceViewHolder(v);
        }
    }

    /**
     * bind the RecyclerView.ViewHolder to the UI component corresponding to the data at a given position
     *
     * @param holder:   RecyclerView's Holder to which view is attached
     * @param position: position of the ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Base binding runs before the type-specific binding below.
        super.onBindViewHolder(holder, position);

        switch (holder.getItemViewType()) {
            case headerType:
                HeaderViewHolder headerView = (HeaderViewHolder) holder;
                headerView.headerView.setTitle(marketSettings.getTitle());
                break;

            case itemType:
                bindDeviceItem((DeviceViewHolder) holder, position);
                break;

            default:
                break;
        }
    }

    /**
     * Every optional view is shown or hidden on each bind, because recycled holders would
     * otherwise keep the previous row's visibility.
     */
    private void bindDeviceItem(DeviceViewHolder holder, int position) {
        /* Load appropriate views with data available in HybridImageMapList */
        HybridImageMapList response = deviceList.get(position - 1);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        if(!TextUtils.isEmpty(response.getPhoneNumber())) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(response.getPhoneNumber());
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(response.getProductName())) {
            holder.headingView.setVisibility(View.VISIBLE);
            holder.headingView.setText(response.getProductName());
        } else {
            holder.headingView.setVisibility(View.GONE);
        }

        // These two are set without a check, so they always overwrite the recycled holder's text.
        holder.deviceNameView.setText(response.getAccountType());
        holder.messageView.setText(response.getDeviceColor());

        //if url from response is given
        if (response.getLineName() != null && response.getLineName().startsWith("http")) {
            mImageLoader.get(response.getLineName() + CommonUtils.getWidthParamSixth(mContext), ImageLoader.getImageListener(holder.deviceImage, AppResources10.DrawableIds.phone_art, AppResources10.DrawableIds.phone_art));
        } else {
            holder.deviceImage.setImageResource(AppResources10.DrawableIds.phone_art);
        }

        if(response.getPrimaryAction() != null) {
            holder.ctaButton.setText(response.getPrimaryAction().getTitle());
            holder.ctaButton.setVisibility(View.VISIBLE);
            if(!response.getPrimaryAction().isActive()) {
                // Active and inactive actions select different button states. The button stays
                // visible in both cases.
                holder.ctaButton.setButtonState(3);
            } else {
                holder.ctaButton.setButtonState(1);
            }
        } else {
            holder.ctaButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of deviceList plus one for the header. Position 0 maps to the
        // header type, and device rows are offset by one.
        return deviceList.size() + 1;
    }

    // Return the correct viewtype
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header. Every other position is a device row.
        if (isHeaderPosition(position)) {
            return headerType; // header
        } else {
            return itemType; // item
        }
    }

    private void executeActionAt(int position) {
        // The position is offset by one for the header. The button is hidden when the primary action
        // is null, so clicks come only from rows that have an action.
        presenter.executeAction(deviceList.get(position - 1).getPrimaryAction());
    }

    /**
     * @return true, if this position belongs to the header
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
