package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.model.Sku;

import java.util.Comparator;

/**
 * Sort of the voice search screen's accessories: by best match (the order the search returned them in).
 */
public class BestMatchAccComparator implements Comparator<Sku> {

	private final SmartSearchWithVoiceActivityNew activity;

	public BestMatchAccComparator(SmartSearchWithVoiceActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Sku lhs, Sku rhs) {
		if (lhs.getBestMathOrder() < rhs.getBestMathOrder()) {
			return -1;
		} else if (lhs.getBestMathOrder() > rhs.getBestMathOrder()) {
			return 1;
		}
		return 0;
	}
}
