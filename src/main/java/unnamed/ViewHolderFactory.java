package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Interface used to provide a view holder
 */
public interface ViewHolderFactory {
    /**
     * Returns a new holder whose view is meant for the given parent.
     */
    ViewHolder createViewHolder(ViewGroup parent);
}
