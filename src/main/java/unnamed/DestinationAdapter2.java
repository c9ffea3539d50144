/*
 * An adapter that shows a set number of autocomplete input rows, all offering the same suggestion
 * list, and tells a listener whether any row holds text. updateData sets the suggestions, the row
 * count and the hint. getView builds one holder per position once and caches it in viewHolders,
 * reusing it on later calls instead of the recycled view. Each bind swaps that position's
 * TextWatcher, and every edit restyles the field's wrapper and may notify the listener. All rows
 * share one backgroundSaved flag for background tinting.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.List;

public class DestinationAdapter2 extends BaseAdapter {

    /**
     * Log tag for the debug output in refreshErrors.
     */
    private static final String TAG = "pxz";

    private final LayoutInflater inflater;
    /**
     * Cached holders keyed by row position. getView reuses these, so each position keeps its own
     * field and typed text across rebinds.
     */
    SparseArray<DestinationViewHolder> viewHolders = new SparseArray<>();
    /**
     * The TextWatcher attached to each position's field, kept so bindWatcher can remove it before
     * attaching a replacement.
     */
    SparseArray<TextWatcher> watchers = new SparseArray<>();
    List<String> items;
    String hintText;
    /**
     * Row count returned by getCount. It is independent of items.size(), which only feeds the
     * suggestion drop-downs.
     */
    int count;

    Context mContext;
    private boolean backgroundSaved;
    InputStateListener stateListener;


    public DestinationAdapter2(Context context, InputStateListener stateListener) {
        this.mContext = context;
        this.stateListener = stateListener;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * The caches are cleared only when the number of cached holders differs from the new count.
     * For example, with 3 cached holders, count 3 keeps them and their text, while count 4 starts
     * empty maps so every row is rebuilt on the next getView. Kept holders keep the suggestion
     * adapter they were created with.
     */
    public void updateData(List<String> items, int count, String hint) {
        this.items = items;
        this.count = count;
        this.hintText = hint;
        if (viewHolders != null && viewHolders.size() == count) {
            // existing holders are kept when the row count is unchanged
        } else {
            viewHolders = new SparseArray<>(count);
            watchers = new SparseArray<>(count);
        }
    }

    public SparseArray<DestinationViewHolder> getViewHolders() {
        return viewHolders;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole suggestion list for every position, not a per-row element.
        return items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        DestinationViewHolder holder;
        // The passed view is not used. A cached holder for this position is reused, and only its
        // hint and watcher are rebound.
        if (viewHolders.get(position) != null) {
            holder = viewHolders.get(position);
            bindWatcher(holder.autoCompleteView, holder.wrapper, position);
        } else {
            View root = inflater.inflate(AppResources.layout.setup_irc_destinations_item, viewGroup, false);
            holder = new DestinationViewHolder(root);
            root.setTag(holder);
            // The root gets position + 100 (102 for row 2), so it differs from the wrapper, whose
            // id is the bare position.
            root.setId(position + 100);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.mContext,
                    AppResources.layout.setup_custom_spinner_item, items);
            adapter.setDropDownViewResource(AppResources.layout.setup_custom_spinner_dropdown);

            holder.wrapper.setId(position);
            holder.autoCompleteView.setAdapter(adapter);
            // Turns off the framework's automatic save and restore for this field, so its text
            // lives only in the cached holder.
            holder.autoCompleteView.setSaveEnabled(false);
            holder.wrapper.setTypeface(FontCache.getInstance(mContext.getAssets()).getFont(mContext.getResources().getString(AppResources.string.font_dhc_mf_NHaasGroteskDSStd_45Lt)));
            // Tints the new field's background gray. The first call in the adapter's life also
            // swaps in a cloned background (see cloneBackground).
            tintBackground(holder.autoCompleteView, ResourceUtils.getColor(mContext, AppResources.color.mf_styleguide_gray));
            bindWatcher(holder.autoCompleteView, holder.wrapper, position);
        }
        // For a cached holder this put changes nothing; for a new one it stores the holder for
        // reuse.
        viewHolders.put(position, holder);
        return holder.rootView;
    }

    /**
     * Walks the cached holders by index 0 to size-1 and reads each index as a position. A field
     * with text gets the same text set again, which fires its watcher and restyles the wrapper,
     * and the hint is shown as error text. An empty field just shows the hint.
     */
    public void refreshErrors() {
        for (int j = 0; j < viewHolders.size(); j++) {
            TextInputLayout wrapper = viewHolders.get(j).getWrapper();
            AutoCompleteTextView autoCompleteTextView = viewHolders.get(j).getAutoCompleteView();
            if (autoCompleteTextView != null) {
                MobileFirstApplication.getLogHandler().d(TAG, autoCompleteTextView.getText().toString());
                if(!TextUtils.isEmpty(autoCompleteTextView.getText().toString())) {
                    autoCompleteTextView.setText(autoCompleteTextView.getText());
                    wrapper.setError(hintText);
                } else {
                    autoCompleteTextView.setHint(hintText);
                }
            }
        }
    }

    /**
     * Sets the hint, then replaces the listener. Removing the old watcher first keeps repeated
     * binds from stacking listeners on the same field.
     */
    private void bindWatcher(AutoCompleteTextView editText, final TextInputLayout wrapper, int position) {
        editText.setHint(hintText);
        TextWatcher watcher = watchers.get(position);
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
        }
        // Each watcher captures only this position's field and wrapper.
        watcher = createWatcher(editText, wrapper);
        watchers.put(position, watcher);
        editText.addTextChangedListener(watcher);
    }

    public static class DestinationViewHolder {
        View rootView;
        TextInputLayout wrapper;
        AutoCompleteTextView autoCompleteView;

        DestinationViewHolder(View rootView) {
            this.rootView = rootView;
            autoCompleteView = (AutoCompleteTextView) rootView.findViewById(AppResources.id.destinationEditText);
            wrapper = (TextInputLayout) rootView.findViewById(AppResources.id.destinationEditTextWrapper);
        }

        public TextInputLayout getWrapper() {
            return wrapper;
        }

        public AutoCompleteTextView getAutoCompleteView() {
            return autoCompleteView;
        }
    }

    /**
     * Only onTextChanged does work. It runs on every edit, including programmatic setText calls
     * such as the one in refreshErrors.
     */
    private TextWatcher createWatcher(final EditText editText, final TextInputLayout wrapper) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChanged2(s, wrapper, editText);
            }
        };
    }

    /**
     * With text, the hint becomes the wrapper's error text, the label is styled gray with the
     * field's color filter cleared (enable is false), and the listener gets true. When empty, the
     * error is cleared, and the listener gets false only if no cached row has text. For example,
     * clearing row 0 while row 1 holds "A" sends nothing.
     */
    private void onTextChanged2(CharSequence s, TextInputLayout wrapper, EditText editText) {
        if (s.length() > 0) {
            wrapper.setError(hintText);
            styleLayout(editText, wrapper, ResourceUtils.getColor(mContext, AppResources.color.mf_styleguide_gray), false);
            if(this.stateListener != null) {
                this.stateListener.onInputStateChanged(true);
            }
        } else {
            wrapper.setError("");
            if(this.stateListener != null && !hasAnyInput()) {
                this.stateListener.onInputStateChanged(false);
            }
        }
    }

    /**
     * Reaches into the TextInputLayout's child hierarchy. When the layout lacks a ViewGroup at
     * child 1 with a TextView as its first child, nothing is styled; getChildAt returns null for
     * an index out of range, which fails the instanceof check.
     */
    public void styleLayout(EditText editText, TextInputLayout wrapper, int errorColor, boolean enable) {
        // the error label is the first child of the layout's second child
        if (wrapper.getChildCount() > 0 && wrapper.getChildAt(1) instanceof ViewGroup) {
            ViewGroup errorParent = (ViewGroup) wrapper.getChildAt(1);
            if (errorParent.getChildCount() > 0 && (errorParent.getChildAt(0) instanceof TextView)) {
                TextView errorView = (TextView) errorParent.getChildAt(0);
                errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(AppResources.dimen.font_size_normal));
                errorView.setTypeface(FontCache.getInstance(mContext.getAssets()).getFont(mContext.getResources().getString(AppResources.string.font_dhc_mf_NHaasGroteskDSStd_45Lt)));
                errorView.setTextColor(errorColor);
                // With enable true the field background takes a color filter in errorColor; with
                // false any filter is removed.
                applyBackgroundTint(editText, errorColor, enable);
                // Requests a new layout so the changed text size and typeface are measured.
                wrapper.requestLayout();
            }
        }
    }

    private void tintBackground(EditText repeatField, int color) {
        cloneBackground(repeatField);
        Drawable background = repeatField.getBackground();
        if (background != null) {
            // SRC_IN paints the background's visible pixels in the given color while keeping their
            // alpha.
            background.setColorFilter(ColorFilterUtils.createColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    private void applyBackgroundTint(EditText repeatField, int color, boolean enable) {
        cloneBackground(repeatField);
        Drawable background = repeatField.getBackground();
        if (background != null) {
            if (enable) {
                background.setColorFilter(ColorFilterUtils.createColorFilter(color, PorterDuff.Mode.SRC_IN));
            } else {
                // Removes the tint and refreshes the drawable state so the background redraws
                // without the filter.
                background.clearColorFilter();
                repeatField.refreshDrawableState();
            }
        }
    }

    /**
     * backgroundSaved is one flag for the whole adapter, so only the first field to reach here
     * gets a cloned background. Later fields have their own background made mutable before tinting.
     */
    private void cloneBackground(EditText repeatField) {
        Drawable background = repeatField.getBackground();
        if (background != null && backgroundSaved) {
            background.mutate();
        }
        if (background != null && !backgroundSaved) {
            // The clone is built from the shared constant state, and mutate gives it its own
            // state, so a filter set on it does not spread to other drawables that share that
            // state.
            Drawable.ConstantState constantState = background.getConstantState();
            Drawable clone = constantState.newDrawable().mutate();
            if (background instanceof DrawableContainer) {
                backgroundSaved = false;
            }
            if (!backgroundSaved) {
                repeatField.setBackgroundDrawable(clone);
                backgroundSaved = true;
            }
        }
    }

    /**
     * Receives true when a row gains text and false once every cached row is empty.
     */
    public interface InputStateListener {
        void onInputStateChanged(boolean hasInput);
    }

    /**
     * Scans the cached holders and returns true at the first field with text. It returns false
     * when the cache is null or empty.
     */
    private boolean hasAnyInput() {
        if(viewHolders!=null && viewHolders.size()>0) {
            for (int j = 0; j < viewHolders.size(); j++) {
                AutoCompleteTextView autoCompleteTextView = viewHolders.get(j).getAutoCompleteView();
                if(!autoCompleteTextView.getText().toString().isEmpty()){
                    return true;
                }
            }
        }
        return false;
    }
}
