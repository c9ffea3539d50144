/*
 * Compares each new view-tree snapshot with the previous one and emits a ChangeSet of insert,
 * removal and style operations, each numbered from one shared counter. diff keeps the newest tree
 * as the baseline, returns null when nothing changed, and hands the previous tree to
 * NodePool.recycle. Nodes are matched by id: a node whose id differs is replaced whole, otherwise
 * its own style is compared and its children are paired by id and compared recursively.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class TreeDiffer {

    /**
     * Operation ids keep rising across all diff calls, starting at 1.
     */
    public final AtomicInteger operationIds = new AtomicInteger(0);
    public ViewNode currentTree = null;

    public ChangeSet diff(ViewNode tree, long time) {
        // Diffing runs before the baseline swap and the recycling, because the old tree is still
        // read here.
        ChangeSet changes = diffTrees(currentTree, tree, time);
        final ViewNode previousTree = currentTree;
        currentTree = tree;

        if (!changes.hasChanges()) {
            changes = null;
        }

        if (previousTree != null) {
            // Only the tree being replaced is recycled; the tree passed in becomes the baseline
            // and is recycled on the next diff call.
            NodePool.recycle(previousTree);
        }

        return changes;
    }

    public ChangeSet diffTrees(ViewNode oldTree, ViewNode newTree, long time) {
        final ChangeSet changes = new ChangeSet();
        if (oldTree == null) {
            // With no baseline the whole new tree becomes one insert with null resource id and
            // level.
            appendInsertTree(newTree, changes, time);
        } else {
            diffNodes(oldTree, newTree, time, changes);
        }
        return changes;
    }

    public final void appendInsertTree(ViewNode tree, ChangeSet changes, long time) {
        changes.add(new InsertOperation(time, operationIds.incrementAndGet(), null, null, tree));
    }

    public final void diffNodes(ViewNode oldNode, ViewNode newNode, long time, ChangeSet changes) {
        // Example: old id 3 and new id 5 give a removal of 3, then an insert of 5, and no child
        // comparison.
        if (ViewNode.hasDifferentId(oldNode, newNode)) {
            changes.add(new MutationRemovalEvent(time, operationIds.incrementAndGet(), oldNode.getId()));
            changes.add(new InsertOperation(time, operationIds.incrementAndGet(), newNode.getResourceId(), newNode.getLevel(), newNode));
            return;
        }

        if (ViewNode.differsFrom(oldNode, newNode)) {
            changes.add(new MutationStyleEvent(time, operationIds.incrementAndGet(), newNode.getId(), newNode));
        }

        final ViewNode[] newChildren = newNode.getChildren();
        final ViewNode[] oldChildren = oldNode.getChildren();

        // Inserts for new children are added before the recursive diffs and the removals for
        // existing children.
        appendInserts(oldChildren, newChildren, changes, time);

        // Matching is a nested linear scan, about n times m comparisons per level, and uses the
        // first new child with an equal id.
        for (ViewNode oldChild : oldChildren) {
            boolean isRemoved = true;
            for (ViewNode newChild : newChildren) {
                if (oldChild.getId() == newChild.getId()) {
                    diffNodes(oldChild, newChild, time, changes);
                    isRemoved = false;
                    break;
                }
            }
            if (isRemoved) {
                changes.add(new MutationRemovalEvent(time, operationIds.incrementAndGet(), oldChild.getId()));
            }
        }
    }

    public final void appendInserts(ViewNode[] oldChildren, ViewNode[] newChildren, ChangeSet changes, long time) {
        for (ViewNode newChild : newChildren) {
            boolean isNew = true;

            for (ViewNode oldChild : oldChildren) {
                if (oldChild.getId() == newChild.getId()) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                changes.add(new InsertOperation(time, operationIds.incrementAndGet(), newChild.getResourceId(), newChild.getLevel(), newChild));
            }

        }
    }
}
