package unnamed;

import androidx.fragment.app.FragmentTabHost;

/**
 * Told by the all-line usage tab host when another tab is chosen; tabId is the tab's tag (its
 * index).
 */
public interface TabChangeListener {

    void notifyTabChanged(String tabId, FragmentTabHost tabHost);
}
