package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the prepay list rows: a fixed gap below every row except the last.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

	private static final int SPACING_DP = 8;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int itemPosition = parent.getChildAdapterPosition(view);
		RecyclerView.Adapter adapter = parent.getAdapter();
		int spacing = (int) (SPACING_DP * view.getResources().getDisplayMetrics().density);
		outRect.set(0, 0, 0, 0);
		if (adapter != null && itemPosition != RecyclerView.NO_POSITION
				&& itemPosition < adapter.getItemCount() - 1) {
			outRect.bottom = spacing;
		}
	}
}
