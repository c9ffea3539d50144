package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose layout holds a list under android.R.id.list.
 */
public class ListFragment extends Fragment {

    /** The list of the fragment's view, or null before the view exists. */
    public ListView getListView() {
        View view = getView();
        return view == null ? null : (ListView) view.findViewById(android.R.id.list);
    }
}
