/*
 * Base view holder for setup cards: subclasses look up their views once, fill them for each card,
 * and send button taps to the shared callbacks.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.CardModel;

public abstract class SetupRecyclerViewHolder extends RecyclerView.ViewHolder {
    public ActionCallbacks callbacks;
    
    public SetupRecyclerViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
        // Runs before subclass field initializers, so initViews must not rely on fields those
        // initializers set. callbacks is already assigned by this point.
        initViews(itemView);
    }
    
    protected abstract void initViews(View itemView);
    
    public abstract void bind(CardModel model);
    
    public interface ActionCallbacks {
        void onPrimaryButtonCallback(Action action);
        void onSecondaryButtonCallback(Action action);
        void onActionCallback(Action action);
    }
}
