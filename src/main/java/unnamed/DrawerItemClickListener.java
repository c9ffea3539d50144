/*
 * Forwards a tap on one navigation drawer row to the adapter's callbacks, passing the row's
 * position and the card of the data item at that position. The adapter and position are fixed when
 * the listener is built, so each instance serves one row.
 */
package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerAdapter;
import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerCallbacks;
import com.cybemex.geofencing.smart.activity.fragment.NavigationItem;

/**
 * Click on a drawer row: tells the adapter's callbacks which position was picked, with the card
 * of that row.
 */
public class DrawerItemClickListener implements View.OnClickListener {

    private final NavigationDrawerAdapter adapter;
    private final int position;

    public DrawerItemClickListener(NavigationDrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NavigationDrawerCallbacks callbacks = NavigationDrawerAdapter.getCallbacks(adapter);
        // With no callbacks set on the adapter, the tap does nothing.
        if (callbacks != null) {
            // The item is read from the adapter's data at click time, so the position must still
            // be in range, and the element is cast to NavigationItem.
            NavigationItem item = (NavigationItem) NavigationDrawerAdapter.getData(adapter).get(position);
            callbacks.onNavigationDrawerItemSelected(position, item.getCard());
        }
    }
}
