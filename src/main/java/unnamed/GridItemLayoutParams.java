package unnamed;

import android.widget.GridLayout;

/**
 * Layout parameters of one carrier tile in the trade-in carrier grid; the screen sets its size,
 * margins and gravity.
 */
public class GridItemLayoutParams extends GridLayout.LayoutParams {

	public GridItemLayoutParams() {
		super();
	}
}
