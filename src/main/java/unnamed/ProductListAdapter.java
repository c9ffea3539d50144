/*
 * Lists products as simplified rows built on the device-list layout. Each row shows a feature-name
 * heading, a line that combines the device name and the price, and the nickname and phone number
 * below. The holder hides the description, button, image and message views once, when it is
 * created, and indents the row, so binding only fills the three remaining text views.
 * onBindViewHolder casts every holder to ProductViewHolder, so it must only receive holders
 * created by buildViewHolder.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.addons.Product;

import java.util.List;

public class ProductListAdapter extends MFRecyclerAdapter {
	private final List<Product> products;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return this.buildViewHolder(parent, viewType);
	}

	public ProductListAdapter(List<Product> products) {
		this.products = products;
	}

	public ProductListAdapter.ProductViewHolder buildViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(AppResources10.Layout2.mf_list_item_with_device_padding, parent, false);
		return new ProductViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int pos) {
		super.onBindViewHolder(vHolder, pos);
		ProductListAdapter.ProductViewHolder holder = (ProductListAdapter.ProductViewHolder) vHolder;
		Product product = products.get(pos);
		holder.headingView.setText(product.getFeatureName());
		String deviceName;
		// The device name inside the product's device info is used when it is non-empty; otherwise
		// the product's own device name is used, and that may also be empty.
		if(product.getDeviceInfo() != null && !TextUtils.isEmpty(product.getDeviceInfo().getDeviceName())) {
			deviceName = product.getDeviceInfo().getDeviceName();
		} else {
			deviceName = product.getDeviceName();
		}

		// The typeface is set here before the text, and set again with a second font resource
		// after the text is in place.
		holder.deviceNameView.setMFTypefaceDyamically(holder.deviceNameView.getResources().getString(AppResources10.Font2.font_assist_NHaasGroteskDSStd_75Bd));


		// With both a name and a price, the name plus any price term goes to
		// LinkTextHelper.strikeOffText together with the price. With only a price, the price and
		// term appear as plain text, so "$10" and "/mo" give "$10/mo". With no price, the device
		// name alone is shown.
		if (!TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(product.getPrice())) {
			LinkTextHelper.strikeOffText(holder.deviceNameView,
					product.getPrice(), deviceName + (!TextUtils.isEmpty(product.getPriceTerm()) ? product.getPriceTerm(): ""));
		} else if (!TextUtils.isEmpty(product.getPrice())) {
			holder.deviceNameView.setText(product.getPrice() + (!TextUtils.isEmpty(product.getPriceTerm()) ? product.getPriceTerm(): ""));
		} else {
			holder.deviceNameView.setText(deviceName);
		}

		holder.deviceNameView.setMFTypefaceDyamically(holder.deviceNameView.getContext().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd));
		holder.mdnView.setText(product.getDeviceNickName() + "\n" + product.getPhoneNumber());
		// A bottom padding of 10 dp, converted to pixels for the device, is set on every bind.
		holder.mdnView.setPadding(0, 0, 0, CommonUtils.dpToPx(holder.mdnView.getContext(), 10));
	}

	@Override
	public int getItemCount() {
		return this.products.size();
	}

	public class ProductViewHolder extends RecyclerView.ViewHolder {
		private MFTextView headingView;
		private MFTextView deviceNameView;
		private MFTextView mdnView;

		public ProductViewHolder(View itemView) {
			super(itemView);
			// The row is indented 30 dp on the left. The layout's unused views are hidden once
			// here because binding never touches them again.
			itemView.setPadding(CommonUtils.dpToPx(itemView.getContext(), 30), 0, 0, 0);
			itemView.findViewById(AppResources10.Id.item_description).setVisibility(View.GONE);
			itemView.findViewById(AppResources10.Id.item_cta).setVisibility(View.GONE);
			itemView.findViewById(AppResources10.Id.item_device_image).setVisibility(View.GONE);
			itemView.findViewById(AppResources10.Id.item_message).setVisibility(View.GONE);

			headingView = (MFTextView) itemView.findViewById(AppResources10.Id.item_heading);
			deviceNameView = (MFTextView) itemView.findViewById(AppResources10.Id.item_device_name);
			mdnView = (MFTextView) itemView.findViewById(AppResources10.Id.item_mdn);
		}
	}
}
