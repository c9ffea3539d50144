/*
 * Supplies the drawer ListView with one row per menu item, each showing the item's icon resource
 * and title. It keeps the list given to its constructor by reference, so the count and the rows
 * always reflect that list when the view asks for them.
 */
package com.pelvatix.mips.mvdactive.hamburgermenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;

import java.util.ArrayList;

public class MVDActiveHamburgerMenuListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MVDActiveHamburgerMenuItem> hamburgerMenuItems;

    public MVDActiveHamburgerMenuListAdapter(Context context, ArrayList<MVDActiveHamburgerMenuItem> hamburgerMenuItems) {
        this.context = context;
        this.hamburgerMenuItems = hamburgerMenuItems;
    }

    @Override
    public int getCount() {
        return hamburgerMenuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return hamburgerMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a layout is inflated only when no old view is offered. The icon and
        // title are set on every call, because a reused row would otherwise still show its
        // previous item.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.mvdactive_harburger_menu_item, null);
        }

        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);

        imgIcon.setImageResource(hamburgerMenuItems.get(position).getIcon());
        txtTitle.setText(hamburgerMenuItems.get(position).getTitle());

        return convertView;
    }
}
