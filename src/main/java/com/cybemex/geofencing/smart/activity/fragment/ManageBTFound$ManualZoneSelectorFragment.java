package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Zone;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.ZoneCardClickListener;

/**
 * This fragmant will show zone cards which are explorment mode
 * 
 * 
 */
public class ManageBTFound$ManualZoneSelectorFragment extends Fragment {
	public final ManageBTFound manageBTFound;
	private Zone mZone;

	/**
	 * Static accessor for the private zone, for code outside this class.
	 */
	public static Zone getZone(ManageBTFound$ManualZoneSelectorFragment fragment) {
		return fragment.mZone;
	}

	public ManageBTFound$ManualZoneSelectorFragment(ManageBTFound manageBTFound,
			Zone z) {
		this.manageBTFound = manageBTFound;
		mZone = z;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		ViewGroup mcardView = (ViewGroup) inflater.inflate(
				R.layout.explore_card_inner, container, false);
		ImageView img = (ImageView) mcardView.findViewById(R.id.cardimage1);
		TextView tx = (TextView) mcardView.findViewById(R.id.cardheader1);
		Utils.loadImage(img, mZone.getImageurl());
		// Zone names are parsed as HTML, so tags and entities in them render rather than show
		// literally; "&amp;" shows as "&".
		tx.setText(Html.fromHtml(mZone.getName()));
		// The whole card, not just the image, takes the click.
		mcardView.setOnClickListener(new ZoneCardClickListener(this));
		return mcardView;
	}

}
