/*
 * Backs the side menu's expandable list with the parent entries of the navigation bean. The
 * constructor copies those entries once into allGroups. filter rebuilds the visible groups and
 * their link lists from allGroups, keeping the two lists index-aligned, and then notifies the
 * list. The counts, getters and row views read only the visible lists, so every position refers to
 * the result of the latest filter call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.ParentMenuInfoBean;
import com.cybemex.hss.mvm.beans.SideNavigationInfoBean;
import com.cybemex.hss.myverizon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The side menu: one group per parent menu entry, its links as children. Each child row carries
 * its LinkBean as the R.id.context_data tag. filter keeps the links whose title holds the search
 * text, and the groups that still have one.
 */
public class SideMenuAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * Holds every parent entry given to the constructor; it is never changed afterwards, and each
     * filter call starts again from it.
     */
    private final List<ParentMenuInfoBean> allGroups = new ArrayList<>();
    /**
     * groups and children are parallel lists: entry i of children holds the visible links of group
     * i.
     */
    private final List<ParentMenuInfoBean> groups = new ArrayList<>();
    private final List<List<LinkBean>> children = new ArrayList<>();

    public SideMenuAdapter(Context context, SideNavigationInfoBean sideNavInfo) {
        inflater = LayoutInflater.from(context);
        // A null bean or a missing parent list leaves the menu empty.
        ArrayList<PageNode> parents = sideNavInfo == null ? null
                : sideNavInfo.getList(SideNavigationInfoBean.KEY_NAVIGATION_PARENT_INFO_BEAN);
        if (parents != null) {
            for (PageNode parent : parents) {
                // Each node is cast, so the parent list must hold only ParentMenuInfoBean objects
                // or a ClassCastException is thrown.
                allGroups.add((ParentMenuInfoBean) parent);
            }
        }
        // Fills the visible lists with the whole menu, so the adapter has rows before any search.
        filter("");
    }

    /** Keeps the links whose title contains text, ignoring case; "" shows the whole menu. */
    public void filter(String text) {
        // The query is trimmed and lower-cased with Locale.US, so "  Pay " searches for "pay"; a
        // null text counts as empty.
        String query = text == null ? "" : text.trim().toLowerCase(Locale.US);
        groups.clear();
        children.clear();
        for (ParentMenuInfoBean group : allGroups) {
            List<LinkBean> links = new ArrayList<>();
            ArrayList<PageNode> groupLinks = group.getList(ParentMenuInfoBean.KEY_CHILD_MENU_LINKS);
            if (groupLinks != null) {
                for (PageNode node : groupLinks) {
                    LinkBean link = (LinkBean) node;
                    // An empty query keeps every link, untitled ones included. Otherwise a link
                    // with no title never matches; the query "pay" keeps "Pay Bill" and "Autopay".
                    if (query.isEmpty() || (link.getTitle() != null
                            && link.getTitle().toLowerCase(Locale.US).contains(query))) {
                        links.add(link);
                    }
                }
            }
            // With an empty query a group is kept even when it has no links; during a search,
            // groups with no matching link are dropped.
            if (query.isEmpty() || !links.isEmpty()) {
                groups.add(group);
                children.add(links);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public ParentMenuInfoBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public LinkBean getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which change with each filter call, so hasStableIds reports
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise it inflates the platform layout,
        // whose text view is android.R.id.text1.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        LinkBean link = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(link.getTitle());
        // The link is stored on the row under R.id.context_data, so code handling the row can tell
        // which link it shows.
        view.setTag(R.id.context_data, link);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
