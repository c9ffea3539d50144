package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.notification.NotificationEntry;
import com.cybemex.hss.mvm.beans.notification.NotificationSection;
import com.cybemex.hss.myverizon.R;

import java.util.ArrayList;

/**
 * Draws the notifications page: NotificationParser files the sections under the page type, each
 * with its entries under "notificationEntries". A section shows its title and then one row per
 * entry (its bold prefix, then its message); an entry with a link follows it when tapped.
 */
public class NotificationPageController extends PageDelegate {

    public NotificationPageController(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        PageNode page = getPageResponse();
        if (view == null || page == null || page.getPageInfo() == null) {
            return;
        }
        fragment.setAppHeaderName(page.getPageInfo().getScreenHeading());
        LinearLayout container = (LinearLayout) view.findViewById(R.id.notification_list);
        container.removeAllViews();
        ArrayList<PageNode> sections = page.getList(page.getPageInfo().getPageType());
        if (sections == null) {
            return;
        }
        for (PageNode node : sections) {
            NotificationSection section = (NotificationSection) node;
            TextView title = new TextView(view.getContext());
            title.setText(section.getSectionTitle());
            container.addView(title);
            ArrayList<PageNode> entries = section.getList(NotificationSection.KEY_NOTIFICATION_ENTRIES);
            if (entries == null) {
                continue;
            }
            for (PageNode entryNode : entries) {
                NotificationEntry entry = (NotificationEntry) entryNode;
                TextView row = new TextView(view.getContext());
                row.setText(Html.fromHtml("<b>" + entry.getBoldPrefix() + "</b> " + entry.getMessage()));
                if (entry.getLink() != null) {
                    launchOnClick(row, entry.getLink());
                }
                container.addView(row);
            }
        }
    }
}
