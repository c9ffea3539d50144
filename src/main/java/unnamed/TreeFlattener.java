/*
 * Flattens a ViewNode tree into a depth-first pre-order list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TreeFlattener {
    public static void collect(ViewNode root, List<ViewNode> out) {
        // Each node is added before its children, so root A with children B (holding C) and D
        // gives A, B, C, D.
        out.add(root);
        for (ViewNode child : root.getChildren()) {
            collect(child, out);
        }
    }

    public List<ViewNode> flatten(ViewNode root) {
        final List<ViewNode> nodes = new ArrayList<ViewNode>();
        collect(root, nodes);
        return nodes;
    }
}
