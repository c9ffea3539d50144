/*
 * Shows one row per DeviceInfo11 in a RecyclerView, building on DeviceLandingAdapter2, with a
 * nickname heading, the MDN, a device image and one call-to-action button titled from
 * primaryButton. A button tap resolves an Action from the item's own button map, or from
 * primaryButton when the item has none, and routes an OpenPageAction through navigateToPage when
 * the item has no aal, or through navigateWithMdn when it has one. Both routes call
 * presenter19.handleConfirmOperation instead of the superclass when presenter is an AppShellModel
 * and confirmOperation's page type matches the action's. presenter19 is set only through
 * setPresenter, so it has to be set before a matching confirmOperation can reach that branch.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceLandingAdapter4 extends DeviceLandingAdapter2 {
	
	/**
	 * Supplies the button title for every row; when it is null each row's button is made
	 * INVISIBLE, so it keeps its layout space.
	 */
	public ButtonActionWithExtraParams primaryButton;
	/**
	 * Receives the confirm-operation hand-off from both navigation methods; it is assigned only by
	 * setPresenter.
	 */
	RetailLandingView presenter19;
	/**
	 * Its page type is compared, ignoring case, with the action's page type to choose the
	 * confirm-operation route.
	 */
	ConfirmOperation confirmOperation;
	

	public DeviceLandingAdapter4(Context context,
			List<DeviceInfo11> items,
			DeviceLandingPresenter presenter,
									
			                         Map<String, AppActivity> flowStatusByMDN,ButtonActionWithExtraParams primaryButton) {
		super(context, items, presenter, flowStatusByMDN);
		this.primaryButton = primaryButton;
	}
	
	 
	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The holder built by the superclass is discarded; each row uses the padded device layout
		// wrapped in this class's DeviceViewHolder.
		super.onCreateViewHolder(viewGroup, viewType);

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout2.mf_list_item_with_device_padding, viewGroup, false);
		return new DeviceViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
		super.onBindViewHolder(holder1, position);
		final DeviceInfo11 item = items.get(position);
		DeviceViewHolder holder = (DeviceViewHolder) holder1;
		// The description, MDN and message views are hidden on every row, whatever the item holds.
		holder.descriptionView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(item.getDeviceNickName())) {
			holder.headingView.setVisibility(View.VISIBLE);
			holder.headingView.setText(item.getDeviceNickName());
		} else {
			holder.headingView.setVisibility(View.GONE);
		}

		/* line number */
		
		holder.mdnView.setVisibility(View.GONE);
		// The MDN is shown in the device-name view, since the dedicated MDN view is hidden above.
		holder.deviceNameView.setText(item.getMdn());
		
		holder.messageView.setVisibility(View.GONE);
		holder.deviceImageView.setTag(position);
		
			if(primaryButton == null){
				holder.ctaButton.setVisibility(View.INVISIBLE);
			}else{
				holder.ctaButton.setVisibility(View.VISIBLE);
				holder.ctaButton.setText(primaryButton.getTitle());
				// Disabled items get button state 3 and a listener that does nothing; enabled
				// items get state 2. Either listener replaces the one set in the DeviceViewHolder
				// constructor, and the enabled one uses the position captured at bind time.
				if (items.get(position).isDisableAction()) {
					holder.ctaButton.setButtonState(3);
					holder.ctaButton
							.setOnClickListener((view) -> {
								//disabled/blocked click
								noOp(view);
							});
				} else {
					holder.ctaButton.setButtonState(2);
					holder.ctaButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							onButtonClicked(position, view);
						}
					});
				}
				holder.ctaButton.setTag(position);
			}
		
		
		// A path starting with "http" is loaded through Volley with a width parameter appended,
		// with phone_art as both default and error image. Any other non-null path is lowercased
		// and passed to setDeviceImage. A null path leaves the image view untouched.
		if (null != items.get(position).getImagePath() && items.get(position).getImagePath().startsWith("http")) {
			mImageLoader.get(items.get(position).getImagePath() + CommonUtils.getWidthParamSixth(mContext),
					ImageLoader.getImageListener(holder.deviceImageView, R.drawable.phone_art, R.drawable.phone_art));
		} else if (null != items.get(position).getImagePath()) {
			setDeviceImage(items.get(position).getImagePath().toLowerCase(), holder.deviceImageView);
		}
		if (null != items.get(position).getLineStatus()) {
			holder.messageView.setText(items.get(position).getLineStatus());
		} else {
			holder.messageView.setText("");
		}
		
		// A non-empty product name makes the image a focusable, announced element; otherwise it is
		// removed from accessibility and focus.
		if(!TextUtils.isEmpty(items.get(position).getProductName())){
			holder.deviceImageView.setContentDescription(items.get(position).getProductName());
			holder.deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
			holder.deviceImageView.setFocusable(true);
	    }else{
			holder.deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
			holder.deviceImageView.setFocusable(false);
			holder.deviceImageView.setFocusableInTouchMode(false);
		}
	}
	
	public void setPresenter(RetailLandingView presenter){
		this.presenter19 = presenter;
	}
	
	public void setConfirmOperation(ConfirmOperation confirmOperation){
		this.confirmOperation = confirmOperation;
	}
	
	private static void noOp(View view) {
		//Not to-be implemented.
	}

	@Override
	public void onButtonClicked(int position, View v) {
		Action action = null;
		// An item-level primary button takes precedence over the adapter-wide primaryButton.
		if(items.get(position).getButtonMap()!=null && items.get(position).getButtonMap().getPrimaryButton()!=null){
			action = SetupActionConverter.toModel(items.get(position).getButtonMap().getPrimaryButton());
		}else{
			action = SetupActionConverter.toModel(primaryButton);
		}
		// With no aal, the action gets a log map holding its title as link name and goes to
		// navigateToPage. With an aal, the "selectedMTN" extra parameter becomes the MDN for
		// navigateWithMdn. An action that is not an OpenPageAction does nothing in either case.
		if(items.get(position).getAal() == null){ //Not multi aal 
		if (action != null && action instanceof OpenPageAction) {
			HashMap<String, String> logMap = new HashMap<>();
			logMap.put("vzdl.page.linkName", action.getTitle());
			action.setLogMap(logMap);
			navigateToPage(position, v, (OpenPageAction) action);
		}
		}else{
			if (action != null && action instanceof OpenPageAction) { //multiaal 
				OpenPageAction actionBody = (OpenPageAction)action;
				String mdn=(String)actionBody.getExtraParams().get("selectedMTN");
				navigateWithMdn(actionBody, mdn);				
			}
		}
	}
	
	@Override
	public void navigateToPage(int position, View v,OpenPageAction actionBody){
		// The item's MDN is normalised through ValidationUtils.getMdn and used only on the
		// confirm-operation route.
		String mdn = ValidationUtils.getMdn(items.get(position).getMdn());
		if(presenter instanceof AppShellModel && confirmOperation != null &&  confirmOperation.getPageType().equalsIgnoreCase(actionBody.getPageType())){
			presenter19.handleConfirmOperation(actionBody,mdn);
		}else{
			super.navigateToPage(position,v,actionBody);
		}
	}
	
	
	@Override
	public void navigateWithMdn(OpenPageAction actionBody,String mdn) {
		// updateMtn runs before the route is chosen, so both branches see the updated MDN.
		presenter.updateMtn(actionBody, mdn);
		if(presenter instanceof AppShellModel && confirmOperation != null &&  confirmOperation.getPageType().equalsIgnoreCase(actionBody.getPageType())){
			presenter19.handleConfirmOperation(actionBody,mdn);
		}else{
			super.navigateWithMdn(actionBody,mdn);
		}
	}
	/**
	 * Holds the row's views; the constructor's click listener resolves the position when the click
	 * happens, but onBindViewHolder replaces it whenever primaryButton is non-null.
	 */
	class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		MFTextView descriptionView;
		MFTextView headingView;
		MFTextView deviceNameView;
		MFTextView mdnView;
		MFTextView messageView;
		RoundRectButton ctaButton;
		ImageView deviceImageView;

		DeviceViewHolder(View itemView) {
			super(itemView);
			descriptionView = itemView.findViewById(R.id.item_description);
			headingView = itemView.findViewById(R.id.item_heading);
			deviceNameView = itemView.findViewById(R.id.item_device_name);
			mdnView = itemView.findViewById(R.id.item_mdn);
			messageView = itemView.findViewById(R.id.item_message);
			ctaButton = itemView.findViewById(R.id.item_cta);
			ctaButton.setOnClickListener(this);
			deviceImageView = itemView.findViewById(R.id.item_device_image);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition reads the holder's current adapter position when the click
			// happens, not the position it was bound with.
			onButtonClicked(getAdapterPosition(), v);
		}

	}

}
