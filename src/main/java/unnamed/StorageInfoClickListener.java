package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.StorageFragment;

/**
 * Info button of the internal storage tab: opens the system storage settings, which show the detailed usage.
 */
public class StorageInfoClickListener implements View.OnClickListener {

	private final StorageFragment fragment;

	public StorageInfoClickListener(StorageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Does nothing once the tab is detached.
		if (fragment.getActivity() != null) {
			fragment.getActivity().startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
		}
	}
}
