package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * getView in this package's adapters returns null for an index outside 0..getItemsCount()-1.
 */
public interface ItemAdapter {

    /**
     * Register an observer of data set changes
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Gets the View shown as the drop-down item
     */
    View getDropDownView(View convertView, ViewGroup parent);

    /**
     * The number of items present in the Adapter
     */
    int getItemsCount();

    /**
     * gets a View that displays the data at specified position in the data set
     */
    View getView(int index, View convertView, ViewGroup parent);

}
