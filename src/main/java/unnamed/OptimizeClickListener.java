package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.ui.DiagnosticActivity;
import com.pelvatix.mips.selfdiagnostic.ui.R;
import com.pelvatix.mips.selfdiagnostic.ui.StorageFragment;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Optimize button of the internal storage tab: asks the package manager to free the apps' cache
 * (the temporary files shown as junk), then disables the button and shows the no-junk message.
 */
public class OptimizeClickListener implements View.OnClickListener {

	private final StorageFragment fragment;
	private final float scale;
	private final double junkPct;

	public OptimizeClickListener(StorageFragment fragment, float scale, double junkPct) {
		this.fragment = fragment;
		this.scale = scale;
		this.junkPct = junkPct;
	}

	@Override
	public void onClick(View v) {
		LogUtil.d("optimize junkPct " + junkPct + " scale " + scale);
		// Without the hidden package manager methods there is no observer, and nothing is freed.
		if (DiagnosticActivity.packageObserver != null) {
			try {
				DiagnosticActivity.packageObserver.freeStorageAndNotify();
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
				return;
			}
		}
		v.setEnabled(false);
		View root = fragment.getView();
		if (root != null) {
			TextView junk = (TextView) root.findViewById(R.id.junk);
			if (junk != null) {
				junk.setText(fragment.getResources().getString(R.string.no_junk_files_message));
			}
		}
	}
}
