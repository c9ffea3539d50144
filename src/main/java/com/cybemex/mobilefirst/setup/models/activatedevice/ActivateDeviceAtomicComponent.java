package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivateDeviceAtomicComponent extends ConstraintLayout {
    /**
     * Shared by every instance of every subclass. Changing it does not redraw existing views; each
     * one picks up the new value only when its refresh runs.
     */
    public static short stateCode;

    /**
     * Creates the view and initializes it with the specified context.
     */
    public ActivateDeviceAtomicComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActivateDeviceAtomicComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Applies the shared state code to this view again
     */
    public void refresh() {
        applyState(stateCode);
    }

    /**
     * @param state state to apply to this view
     */
    public abstract void applyState(short state);

    /**
     * Sets the model represented by this view
     */
    public abstract void setModel(Object model);

    /**
     * The model that is represented by this view
     */
    public abstract Object getModel();

    /**
     * Initializes this view with the specified context
     */
    protected void init(Context context) {
        // Runs from the base constructors, before any subclass field initializers. Overrides of
        // these three methods must not rely on subclass fields being set yet. The order matters:
        // views are bound after the layout is inflated, and the state is applied after they are
        // bound.
        inflateLayout(context);
        bindViews();
        applyState(stateCode);
    }

    /**
     * Inflates the layout of this view with the specified context
     */
    protected abstract void inflateLayout(Context context);

    /**
     * Binds the view instances of each respective children from this view
     */
    protected abstract void bindViews();
}
