/*
 * Builds text item views for a wheel picker. getView checks the index and reuses the given view or
 * creates one: an inflated layout, a plain TextView for resource -1, or nothing for 0. It then
 * finds the TextView, fills it with the subclass's getItemText and styles it through
 * configureTextView. Only views created in code get the default color, centering, size and single
 * line. Every styled view gets the set typeface, or bold sans-serif when none is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * wheel picker 컴포넌트에서 추상화된 텍스트를 처리할 추상화 어댑터 입니다.
 */
public abstract class AbstractTextAdapter extends AbstractItemAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    // Items resources
    protected int dropDownResource;
    protected int itemResource;
    protected int itemTextResource;

    /**
     * Passed to setTextColor only for views created in code (itemResource -1).
     */
    private int textColor = -15724528;
    /**
     * Passed to setTextSize, which reads the value in scaled pixels.
     */
    private int textSize = 24;
    private Typeface typeface;

    /**
     * The defaults are itemResource -1 and itemTextResource 0, so getView creates a plain TextView
     * and findTextView uses that view itself as the text view.
     */
    protected AbstractTextAdapter(Context context) {
        this(context, -1);
    }

    protected AbstractTextAdapter(Context context, int i) {
        this(context, i, 0);
    }

    protected AbstractTextAdapter(Context context, int i, int j) {
        this.context = context;
        this.itemResource = i;
        this.itemTextResource = j;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setItemResource(int i) {
        this.itemResource = i;
    }

    public void setItemTextResource(int i) {
        this.itemTextResource = i;
    }

    protected abstract CharSequence getItemText(int i);

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null instead of a view; with 5 items, both -1 and 5 return
        // null.
        if (i >= 0 && i < getItemsCount()) {
            if (convertView == null) {
                convertView = createView(itemResource, parent);
            }
            TextView textview = findTextView(convertView, itemTextResource);
            if (textview != null) {
                CharSequence charsequence = getItemText(i);
                // Null text is shown as empty, so a reused view does not keep the previous item's
                // text.
                if (charsequence == null) {
                    charsequence = "";
                }
                textview.setText(charsequence);

                configureTextView(textview);
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(dropDownResource, parent);
        }
        if (convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    protected void configureTextView(TextView textview) {
        // -1 means a plain TextView created in code, so style it here
        if (itemResource == -1) {
            textview.setTextColor(textColor);
            textview.setGravity(Gravity.CENTER);
            textview.setTextSize(textSize);
            textview.setLines(1);
        }
        if (typeface != null) {
            textview.setTypeface(typeface);
        } else {
            textview.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
    }

    private TextView findTextView(View view, int textResource) {
        try {
            // Resource 0 means the item view is itself the text view; if it is not a TextView,
            // null is returned and getView leaves it unfilled.
            if (textResource == 0 && (view instanceof TextView)) {
                return (TextView) view;
            }
            TextView textview = null;
            if (textResource != 0) {
                // A non-TextView under this id throws ClassCastException, which is logged and
                // rethrown as IllegalStateException.
                textview = (TextView) view.findViewById(textResource);
            }
            return textview;
        } catch (ClassCastException classcastexception) {
            MobileFirstApplication.getLogHandler().e("AbstractWheelAdapter",
                    "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", classcastexception);
        }
    }

    /**
     * Any value other than -1 and 0 is inflated as a layout without attaching it to parent, which
     * leaves attachment to the caller.
     */
    private View createView(int item, ViewGroup parent) {
        switch (item) {
            default:
                return inflater.inflate(item, parent, false);

            case -1:
                return new TextView(context);

            case 0:
                return null;
        }
    }

}
