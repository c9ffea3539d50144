/*
 * Shows a recycler list of device lines. Each row has an optional nickname heading, the line's
 * number, a status message, a device image and a call-to-action button. The button title and the
 * page it opens come from buttonMap, which must hold both an "addButton" entry and a "viewButton"
 * entry: lines with a non-null getAal use the add entry, and all other lines use the view entry. A
 * tap on the row or on the button reaches onButtonClicked through the holder, which builds an
 * OpenPageAction and passes it, together with a number, to the presenter's updateMdn.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceLandingAdapter2 extends MFRecyclerAdapter {

    public LayoutInflater inflater;

    public List<DeviceInfo11> items;

    public Context mContext;

    public DeviceLandingPresenter presenter;

    public ImageLoader mImageLoader;

    /**
     * Read by the keys "addButton" and "viewButton" during binding and on clicks; if a key is
     * missing, the call fails with a NullPointerException.
     */
    public Map<String, AppActivity> buttonMap;

    public DeviceLandingAdapter2(final Context ctx, final List<DeviceInfo11> items,
                                 final DeviceLandingPresenter presenter, Map<String, AppActivity> buttonMap) {
        super();
        this.inflater = LayoutInflater.from(ctx);
        this.items = items;
        this.mContext = ctx;
        this.presenter = presenter;
        mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
        this.buttonMap = buttonMap;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.mf_list_item_with_device_padding, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeviceInfo11 deviceInfo = items.get(position);
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder h = (DeviceViewHolder) holder;
            // This list never uses the description and mdn views of the shared layout, so both are
            // hidden on every bind.
            h.descriptionView.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(deviceInfo.getDeviceNickName())) {
                h.headingView.setVisibility(View.VISIBLE);
                // The heading stays visible whenever a nickname exists; it shows the nickname only
                // when the item allows the nickname to be shown, and is empty otherwise.
                if (deviceInfo.getDisplayNickName()) {
                    h.headingView.setText(deviceInfo.getDeviceNickName());
                } else {
                    h.headingView.setText("");
                }
            } else {
            	h.headingView.setVisibility(View.GONE);
			}

            h.mdnView.setVisibility(View.GONE);
            // The line's number goes into the device-name view, not into the hidden mdn view.
            h.deviceNameView.setText(deviceInfo.getMdn());

            // The row's click listener is removed for lines with a hidden button and set again for
            // the others, because a recycled holder may come from the other kind of line; the
            // button's own listener stays as set at construction.
            if (deviceInfo.getHideButton()) {
                h.ctaButton.setVisibility(View.GONE);
                h.clearClickListener(holder.itemView);
            } else {
                h.ctaButton.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(h);
            }

            // The same non-null getAal check that picks the add action in onButtonClicked picks
            // the add title here, so the label and the action agree.
            if (items.get(position).getAal() != null) {
                h.ctaButton.setText(buttonMap.get("addButton").getTitle());
            } else {
                h.ctaButton.setText(buttonMap.get("viewButton").getTitle());
            }

            // Background and scale type go back to the values captured when the holder was
            // created, because the add-line image below changes both and a recycled holder would
            // otherwise keep them.
            h.deviceImageView.setBackground(h.defaultBackground);
            h.deviceImageView.setScaleType(h.defaultScaleType);
            // Only paths that start with http are fetched. The value from
            // CommonUtils.getWidthParamSixth is appended to the URL, and the phone art drawable
            // serves as both the default image and the error image.
            if (items.get(position).getImagePath() != null && items.get(position).getImagePath().startsWith("http")) {
                mImageLoader.get(items.get(position).getImagePath() + CommonUtils.getWidthParamSixth(mContext),
                        ImageLoader.getImageListener(h.deviceImageView, AppResources10.DrawableIds.phone_art,
                                AppResources10.DrawableIds.phone_art));
            } else {
                // A null path is passed as an empty string, which falls through to the phone art
                // image in setDeviceImage.
                setDeviceImage(items.get(position).getImagePath() == null ? "" : items.get(position).getImagePath().toLowerCase(), h.deviceImageView);
            }

            // A null status clears the text as well as hiding the view, so a recycled row shows no
            // leftover status.
            if (items.get(position).getLineStatus() != null) {
                h.messageView.setText(items.get(position).getLineStatus());
                h.messageView.setVisibility(View.VISIBLE);
            } else {
                h.messageView.setText("");
                h.messageView.setVisibility(View.GONE);
            }

            // With a product name, the image becomes a focusable accessibility element announced
            // by that name; without one, it is excluded from accessibility and from focus.
            if(!TextUtils.isEmpty(items.get(position).getProductName())){
                h.deviceImageView.setContentDescription(items.get(position).getProductName());
                h.deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                h.deviceImageView.setFocusable(true);
            } else {
                h.deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                h.deviceImageView.setFocusable(false);
                h.deviceImageView.setFocusableInTouchMode(false);
            }
        }
    }

    /**
     * The path "aal", in any letter case, shows the add icon on a rectangle background, centred
     * inside the view; any other value, including an empty string, shows the phone art.
     */
    public void setDeviceImage(String imagePath, ImageView imageView) {
        if (imagePath.equalsIgnoreCase("aal")) {
            imageView.setBackgroundResource(AppResources10.DrawableIds.mf_rectangle);
            imageView.setImageResource(AppResources10.DrawableIds.mf_add);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setImageResource(AppResources10.DrawableIds.phone_art);
        }
    }

    /**
     * The row and its button share this one listener, set at creation; onBindViewHolder may later
     * detach the row's listener.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView deviceNameView;
        MFTextView mdnView;
        MFTextView messageView;
        RoundRectButton ctaButton;
        ImageView deviceImageView;
        ImageView.ScaleType defaultScaleType;
        Drawable defaultBackground;

        DeviceViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            descriptionView = (MFTextView) view.findViewById(AppResources10.Id.item_description);
            headingView = (MFTextView) view.findViewById(AppResources10.Id.item_heading);
            deviceNameView = (MFTextView) view.findViewById(AppResources10.Id.item_device_name);
            mdnView = (MFTextView) view.findViewById(AppResources10.Id.item_mdn);
            messageView = (MFTextView) view.findViewById(AppResources10.Id.item_message);

            ctaButton = (RoundRectButton) view.findViewById(AppResources10.Id.item_cta);
            ctaButton.setOnClickListener(this);

            deviceImageView = (ImageView) view.findViewById(AppResources10.Id.item_device_image);
            // The layout's original scale type and background are kept so that onBindViewHolder
            // can undo the add-line styling when the holder is reused.
            defaultScaleType = deviceImageView.getScaleType();
            defaultBackground = deviceImageView.getBackground();
        }

        public void clearClickListener(View view) {
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive while the holder has no adapter position, for example during a
            // removal, are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onButtonClicked(getAdapterPosition(), view);
            }
        }
    }

    /**
     * The item's getAal value picks the action. A view action gets a log map whose
     * "vzdl.page.linkName" entry is the button title, and it navigates with the tapped item's
     * number. An add action navigates with the "selectedMdn" extra parameter of the addButton
     * entry instead, whichever item was tapped.
     */
    public void onButtonClicked(int pos, View view) {
        OpenPageAction action;

        if (items.get(pos).getAal() == null) {
            action = new OpenPageAction(buttonMap.get("viewButton").getTitle(),
                    buttonMap.get("viewButton").getPageType(),
                    buttonMap.get("viewButton").getAppContext(),
                    buttonMap.get("viewButton").getPresentationStyle());
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.page.linkName", action.getTitle());
            action.setLogMap(map);
            navigateToPage(pos, view, action);
        } else {
            action = new OpenPageAction(buttonMap.get("addButton").getTitle(),
                    buttonMap.get("addButton").getPageType(),
                    buttonMap.get("addButton").getAppContext(),
                    buttonMap.get("addButton").getPresentationStyle());
            this.navigateWithMdn(action, (String) buttonMap.get("addButton").getExtraParameters().get("selectedMdn"));
        }
    }

    public void navigateToPage(int pos, View view, OpenPageAction action) {
        // The item's raw number goes through ValidationUtils.getMdn before it reaches the
        // presenter.
        String mdn = ValidationUtils.getMdn(items.get(pos).getMdn());
        presenter.updateMdn(action, mdn);
    }

    public void navigateWithMdn(OpenPageAction action, String mdn) {
        presenter.updateMdn(action, mdn);
    }

    /**
     * Only replaces the list; the view is not refreshed until a notify call is made.
     */
    public void setItems(List items) {
        this.items = items;
    }
}
