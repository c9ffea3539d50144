package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.StorageFragment;

/**
 * Info button of the external storage tab: opens the system memory card settings, which show the detailed usage.
 */
public class ExternalStorageInfoClickListener implements View.OnClickListener {

	private final StorageFragment fragment;

	public ExternalStorageInfoClickListener(StorageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Does nothing once the tab is detached.
		if (fragment.getActivity() != null) {
			fragment.getActivity().startActivity(new Intent(Settings.ACTION_MEMORY_CARD_SETTINGS));
		}
	}
}
