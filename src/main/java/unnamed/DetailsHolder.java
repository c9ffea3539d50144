package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for detail rows. Subclasses must implement bind, and clicks do nothing unless
 * onClick is overridden.
 */
public abstract class DetailsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Kept for subclasses to hand actions to.
     */
    protected ActionHandler3 presenter;

    public DetailsHolder(View itemView, ActionHandler3  presenter) {
        super(itemView);
        this.presenter = presenter;

    }

    /**
     * Bind the data model to the view (holder)
     * @param model
     */
    public abstract void bind(Object model);

    /**
     * Override if necessary
     * @param v
     */
    @Override
    public void onClick(View v) {

    }
}
