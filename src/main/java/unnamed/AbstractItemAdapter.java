/*
 * Base adapter that keeps a list of data-set observers and returns null as its drop-down view.
 * Subclasses supply the item count and the item views.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractItemAdapter implements ItemAdapter {

    // Observers
    private List<DataSetObserver> observers;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on first registration, so unregistering before any registration does
        // nothing.
        if (this.observers == null) {
            this.observers = new LinkedList<>();
        }
        this.observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (this.observers != null) {
            this.observers.remove(observer);
        }
    }

    @Override
    public View getDropDownView(View view, ViewGroup viewGroup) {
        return null;
    }

}
