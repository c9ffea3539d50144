/*
 * Abstract base for setup list rows. The constructor stores the action callbacks and then calls
 * initViews, so a subclass finds its child views once, before any bind call supplies a
 * SetupItemModel.
 */
package com.cybemex.mobilefirst.setup.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.SetupItemModel;

/**
 * SetupRecyclerViewHolder handle the setups recycler view data.
 */

public abstract class SetupRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ActionCallbacks callbacks;

    protected abstract void initViews(View view);

    public SetupRecyclerViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
        // initViews runs inside this super constructor. Any subclass field assigned there must
        // have no initializer, because initializers run after this constructor returns and would
        // overwrite the value.
        initViews(itemView);
    }

    public abstract void bind(SetupItemModel model);



    /**
     * ActionCallbacks receives the actions triggered from a setup item.
     */

    public interface ActionCallbacks {
        public void onPrimaryButtonCallback(Action action);

        public void onSecondaryButtonCallback(Action action);

        public void onActionCallback(Action action);
    }
}
