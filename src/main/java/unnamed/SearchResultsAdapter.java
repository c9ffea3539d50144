/*
 * Adapts a list of SwipeCardData to card views. getCount and getItem read the list, and getItemId
 * is simply the position. getView builds or reuses an outer-frame, inner-frame wrapper around a
 * SearchResultCard and binds the item at that position to the card. setItems replaces the list
 * without notifying the adapter's observers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.cybemex.vva.custom.view.SearchResultCard;
import com.cybemex.vva.pojo.response.SwipeCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * The search result cards of the swipe stack, one per SwipeCardData. Each card view is a frame
 * holding a frame holding the SearchResultCard, the shape the stack reads its cards from.
 */
public class SearchResultsAdapter extends BaseAdapter {

    private final Context context;
    private List<SwipeCardData> items = new ArrayList<SwipeCardData>();

    public SearchResultsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SwipeCardData> items) {
        // A null list becomes an empty one, so getCount never meets null.
        this.items = items != null ? items : new ArrayList<SwipeCardData>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SwipeCardData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item once setItems changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultCard card;
        View cardView;
        // A recycled view is reused only when its first child, and that child's first child, match
        // the outer frame, inner frame and card nesting built below. Any other view, or null, gets
        // a fresh wrapper.
        if (convertView instanceof FrameLayout
                && ((FrameLayout) convertView).getChildAt(0) instanceof FrameLayout
                && ((FrameLayout) ((FrameLayout) convertView).getChildAt(0)).getChildAt(0) instanceof SearchResultCard) {
            cardView = convertView;
            card = (SearchResultCard) ((FrameLayout) ((FrameLayout) convertView).getChildAt(0)).getChildAt(0);
        } else {
            FrameLayout outer = new FrameLayout(context);
            FrameLayout inner = new FrameLayout(context);
            card = new SearchResultCard(context);
            inner.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            outer.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            cardView = outer;
        }
        // Binding runs for both new and reused cards, so a reused card shows the item at this
        // position and not the one it held before.
        card.bind(getItem(position));
        return cardView;
    }
}
