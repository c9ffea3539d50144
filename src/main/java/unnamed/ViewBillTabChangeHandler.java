package unnamed;

import androidx.fragment.app.FragmentTabHost;

/**
 * Told of each tab change of the view-bill tab host, with the new tab's tag.
 */
public interface ViewBillTabChangeHandler {

    void onTabChanged(String tabId, FragmentTabHost tabHost);
}
