package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * onClick does nothing by default, and this class does not register itself as a listener.
 * Subclasses wire clicks and implement bind.
 */
public abstract class AbstractClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public AbstractClickViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        // Override this method if we need on View click Handling

    }

    public abstract void bind(Object model);
}
