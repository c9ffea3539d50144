package unnamed;

import android.view.View;
import android.widget.Button;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;
import com.pelvatix.mips.selfdiagnostic.ui.HomeListAdaptor;
import com.pelvatix.mips.selfdiagnostic.ui.HomeListAdaptor$ViewItemHolder;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Ignore button of a home list row. The button label is the state: "Ignore" marks the item
 * ignored and moves it under the reviewed items header; any other label ("Cancel") takes the mark
 * off again. Taps within a second of the previous one are dropped.
 */
public class IgnoreButtonClickListener implements View.OnClickListener {

	private final HomeListAdaptor adapter;
	private final int position;
	private final Button ignoreButton;
	private final HomeListAdaptor$ViewItemHolder viewItem;

	public IgnoreButtonClickListener(HomeListAdaptor adapter, int position, Button ignoreButton,
			HomeListAdaptor$ViewItemHolder viewItem) {
		this.adapter = adapter;
		this.position = position;
		this.ignoreButton = ignoreButton;
		this.viewItem = viewItem;
	}

	@Override
	public void onClick(View v) {
		adapter.nowPressedTime = System.currentTimeMillis();
		if (adapter.nowPressedTime <= adapter.lastPressedTime + 1000) {
			return;
		}
		adapter.lastPressedTime = adapter.nowPressedTime;
		TestCaseDTO item = adapter.getListItem(position);
		if (item == null) {
			return;
		}
		if (ignoreButton.getText().toString().equalsIgnoreCase("Ignore")) {
			ignoreButton.setText("Cancel");
			HomeActivity.homeActivityCalss.listViewFragment.ignoreItem(position);
		} else {
			ignoreButton.setText("Ignore");
			item.setIgnore(false);
			if (Utils.itemReviewedCount > 0) {
				Utils.itemReviewedCount--;
			}
			adapter.notifyItemChanged(viewItem.getAdapterPosition() >= 0 ? viewItem.getAdapterPosition() : position);
		}
		LogUtil.d("ignorebutton onclick " + item.getTitle());
	}
}
