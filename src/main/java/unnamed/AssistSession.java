/*
 * Holds the state of one assist run: the assist data, the index of the current step in its path
 * list, the node found for that step, and the overlay controller that draws highlights.
 * findMatchingNode walks an accessibility node tree depth-first and calls matchNode on nodes of
 * the step's element type. matchNode checks on-screen visibility, compares the node's text or
 * content description with the step's search terms, and pins the step on a match. matchesEventText
 * compares an accessibility event's text with the same terms. advancePath and rewindPath move
 * between steps within the list bounds, and release tears the session down.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.model.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AssistSession {

    private AssistBean assistBean;
    private HighlightOverlayController overlayManager;
    /**
     * Stays between 0 and the last path index, because advancePath and rewindPath are the only
     * methods that move it; release resets it to 0.
     */
    private int pathIndex = 0;
    /**
     * Never assigned a node in this class, so the text comparisons in matchesEventText use the
     * path's terms.
     */
    private AccessibilityNodeInfo currentNode = null;
    private Context mContext;
    private boolean running;
    /**
     * Result of the last findMatchingNode search. It stays set across calls until setFoundNode, a
     * null node or a new class match replaces it.
     */
    private AccessibilityNodeInfo foundNode;

    private boolean animating;
    private boolean sessionExpired;
    private int rotation;

    /**
     * Stores the display rotation current at creation; setRotation updates it later.
     */
    public AssistSession(Context context, AssistBean bean, AssistFlowListener listener, boolean running) {
        this.assistBean = bean;
        this.overlayManager = new HighlightOverlayController(context, bean.getStartAssistance(), listener, this);
        mContext = context;
        this.running = running;

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        setRotation(rotation);
    }

    public HighlightOverlayController getOverlayManager() {
        return this.overlayManager;
    }

    /**
     * Requires a non-empty path list with pathIndex inside it; after release it fails, because
     * assistBean is null.
     */
    public Path getCurrentPath() {
        return getAssistBean().getPath().get(getPathIndex());
    }

    /**
     * Returns null at the ends of the list instead of indexing out of range; getPreviousPath does
     * the same at index 0.
     */
    public Path getNextPath() {
        if (pathIndex < (this.getAssistBean().getPath().size() - 1)) {
            return getAssistBean().getPath().get(pathIndex + 1);
        }
        return null;
    }

    public Path getPreviousPath() {
        if (pathIndex > 0) {
            return getAssistBean().getPath().get(pathIndex - 1);
        }
        return null;
    }

    public void stopAnimation() {
        overlayManager.removeAllViews();
    }

    public void refreshOverlay() {
        this.overlayManager.removeTopOverlay();
        this.overlayManager.removeHighlightViews();
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }

    /**
     * A node with no parent gives false. This also protects getBoundsAtLevel, because every level
     * except the default reads the parent. To be visible, the bounds must not start above or left
     * of the screen and must end no lower than the screen height minus a quarter of the element's
     * height. For example, on a screen 1920 pixels high, a 100-pixel element spanning 1800 to 1900
     * fails, since 1900 > 1920 − 25. Empty bounds from a missing ancestor have height 0 and so
     * count as not visible.
     */
    public Boolean isVisibleAtLevel(AccessibilityNodeInfo node, int level) {

        Boolean visible = true;

        Rect elementBounds = new Rect();
        AccessibilityNodeInfo nodeToRecycle = node.getParent();

        if (null == nodeToRecycle) {
            return false;
        }

        getBoundsAtLevel(node, elementBounds, level);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;


        visible = elementBounds.top >= 0
                && elementBounds.bottom > 0
                && elementBounds.height() > 0
                && (elementBounds.bottom <= height - elementBounds.height() / 4)
                && elementBounds.left >= 0;

        return visible;
    }

    /**
     * Level 1 uses the parent and level 2 the grandparent. Level 3 goes three levels up and uses
     * that node's second child when it has more than one child, else that node itself. Any other
     * level uses the node. When an ancestor on the way is missing, the bounds stay empty.
     */
    private void getBoundsAtLevel(AccessibilityNodeInfo node, Rect elementBounds, int level) {

        switch (level) {
            case 1:
                node.getParent().getBoundsInScreen(elementBounds);
                break;
            case 2:
                AccessibilityNodeInfo parentNode = node.getParent().getParent();
                if (parentNode != null) {
                    parentNode.getBoundsInScreen(elementBounds);
                }
                break;
            case 3:
                AccessibilityNodeInfo grandNode = node.getParent().getParent();
                AccessibilityNodeInfo grandparent = grandNode != null ? grandNode.getParent() : null;

                if (grandparent == null) {
                    break;
                }
                if (grandparent.getChildCount() > 1) {
                    grandparent.getChild(1).getBoundsInScreen(elementBounds);
                } else {
                    grandparent.getBoundsInScreen(elementBounds);
                }

                break;
            default:
                node.getBoundsInScreen(elementBounds);
                break;
        }
    }


    /**
     * Comparisons are case-insensitive and need exact equality. Without a view id on the current
     * step, every event text is tried until one matches; with a view id, only the first text is
     * tried. The expected text is the step's compare term if set, else its search term. The
     * alternative text is the compare term if set, else the alt search term. An event with no text
     * gives false.
     */
    public boolean matchesEventText(AccessibilityEvent event) {
        List<CharSequence> actualTextList;
        CharSequence actualText;
        String expectedText;
        String toLowerCaseSpaceRemoved, expectedTextLowerCase, actualTextLowerCase;
        String searchString = "", searchStringAlt = "";
        boolean result = false;

        if (event.getText() != null && event.getText().size() > 0) {

            actualTextList = new ArrayList<CharSequence>(event.getText());
            if (TextUtils.isEmpty(getCurrentPath().getViewId())) {

                for (Iterator<CharSequence> iterator = actualTextList.iterator(); iterator.hasNext(); result = result || expectedTextLowerCase.equals(actualTextLowerCase)) {

                    actualText = iterator.next();
                    expectedText = "";

                    if (currentNode == null) {
                        expectedText = getCurrentPath().getCompareTerm() != null ? getCurrentPath().getCompareTerm() : getCurrentPath().getSearchTerm();
                        searchString = getCurrentPath().getCompareTerm() != null ? getCurrentPath().getCompareTerm() : getCurrentPath().getAltSearchTerm();

                    } else if (currentNode.getText() != null) {

                        toLowerCaseSpaceRemoved = currentNode.getText().toString().toLowerCase();
                        expectedText = toLowerCaseSpaceRemoved;
                    }

                    expectedTextLowerCase = expectedText.toLowerCase();
                    actualTextLowerCase = actualText.toString().toLowerCase();
                    if ((expectedTextLowerCase.equals(actualTextLowerCase)) ||
                            (!TextUtils.isEmpty(searchString) && searchString.toLowerCase().equals(actualTextLowerCase))) {
                        result = true;

                    }
                    if (result) {
                        break;
                    }
                }

            } else {

                actualText = actualTextList.get(0);
                expectedText = "";
                if (currentNode == null) {
                    expectedText = getCurrentPath().getCompareTerm() != null ? getCurrentPath().getCompareTerm() : getCurrentPath().getSearchTerm();
                    searchStringAlt = getCurrentPath().getCompareTerm() != null ? getCurrentPath().getCompareTerm() : getCurrentPath().getAltSearchTerm();
                } else if (currentNode.getText() != null) {

                    toLowerCaseSpaceRemoved = currentNode.getText().toString().toLowerCase();
                    expectedText = toLowerCaseSpaceRemoved;
                }

                expectedTextLowerCase = expectedText.toLowerCase();
                actualTextLowerCase = actualText.toString().toLowerCase();
                result = (expectedTextLowerCase.equals(actualTextLowerCase)) ||
                        (!TextUtils.isEmpty(searchStringAlt) && searchStringAlt.toLowerCase().equals(actualTextLowerCase));

            }
        }

        return result;
    }

    public void stopRunning() {
        this.running = false;
    }

    public AssistBean getAssistBean() {
        return assistBean;
    }

    /** The package whose events this session follows: the target app of its assistance. */
    public String getEventSource() {
        if (assistBean == null || assistBean.getStartAssistance() == null) {
            return null;
        }
        return assistBean.getStartAssistance().getTargetPackageName();
    }

    public int getPathIndex() {
        return pathIndex;
    }

    /**
     * Returns false and leaves the index on the last step when there is no next step; rewindPath
     * stops at 0 in the same way.
     */
    public boolean advancePath() {
        if (pathIndex < (assistBean.getPath().size() - 1)) {
            pathIndex++;
            return true;
        } else {
            return false;
        }
    }

    public void rewindPath() {
        if (pathIndex != 0) {
            pathIndex--;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setFoundNode(AccessibilityNodeInfo node) {
        this.foundNode = node;
    }

    // A direct match is only stored in foundNode; it is returned once the search over children sees it.
    public AccessibilityNodeInfo findMatchingNode(AccessibilityNodeInfo node) {
        AccessibilityNodeInfo result = null;
        Path path = getCurrentPath();
        // A null node or class name, or no current step, clears foundNode, so an empty window
        // reports nothing.
        if (node == null || node.getClassName() == null || path == null) {
            foundNode = null;
            return result;
        }
        // The class name must equal the step's element type exactly. When the step has a view id,
        // the node's resource name must also match it, ignoring case, before matchNode runs.
        // matchNode's result then replaces foundNode, even when it is null.
        if (node.getClassName().toString().contentEquals(path.getSearchElementType())) {
            if (path.getViewId() == null || TextUtils.isEmpty(path.getViewId())) {
                foundNode = matchNode(node, path);
            } else {
                if (null != node.getViewIdResourceName() && node.getViewIdResourceName().equalsIgnoreCase(path.getViewId())) {
                    foundNode = matchNode(node, path);
                }
            }
        } else {
            int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Checked before each child. Once a deeper call has pinned the step or stored a
                // node, the remaining siblings are skipped and this level returns foundNode.
                if (path.isPinned() || foundNode != null) {
                    result = foundNode;
                    break;
                }
                findMatchingNode(node.getChild(i));

            }
        }
        return result;
    }

    /**
     * The widget assist type skips this first visibility check, but a term match below is still
     * checked for visibility before the step is pinned.
     */
    public AccessibilityNodeInfo matchNode(AccessibilityNodeInfo node, Path path) {
        AccessibilityNodeInfo result = null;
        if (!getAssistBean().getStartAssistance().getAssistType().equalsIgnoreCase("widget")) {
            Boolean isVisible = isVisibleAtLevel(node, path.getLevel());
            if (!isVisible) {
                return result;
            }
        }
        String searchTerm = null;
        String searchType = path.getSearchElementType();
        // TextView steps, and Button steps in a clearstorage assist, compare the visible text;
        // every other type compares the content description. A node whose chosen value is null or
        // empty never matches.
        if (searchType.equalsIgnoreCase("android.widget.TextView")
                || (getAssistBean().getStartAssistance().getAssistType().equalsIgnoreCase("clearstorage") && searchType.equalsIgnoreCase("android.widget.Button"))) {


            if (node.getText() == null || node.getText().equals(""))
                return result;
            searchTerm = node.getText().toString();
        } else {
            if (null == node.getContentDescription() || node.getContentDescription().equals(""))
                return result;
            searchTerm = node.getContentDescription().toString();

        }
        // The first "Suggestions" node seen while the step is not hidden marks the step expanded
        // and hidden, unpins it and returns no match; later calls skip this branch.
        if (!path.isHidden() && searchTerm.contains("Suggestions")) {
            path.setExpanded(true);
            path.setHidden(true);
            path.setPinned(false);
            return result;
        }

        // A step that is already pinned never matches again until AssistLauncher.resetPathFlags or
        // the Suggestions branch above unpins it.
        if (!path.isPinned()) {
            if (searchTerm.equalsIgnoreCase(path.getSearchTerm())
                    || searchTerm.equalsIgnoreCase(path.getAltSearchTerm())
                    ) {
                Boolean isVisible = isVisibleAtLevel(node, path.getLevel());
                if (isVisible) {
                    path.setPinned(true);
                    result = node;
                }
            }
        }
        return result;
    }

    public AccessibilityNodeInfo getFoundNode() {
        return foundNode;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Afterwards the overlay controller and assist data are gone, so the session must not be
     * reused; getCurrentPath and matchNode would fail.
     */
    public void release() {
        stopAnimation();
        setRunning(false);
        if (null != overlayManager) {
            overlayManager.release();
            overlayManager = null;
        }
        pathIndex = 0;
        assistBean = null;
        currentNode = null;
        running = false;
    }

}
