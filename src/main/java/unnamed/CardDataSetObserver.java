package unnamed;

import android.database.DataSetObserver;

import com.cybemex.vva.custom.view.CardContainer;

/**
 * The stack's adapter changed: the cards are built again from its first item, as when it was set; when its data is
 * gone the stack is emptied.
 */
public class CardDataSetObserver extends DataSetObserver {

    private final CardContainer container;

    public CardDataSetObserver(CardContainer container) {
        this.container = container;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        container.clearStack();
        container.ensureFull(2, true);
        container.requestLayout();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
        container.clearStack();
        container.requestLayout();
    }
}
