/*
 * List adapter for the drawer menu, with one row per HamburgerMenuItem. It reuses the recycled row
 * view when one is given and inflates the row layout otherwise. Item ids are simply the positions.
 * Each row bind also parses a page model from the overview response held by DhcMobileFirstManager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;

import java.util.ArrayList;

public class HamburgerMenuListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HamburgerMenuItem> hamburgerMenuItems;

    public HamburgerMenuListAdapter(Context mainActivity,
                                    ArrayList<HamburgerMenuItem> hamburgerMenuItems) {
        this.context = mainActivity;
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Inflating only when view is null reuses the rows that the ListView recycles.
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.harburger_menu_item, null);
        }

        // Runs on every row bind. The parsed fragment must not be null, because its strings map is
        // read below.
        FragmentLeafPage fragment = PageParser.parseFromPageMap(FragmentLeafPage.class,
                DhcMobileFirstManager.getInstance().getOverviewResponse(context),
                "HamburgerMenuListAdapter");

        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView title= (TextView) view.findViewById(R.id.title);
        title.setText(fragment.getStrings().get("hardwareTest"));
        icon.setImageResource(hamburgerMenuItems.get(position).getIcon());
        // Set after the page string, so the row ends up showing the menu item's own title.
        title.setText(hamburgerMenuItems.get(position).getTitle());

        return view;
    }

}
