/*
 * Orders device SKUs by their rating strings parsed as floats, highest first; equal ratings
 * compare as 0.
 */
package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.model.Sku;

import java.util.Comparator;

/**
 * Sort of the voice search screen's devices: by rating, best first.
 */
public class ReviewsDevComparator implements Comparator<Sku> {

	private final SmartSearchWithVoiceActivityNew activity;

	public ReviewsDevComparator(SmartSearchWithVoiceActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Sku lhs, Sku rhs) {
		// Parsing happens on every comparison; a rating that is null or not a number makes compare
		// throw.
		float leftRating = Float.parseFloat(lhs.getRating());
		float rightRating = Float.parseFloat(rhs.getRating());
		if (leftRating < rightRating) {
			return 1;
		} else if (leftRating > rightRating) {
			// Example: left "4.8" against right "4.2" returns -1, which puts the 4.8 device ahead.
			return -1;
		}
		return 0;
	}
}
