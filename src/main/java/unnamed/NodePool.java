package unnamed;

import java.util.ArrayDeque;

/**
 * Reuses view nodes between captures. recycle takes back a node with its whole subtree; obtain
 * hands out a recycled node (not yet reset) or a new one.
 */
public final class NodePool {

    private static final int MAX_SIZE = 500;
    private static final ArrayDeque<ViewNode> POOL = new ArrayDeque<>();

    private NodePool() {
    }

    public static synchronized ViewNode obtain() {
        ViewNode node = POOL.poll();
        return node != null ? node : new ViewNode();
    }

    public static synchronized void recycle(ViewNode tree) {
        for (ViewNode child : tree.getChildren()) {
            recycle(child);
        }
        if (POOL.size() < MAX_SIZE) {
            POOL.push(tree);
        }
    }
}
