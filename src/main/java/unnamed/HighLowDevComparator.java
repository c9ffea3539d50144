package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.model.Sku;

import java.util.Comparator;

/**
 * Sort of the voice search screen's devices: by price, highest first.
 */
public class HighLowDevComparator implements Comparator<Sku> {

	private final SmartSearchWithVoiceActivityNew activity;

	public HighLowDevComparator(SmartSearchWithVoiceActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Sku lhs, Sku rhs) {
		return Double.compare(rhs.getOriginalcost(), lhs.getOriginalcost());
	}
}
