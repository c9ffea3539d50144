/*
 * Gives feed list items their spacing: an item whose model sub-label is "bar" gets the top margin
 * on its left, right and bottom sides, and any other item gets the separate left, right and bottom
 * margins. Only the first item also gets a top offset. It reads the same feed list the adapter
 * shows, indexed by adapter position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

import java.util.List;

/**
 * Item decoration that sets margins around feed items.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

	private int leftMargin;
	private int rightMargin;
	private int topMargin;
	private int bottomMargin;
	List<FeedModel> feedItems;

	/**
	 * Arguments arrive as left, right, bottom, top, which differs from the field order.
	 */
	public MarginItemDecoration(int leftMargin, int rightMargin,
			int bottomMargin, int topMargin, List<FeedModel> feedItemList) {
		this.leftMargin = leftMargin;
		this.rightMargin = rightMargin;
		this.bottomMargin = bottomMargin;
		this.topMargin = topMargin;
		this.feedItems = feedItemList;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		// The bounds checks keep NO_POSITION, which a view being removed can report, or a position
		// past the list from indexing feedItems.
		int itemPosition = parent.getChildAdapterPosition(view);
		// "bar" items use the top margin on the left, right and bottom
		if (itemPosition != RecyclerView.NO_POSITION && feedItems != null
				&& itemPosition >= 0 && itemPosition < feedItems.size()
				&& feedItems.get(itemPosition) != null
				&& (feedItems.get(itemPosition).getSubLabel().equals("bar"))) {
			outRect.left = topMargin;
			outRect.right = topMargin;
			outRect.bottom = topMargin;
		} else {
			outRect.left = leftMargin;
			outRect.right = rightMargin;
			outRect.bottom = bottomMargin;
		}
		// Only position 0 receives a top offset, so the items below it are separated by bottom
		// margins alone.
		if (parent.getChildPosition(view) == 0) {
			outRect.top = topMargin;
		}

	}

}
