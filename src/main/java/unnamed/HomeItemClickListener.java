package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.HomeListAdaptor;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;

/**
 * Tap on a test row of the self-diagnostic home list: opens the test's detail screen. The
 * internal storage test (27) opens the storage tabs, the mobile hotspot test (33) the hotspot
 * screen, and any other test the general detail screen. Taps while a row animates, on header
 * rows (no test), or within a second of the previous tap are dropped.
 */
public class HomeItemClickListener implements View.OnClickListener {

	private final HomeListAdaptor adapter;
	private final int position;

	public HomeItemClickListener(HomeListAdaptor adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.isAnimating) {
			return;
		}
		adapter.nowPressedTime = System.currentTimeMillis();
		if (adapter.nowPressedTime <= adapter.lastPressedTime + 1000) {
			return;
		}
		adapter.lastPressedTime = adapter.nowPressedTime;
		TestCaseDTO item = adapter.getListItem(position);
		if (item == null || item.getId() <= 0) {
			return;
		}
		switch (item.getId()) {
		case 27:
			Utils.goToStorage(item.getId(), v);
			break;
		case 33:
			Utils.goToHotspot(item.getId(), v);
			break;
		default:
			Utils.goToDetails(item.getId(), v);
			break;
		}
	}
}
