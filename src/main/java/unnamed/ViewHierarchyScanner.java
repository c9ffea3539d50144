/*
 * Builds a tree of ViewNode objects for a view hierarchy. Groups are visited breadth-first through
 * a queue that pairs each ViewGroup with its node. Children rejected by the filter are left out.
 * Each WebView is bound to its node in the SessionState that the scan returns. The result list
 * holds one root node.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ViewHierarchyScanner {
    public final ViewFilter<View> viewFilter;

    public ViewHierarchyScanner(ViewFilter<View> viewHierarchyFilter) {
        this.viewFilter = viewHierarchyFilter;
    }

    /**
     * Creates a fresh SessionState, fills it with the traversed tree, and returns it along with
     * any WebView bindings made along the way.
     */
    public SessionState scan(ViewGroup root, AccessibilityHooks.ViewInspector delegate,
                             ViewCapture viewCapture) {
        SessionState screenState = new SessionState();
        screenState.setEntries(traverse(root, screenState, delegate, viewCapture));
        return screenState;
    }

    // Breadth-first walk: each queued group gets its child nodes attached.
    public List<ViewNode> traverse(ViewGroup root, SessionState screenState,
            AccessibilityHooks.ViewInspector inspector, ViewCapture viewCapture) {
        // The root is built before the loop and is not passed through the filter, so it is always
        // included.
        ViewNode parentNode = ViewNodeFactory.buildNode(root, inspector, viewCapture);
        Queue<Pair<ViewGroup, ViewNode>> queue = new LinkedList<>();
        queue.add(new Pair(root, parentNode));
        while (!queue.isEmpty()) {
            Pair<ViewGroup, ViewNode> parentPair = queue.remove();
            ViewNode viewChildNode = parentPair.second;
            List<ViewNode> childNodes =
                    collectChildren(queue, parentPair.first, screenState, inspector, viewCapture);
            // Nodes for childless groups, or groups whose children were all filtered out, keep
            // whatever children value buildNode gave them.
            if (!CollectionUtils.isEmpty(childNodes)) {
                viewChildNode.setChildren(childNodes);
            }
        }
        List<ViewNode> rootNodes = new ArrayList<>();
        rootNodes.add(parentNode);
        return rootNodes;
    }

    /**
     * A child is skipped when the filter returns true. Skipping it also skips its whole subtree,
     * because only kept groups are queued.
     */
    public final List<ViewNode> collectChildren(Queue<Pair<ViewGroup, ViewNode>> queue,
            ViewGroup group,
            SessionState screenState, AccessibilityHooks.ViewInspector inspector,
            ViewCapture viewCapture) {
        int count = group.getChildCount();
        if (count <= 0) {
            return new ArrayList();
        }
        List<ViewNode> children = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (!this.viewFilter.test(child)) {
                ViewNode viewNode = ViewNodeFactory.buildNode(child, inspector, viewCapture);
                children.add(viewNode);
                // The WebView check sits inside the ViewGroup branch. A WebView is a ViewGroup, so
                // it is both queued for its own children and bound to the state.
                if (child instanceof ViewGroup) {
                    queue.add(new Pair<>((ViewGroup) child, viewNode));
                    if (child instanceof WebView) {
                        registerWebView(screenState, (WebView) child, viewNode);
                    }
                }
            }
        }
        return children;
    }

    public final void registerWebView(SessionState screenState, WebView webView,
            ViewNode webViewNode) {
        screenState.bindView(webView, webViewNode);
    }
}
