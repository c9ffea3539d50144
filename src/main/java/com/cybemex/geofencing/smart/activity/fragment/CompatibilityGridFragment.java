/*
 * Shows a grid of compatible devices taken from the first content entry of the cached
 * compatibility card. A heading gives the device count. ImageAdapter reads the fragment's
 * compatibledevices field directly for its count and rows, and each image URL is rewritten to its
 * large-size form before loading. Item clicks go to CompatibleDeviceClickListener.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Compatibledevice;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

import unnamed.CompatibilityViewHolder;
import unnamed.CompatibleDeviceClickListener;

public class CompatibilityGridFragment extends SMARTAbstractFragment {

	Card compatibilityCard;

	List<Compatibledevice> compatibledevices;

	GridView listView;

	public static final int INDEX = 1;

	public static CompatibilityGridFragment getNewInstance() {
		return new CompatibilityGridFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		compatibilityCard = SMARTResponse.INSTANCE.getCompatibilityCard();
		// Only the first content entry is read, and it is cast to Content to reach its device
		// list.
		compatibledevices = ((Content) compatibilityCard.getContent().get(0)).getCompatibledevices();
		View rootView = inflater.inflate(R.layout.fragment_product_compatability_grid, container, false);
		listView = (GridView) rootView.findViewById(R.id.grid);
		TextView compatibleWhith = (TextView) rootView.findViewById(R.id.comp_with);
		// Each "@" in the message is replaced by the device count; with 12 devices, "@" becomes
		// "12".
		compatibleWhith.setText(getString(R.string.compatability_with_message).replace("@", "" + compatibledevices.size()));
		// The adapter reads compatibledevices, so that field must be set first, as it is above.
		listView.setAdapter(new ImageAdapter(CompatibilityGridFragment.this));
		listView.setOnItemClickListener(new CompatibleDeviceClickListener(CompatibilityGridFragment.this));
		return rootView;
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}

	public static class ImageAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		final CompatibilityGridFragment fragment;
		
		ImageAdapter(CompatibilityGridFragment compatibilityGridFragment) {
			this.fragment = compatibilityGridFragment;
			// The inflater comes from the activity, so the adapter must be built while the
			// fragment is attached, as it is in onCreateView.
			inflater = LayoutInflater.from(fragment.getActivity());
		}

		@Override
		public int getCount() {
			return fragment.compatibledevices.size();
		}

		@Override
		public Object getItem(int id) {
			// Items are not exposed here; getView reads the fragment's list by position instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CompatibilityViewHolder holder;
			// The holder is stored in the view's tag, so recycled views skip the findViewById
			// lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.compatability_image, parent, false);
				holder = new CompatibilityViewHolder();
				assert convertView != null;
				holder.imageView = (ImageView) convertView.findViewById(R.id.compatibility_image);
				holder.nameView = (VZWTextView) convertView.findViewById(R.id.compatibility_txt);
				convertView.setTag(holder);
			} else {
				holder = (CompatibilityViewHolder) convertView.getTag();
			}
			Compatibledevice compatibledevice = fragment.compatibledevices.get(position);
			// Only the last "med" in the file name, the size part, is changed. For example,
			// "x_med.jpg" becomes "x_lg.jpg".
			Utils.loadImage(holder.imageView, toLargeImageUrl(compatibledevice.getImageurl()));
			// The name is parsed as HTML, so markup in it is rendered.
			holder.nameView.setText(Html.fromHtml(compatibledevice.getName()));

			return convertView;
		}

		private static String toLargeImageUrl(String url) {
			int index = url.lastIndexOf("med");
			// The URL is left unchanged when "med" is missing or appears only at or before the
			// last slash. For "a/med/x.jpg", "med" is at 2 and the last slash at 5, so nothing
			// changes. For "a/x_med.jpg", "med" is at 4 and the slash at 1, which gives
			// "a/x_lg.jpg".
			if (index <= url.lastIndexOf('/')) {
				return url;
			}
			return url.substring(0, index) + "lg" + url.substring(index + "med".length());
		}
	}
}
