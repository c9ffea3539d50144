/*
 * Tree node with an active/inactive flag. invalidate clears the flag on this node and recursively
 * on every descendant. activate sets only this node's flag and then calls onActivated on each
 * direct child, which does nothing here. reset clears the flag and detaches the children without
 * changing their state.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class StatefulNode {
    HashSet<StatefulNode> children;
    // 0 = inactive, 1 = active
    int state;

    public StatefulNode() {
        // A HashSet keeps each child once, so adding the same node twice has no effect.
        this.children = new HashSet(2);
        this.state = 0;
    }

    public void addChild(StatefulNode child) {
        this.children.add(child);
    }

    public void reset() {
        this.state = 0;
        this.children.clear();
    }

    public void invalidate() {
        this.state = 0;
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            StatefulNode child = (StatefulNode)iterator.next();
            child.invalidate();
        }

    }

    public void activate() {
        this.state = 1;
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            StatefulNode child = (StatefulNode)iterator.next();
            child.onActivated();
        }

    }

    public void onActivated() {
    }

    public boolean isActive() {
        return this.state == 1;
    }
}
