package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.StorageFragment;

/**
 * Usage text of the internal storage tab ("tap here"): opens the system storage settings, which show the detailed usage.
 */
public class StorageLayoutClickListener implements View.OnClickListener {

	private final StorageFragment fragment;

	public StorageLayoutClickListener(StorageFragment fragment) {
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
