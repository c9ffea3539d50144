package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Row tap in the hotspot client list. A client row only shows the device's addresses and has no
 * screen of its own, so the tap is logged with the row's position and nothing opens.
 */
public class AdapterItemClickListener implements View.OnClickListener {

	private final RecyclerView.Adapter adapter;

	public AdapterItemClickListener(RecyclerView.Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		RecyclerView.LayoutParams params = v.getLayoutParams() instanceof RecyclerView.LayoutParams
				? (RecyclerView.LayoutParams) v.getLayoutParams() : null;
		LogUtil.d("hotspot client row tapped " + (params != null ? params.getViewLayoutPosition() : -1)
				+ " of " + adapter.getItemCount());
	}
}
