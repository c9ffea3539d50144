/*
 * Shows one store map card, found by id in the cached OnEntry reply, as a scrolling column: an
 * optional title, the card's own image, then one full-width image per map image of its contents.
 * Each zone image gets a running number. A tap passes the zone id and that number to the hosting
 * SmartDestinationMapActivity.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.SmartDestinationMapActivity;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.MapImages;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * The store map of the store map card: the card's map image, then the map image of each zone
 * its content lists. Tapping a zone's image shows that zone's cards over the map, in the order the
 * zones are listed (1 for the first).
 */
public class ZoneMapFragment extends SMARTAbstractFragment {

	/**
	 * Card id to look up; the no-argument constructor leaves it at 0.
	 */
	private final int cardId;

	public ZoneMapFragment() {
		this(0);
	}

	public ZoneMapFragment(int cardId) {
		this.cardId = cardId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout mapLayout = new LinearLayout(getActivity());
		mapLayout.setOrientation(LinearLayout.VERTICAL);
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(mapLayout);

		OnEntry onEntry = SMARTResponse.INSTANCE.getResponse(OnEntry.class);
		// A missing OnEntry reply, a missing response or no card with this id all leave the screen
		// as an empty scroll view.
		Card card = onEntry != null && onEntry.getResponse() != null
				? onEntry.getResponse().getCardByID(cardId) : null;
		if (card == null) {
			return scrollView;
		}
		if (card.getDisplaytitle() != null) {
			TextView title = new TextView(getActivity());
			title.setText(card.getDisplaytitle());
			mapLayout.addView(title);
		}
		if (card.getImage() != null) {
			mapLayout.addView(newMapImage(card.getImage()));
		}
		if (card.getContent() != null) {
			// The count runs across all contents, not per content: with two map images in the
			// first content and one in the second, the zones get 1, 2 and 3.
			int ordering = 1;
			for (Content content : card.getContent()) {
				// A content without map images is skipped and uses up no number.
				if (content.getMapimages() == null) {
					continue;
				}
				for (final MapImages mapImage : content.getMapimages()) {
					ImageView zoneImage = newMapImage(mapImage.getImageurl());
					// Copies the number into a final local before it is incremented, because the
					// listener must keep this zone's value, not the counter's later one.
					final int zoneOrdering = ordering++;
					zoneImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Taps do nothing when another activity hosts the fragment.
							if (getActivity() instanceof SmartDestinationMapActivity) {
								((SmartDestinationMapActivity) getActivity())
										.addswipableCardFragment(mapImage.getZoneid(), zoneOrdering);
							}
						}
					});
					mapLayout.addView(zoneImage);
				}
			}
		}
		return scrollView;
	}

	/**
	 * Makes each image as wide as the column, with adjustViewBounds letting its height follow the
	 * picture's aspect ratio.
	 */
	private ImageView newMapImage(String url) {
		ImageView image = new ImageView(getActivity());
		image.setAdjustViewBounds(true);
		image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		Utils.loadImage(image, url);
		return image;
	}

	@Override
	protected String getAnalyticsName() {
		return "MapScreen";
	}
}
