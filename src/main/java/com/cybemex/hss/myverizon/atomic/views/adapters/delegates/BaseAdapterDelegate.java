package com.cybemex.hss.myverizon.atomic.views.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.atomic.R;
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel;
import com.cybemex.hss.myverizon.atomic.utils.ExtensionFunctionUtilKtKt;
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil;
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One kind of list or stack row: says whether it handles an item, builds the row's view holder
 * and binds the item's molecule into it. {@link AtomicDelegateManager} picks the delegate by
 * molecule name.
 *
 * @param <T> the items the adapter holds, a list of {@link DelegateModel}
 */
public abstract class BaseAdapterDelegate<T> implements Cloneable {

    /** True when the rows sit in a list, false for stack items. */
    private boolean isList;
    private AtomicFormValidator atomicFormValidator;

    public BaseAdapterDelegate() {
        this(true, null);
    }

    public BaseAdapterDelegate(boolean isList) {
        this(isList, null);
    }

    public BaseAdapterDelegate(boolean isList, AtomicFormValidator atomicFormValidator) {
        this.isList = isList;
        this.atomicFormValidator = atomicFormValidator;
    }

    public boolean isList() {
        return isList;
    }

    public void setList(boolean isList) {
        this.isList = isList;
    }

    public AtomicFormValidator getAtomicFormValidator() {
        return atomicFormValidator;
    }

    public void setAtomicFormValidator(AtomicFormValidator atomicFormValidator) {
        this.atomicFormValidator = atomicFormValidator;
    }

    /**
     * A shallow copy, so an adapter can give a delegate registered for the whole app its own
     * isList and validator without changing the ones other adapters use.
     */
    @SuppressWarnings("unchecked")
    public BaseAdapterDelegate<T> copy() {
        try {
            return (BaseAdapterDelegate<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public abstract boolean isForViewType(T items, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, T items, ViewGroup parent);

    public abstract void onBindViewHolder(Context context, T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    /**
     * Called by the manager; delegates that change the adapter's list (add, remove, replace rows)
     * override this form and report the change through the listener. The others bind as usual.
     */
    public void onBindViewHolder(Context context, T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads,
                                 Function3<UpdateAdapterListUtil.AdapterAction, Integer, Integer, Unit> onActionListener) {
        onBindViewHolder(context, items, position, holder, payloads);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Styles the row from the item: background colour, then the padding and alignment of a list
     * item or stack item (the item's own molecule name picks which, when it has one).
     */
    public void applyItemLevelStyling(Context context, DelegateModel model, View view) {
        if (model == null || view == null) {
            return;
        }
        String itemType = model.getMoleculeName();
        if (itemType == null) {
            itemType = isList ? "listItem" : "stackItem";
        }
        int visibility = view.getVisibility();
        ExtensionFunctionUtilKtKt.applyCommonStyles(view, model, itemType);
        // An item without a molecule name is still shown; only its molecule decides visibility.
        view.setVisibility(visibility);
    }

    /**
     * Wraps the molecule view in a full-width row, the molecule filling the row's width.
     */
    public View getDelegateViewWithMatchParentParams(Context context, View view) {
        return wrap(context, view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Wraps the molecule view in a full-width row, the molecule keeping its own width so the
     * row's alignment can place it.
     */
    public View getDelegateViewWithWrapContentParams(Context context, View view) {
        return wrap(context, view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View wrap(Context context, View view, int childWidth) {
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setId(R.id.extra_wrapper_to_support_arrow);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        wrapper.addView(view, new LinearLayout.LayoutParams(childWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wrapper;
    }
}
