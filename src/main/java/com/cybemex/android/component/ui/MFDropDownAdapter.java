/*
 * Supplies spinner rows as an ArrayAdapter whose constructors fix a row layout (the platform
 * simple_spinner_item or a caller-given resource) and store a font asset path. Both the closed
 * view and the open list rows are built by the superclass and then given the stored typeface from
 * MFFontManager. Only the closed view also gets a fixed right padding.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cybemex.android.component.ui.utils.MFFontManager;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.StringUtils2;

public class MFDropDownAdapter extends ArrayAdapter {

    /**
     * Right padding for the closed view; getView casts it to int, so 15.0f reaches
     * DisplayUtils.dpToPx as 15.
     */
    private static final float DEFAULT_PADDING = 15;
    private final static String DEFAULT_FONT = "fonts/NHaasGroteskTXStd-55Rg.otf";

    private Context context;
    /**
     * Asset path handed to MFFontManager.getFont; constructors with a font argument replace it
     * only when that argument is non-blank, so null, empty or whitespace keeps DEFAULT_FONT.
     */
    private String font = DEFAULT_FONT;

    public MFDropDownAdapter(Context context, Object[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.context = context;
    }

    public MFDropDownAdapter(Context context, Object[] objects, String font) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.context = context;
        if (StringUtils2.isNotBlank(font)) this.font = font;
    }

    public MFDropDownAdapter(Context context, List objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.context = context;
    }

    public MFDropDownAdapter(Context context, List objects, String font) {
        super(context, android.R.layout.simple_spinner_item, objects);
        this.context = context;
        if (StringUtils2.isNotBlank(font)) this.font = font;
    }

    public MFDropDownAdapter(Context context, int resource, Object[] objects, String font) {
        super(context, resource, objects);
        this.context = context;
        if (StringUtils2.isNotBlank(font)) this.font = font;
    }

    /**
     * The caller chooses the row layout here but not the font, which stays DEFAULT_FONT.
     */
    public MFDropDownAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only the right padding is replaced; left, top and bottom keep what the recycled or newly
        // inflated row already had, so reuse through convertView does not stack padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), DisplayUtils.dpToPx(getContext(), (int) DEFAULT_PADDING), view.getPaddingBottom());
        // The font is applied only when the row root is a TextView, as it is in
        // simple_spinner_item; a custom resource whose root is a layout keeps its own font.
        if (view instanceof TextView && this.context != null) {
            ((TextView) view).setTypeface(MFFontManager.getInstance(this.context.getAssets()).getFont(font));
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Open-list rows get the font but keep their own padding.
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView && this.context != null) {
            ((TextView) view).setTypeface(MFFontManager.getInstance(this.context.getAssets()).getFont(font));
        }
        return view;
    }
}
