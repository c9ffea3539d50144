package unnamed;

import android.widget.TextView;

import com.cybemex.vva.fragment.SearchFragment;
import com.cybemex.vva.pojo.response.SwipeCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of the search result stack was swiped: a dismissed card (swiped back) goes to the end of
 * the stack, a liked card (the previous card pulled forward) comes to the front. The adapter gets
 * the new order, which rebuilds the stack, and the counter shows the position of the card now on
 * top, e.g. "3/5".
 */
public class CardDismissedListener implements SwipeCardData.OnCardDimissedListener {

    private final SearchFragment fragment;

    public CardDismissedListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLike(SwipeCardData dismissedCard) {
        List<SwipeCardData> items = currentItems();
        if (items.remove(dismissedCard)) {
            items.add(0, dismissedCard);
        }
        show(items);
    }

    @Override
    public void onDismiss(SwipeCardData dismissedCard) {
        List<SwipeCardData> items = currentItems();
        if (items.remove(dismissedCard)) {
            items.add(dismissedCard);
        }
        show(items);
    }

    private List<SwipeCardData> currentItems() {
        List<SwipeCardData> items = new ArrayList<SwipeCardData>();
        if (fragment.adapter != null) {
            for (int i = 0; i < fragment.adapter.getCount(); i++) {
                items.add(fragment.adapter.getItem(i));
            }
        }
        return items;
    }

    private void show(List<SwipeCardData> items) {
        if (fragment.adapter == null) {
            return;
        }
        fragment.adapter.setItems(items);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.view != null && !items.isEmpty()) {
            TextView indexText = (TextView) fragment.view.findViewById(ViewIds.index_text);
            if (indexText != null) {
                indexText.setText((items.get(0).getCardIndex() + 1) + "/" + items.size());
            }
        }
    }
}
