/*
 * Binds a list of devices into recycler rows with a nickname heading, the number, an image and one
 * action button, on top of DeviceLandingAdapter2, whose create and bind steps run first. The
 * button title and the click action both come from the device's own primary button or, failing
 * that, from the adapter-wide fallback button. Clicks on the button, the image or the whole row
 * all end in onButtonClicked, which is skipped for blurred devices. It hands an OpenPageAction to
 * the presenter, either with the row's formatted number or with the action's selectedMTN extra.
 * Rows are recycled, so binding restores the layout's image and colour defaults before applying
 * per-row state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListAdapter3 extends DeviceLandingAdapter2 {

	/**
	 * Kept alongside the list handed to the superclass; setItems replaces only this reference.
	 */
	private List<DeviceInfo11 > models;
    private Context mContext;
    private LayoutInflater inflater;
	private ImageLoader imageLoader;
    private DeviceLandingPresenter presenter;
	/**
	 * Fallback used for both the title and the click action when a device has no primary button of
	 * its own; when it is null too, the title is empty text.
	 */
	private ButtonActionWithExtraParams primaryButton;
	public DeviceListAdapter3(  Context mContext, List<DeviceInfo11> models, DeviceLandingPresenter presenter, Map<String, AppActivity> activityMap,
                                ButtonActionWithExtraParams primaryButton) {
		super(mContext, models, presenter, activityMap);
		this.inflater = LayoutInflater.from(mContext);
        this.models = models;
		this.mContext = mContext;
        this.presenter = presenter;
        // Volley image loader used only for image paths that start with http.
        imageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
		this.primaryButton = primaryButton;
    }

	@Override
	public int getItemCount() {
		return models.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The superclass's returned holder is not used; rows are always DeviceListViewHolder,
		// which onBindViewHolder casts to.
		super.onCreateViewHolder(viewGroup, i);
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(AppResources10.Layout2.mf_list_item_with_device_padding, viewGroup, false);
		return new DeviceListViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

		// Runs before the row-specific binding below, so the settings made here win for any view
		// both touch.
		super.onBindViewHolder(viewHolder, position);
		final DeviceInfo11 device = models.get(position);

        DeviceListViewHolder holder = (DeviceListViewHolder) viewHolder;
        	holder.descriptionView.setVisibility(View.GONE);
        	// The heading appears only for a non-empty nickname; otherwise it is removed from
        	// layout.
        	if (!TextUtils.isEmpty(device.getDeviceNickName())) {
        		holder.headingView.setVisibility(View.VISIBLE);
				holder.headingView.setText(device.getDeviceNickName());
        	} else {
        		holder.headingView.setVisibility(View.GONE);
        	}

        	holder.mdnView.setVisibility(View.GONE);
			// Shows getMdn() in the device-name view while the separate mdn view stays hidden.
			holder.deviceNameView.setText(device.getMdn());
			holder.messageView.setVisibility(View.GONE);


		ButtonSet2 buttonMap = device.getButtonMap();
        	ButtonActionWithExtraParams btn;
		// Example: a device with a button map but no primary button falls back to the adapter-wide
		// button, and with neither button the title is empty text.
		if (buttonMap != null && buttonMap.getPrimaryButton() != null) {
			btn = models.get(position).getButtonMap().getPrimaryButton();
		} else {
			btn = primaryButton;
		}
		holder.ctaButton.setText(btn != null ? btn.getTitle() : "");

		holder.ctaButton.setTag(position);
        	// Replaces, for this button, the holder listener set in its constructor; the blur
        	// check reads the captured device at click time.
        	holder.ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if (!device.isBlurDevice()) {
					onButtonClicked(position, v);
				}
            }
        });

		// INVISIBLE keeps the button's space, so rows with and without a button keep the same
		// layout.
		if(device.getHideButton()){
			holder.ctaButton.setVisibility(View.INVISIBLE);
		}else{
			holder.ctaButton.setVisibility(View.VISIBLE);
		}

        // Restores the layout's image background and scale type, because setDeviceImage changes
        // them for the add tile and a recycled holder would otherwise carry them to other rows.
        holder.deviceImage.setBackground(holder.defaultBackground);
        holder.deviceImage.setScaleType(holder.defaultScaleType);
        // A null image path becomes empty, which goes through setDeviceImage and shows the phone
        // placeholder.
        String path = "";
		if (device.getImagePath() != null) {
			path = device.getImagePath();
		}
		if (path.startsWith("http")) {
			// Appends a width parameter to the URL; phone_art is shown while loading and on error.
			imageLoader.get(device.getImagePath() + CommonUtils.getWidthParamSixth(mContext), ImageLoader.getImageListener(holder.deviceImage,
					AppResources10.DrawableIds.phone_art, AppResources10.DrawableIds.phone_art));
		} else {
			setDeviceImage(path.toLowerCase(), holder.deviceImage);
		}
		holder.deviceImage.setTag(position);
		// Blurred rows are shown at half alpha with the overlay on top and grey text. Other rows
		// get back the layout's text colours.
		if (device.isBlurDevice()) {
			holder.deviceImage.setAlpha(0.5f);
			holder.disableView.setVisibility(View.VISIBLE);
			holder.disableView.bringToFront();
			holder.headingView.setTextColor(mContext.getResources().getColor(AppResources10.Color2.feedback_ratingbar_disabled));
			holder.deviceNameView.setTextColor(mContext.getResources().getColor(AppResources10.Color2.feedback_ratingbar_disabled));
			// With its listener cleared, a blurred image ignores taps; the row and button
			// listeners check blur themselves.
			holder.deviceImage.setOnClickListener(null);
		} else {
			holder.headingView.setTextColor(holder.headingColors);
			holder.deviceNameView.setTextColor(holder.deviceNameColors);
			holder.disableView.setVisibility(View.GONE);
			holder.deviceImage.setAlpha(1);
			holder.deviceImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sets the product name as the content description at click time, before
					// acting.
					v.setContentDescription(device.getProductName());
					if (!device.isBlurDevice()) {
						onButtonClicked(position, v);
					}
				}
			});
		}

        	// A null status gives empty text, so a recycled row does not keep the previous row's
        	// status.
        	if (device.getLineStatus() != null) {
				holder.messageView.setText(device.getLineStatus());
        	} else {
        		holder.messageView.setText("");
        	}

				// With a product name the image is announced and focusable; without one it is
				// dropped from accessibility and cannot take focus.
				if (!TextUtils.isEmpty(device.getProductName())) {
					holder.deviceImage.setContentDescription(device.getProductName());
					holder.deviceImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
					holder.deviceImage.setFocusable(true);
				} else {
					holder.deviceImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
					holder.deviceImage.setFocusable(false);
					holder.deviceImage.setFocusableInTouchMode(false);
				}


    }



    /**
     * Holds the row's views and the layout defaults captured at creation, which binding uses to
     * undo blurred-row styling.
     */
    class DeviceListViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView messageView;
        RoundRectButton ctaButton;
        ImageView deviceImage;
        TextView disableView;
        MFTextView mdnView;
        MFTextView deviceNameView;
        ColorStateList headingColors;
        ColorStateList deviceNameColors;
        ImageView.ScaleType defaultScaleType;
        Drawable defaultBackground;

		DeviceListViewHolder(View v) {
			super(v);
			v.setOnClickListener(this);
            descriptionView = (MFTextView) v.findViewById(AppResources10.Id.item_description);
            headingView = (MFTextView) v.findViewById(AppResources10.Id.item_heading);
            deviceNameView = (MFTextView) v.findViewById(AppResources10.Id.item_device_name);
            mdnView = (MFTextView) v.findViewById(AppResources10.Id.item_mdn);
				messageView = v.findViewById(AppResources10.Id.item_message);
            ctaButton = (RoundRectButton) v.findViewById(AppResources10.Id.item_cta);
            ctaButton.setOnClickListener(this);
            deviceImage = (ImageView) v.findViewById(AppResources10.Id.item_device_image);
            disableView=(TextView)v.findViewById(AppResources10.Id.item_disable_view);
            // Captured before any binding changes them, so they hold the layout's own colours and
            // image settings.
            headingColors = headingView.getTextColors();
            deviceNameColors = deviceNameView.getTextColors();
            defaultScaleType = deviceImage.getScaleType();
            defaultBackground = deviceImage.getBackground();
		}

		@Override
		public void onClick(View v) {
			// NO_POSITION means the holder is not bound to an adapter item, so the click is
			// dropped; blurred devices are ignored as well.
			if (getAdapterPosition() != RecyclerView.NO_POSITION && !models.get(getAdapterPosition()).isBlurDevice()) {
				onButtonClicked(getAdapterPosition(), v);
			}
		}
	}

	@Override
	public void setDeviceImage(String imagePath, ImageView imageView) {
		// Only the path aal, in any case, gets the add tile: rectangle background, add icon,
		// centred inside. Any other non-http path gets the phone placeholder.
		if (imagePath.equalsIgnoreCase("aal")) {
			imageView.setBackgroundResource(AppResources10.DrawableIds.mf_rectangle);
			imageView.setImageResource(AppResources10.DrawableIds.mf_add);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		} else {
			imageView.setImageResource(AppResources10.DrawableIds.phone_art);
		}
	}

	@Override
	public void onButtonClicked(int position, View v) {
		// Picks the action from the same source as the button title in onBindViewHolder: the
		// device's primary button, else the fallback.
		Action action = null;
		if (models.get(position).getButtonMap() != null && models.get(position).getButtonMap().getPrimaryButton() != null) {
			action = SetupActionConverter.toModel(models.get(position).getButtonMap().getPrimaryButton());
		} else {
			action = SetupActionConverter.toModel(primaryButton);
		}

		// Devices without an aal value navigate with the row's number and get a link-name log map
		// built from the action title. Devices with one navigate with the action's selectedMTN
		// extra. A result that is not an OpenPageAction, including null, does nothing.
		if (models.get(position).getAal() == null) {
			if (action != null && action instanceof OpenPageAction) {
				HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("vzdl.page.linkName", action.getTitle());
				action.setLogMap(logMap);
				navigateToPage(position, v, (OpenPageAction) action);
			}
		} else {
			if (action != null && action instanceof OpenPageAction) {
				String mtn = action.getExtraParams().get("selectedMTN");
				navigateWithMdn((OpenPageAction) action, mtn);
			}
		}
	}


	@Override
	public void navigateToPage(int position, final View view, OpenPageAction action) {

		// Formats the row's mdn through ValidationUtils before the presenter updates the action
		// with it.
		String formattedMdn = ValidationUtils.getMdn(models.get(position).getMdn());
		presenter.updateMdn(action, formattedMdn);

	}

	@Override
	public void navigateWithMdn(OpenPageAction action, String mtn) {
		// Passes the selectedMTN value to the presenter without formatting it.
		presenter.updateMtn(action, mtn);
	}

	@Override
	public void setItems(List models) {
		// Swaps only this class's list and sends no change notification, so refreshing the rows is
		// left to the caller.
		this.models = models;
	}
}
