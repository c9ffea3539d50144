package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;

import java.util.List;

/**
 * Spacing of the prepay feed cards: side margins on every card, the item distance below each card,
 * the extreme-items offset above the first card, and that offset plus the extra bottom padding
 * below the last card.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

	private int verticalSpace;
	private int horizontalSpace;
	private int extremeItemsOffset;
	private int extraBottomPadding;
	private List<PrepayBaseFeedModel> feedItems;

	public VerticalSpaceItemDecoration(int verticalSpace, int horizontalSpace, int extremeItemsOffset,
			int extraBottomPadding, List<PrepayBaseFeedModel> feedItems) {
		this.verticalSpace = verticalSpace;
		this.horizontalSpace = horizontalSpace;
		this.extremeItemsOffset = extremeItemsOffset;
		this.extraBottomPadding = extraBottomPadding;
		this.feedItems = feedItems;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int itemPosition = parent.getChildAdapterPosition(view);
		outRect.left = horizontalSpace;
		outRect.right = horizontalSpace;
		outRect.bottom = verticalSpace;
		if (itemPosition == 0) {
			outRect.top = extremeItemsOffset;
		}
		if (feedItems != null && itemPosition == feedItems.size() - 1) {
			outRect.bottom = extremeItemsOffset + extraBottomPadding;
		}
	}
}
