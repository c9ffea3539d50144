/*
 * Keeps an ordered list of child md widgets and passes reset, C, ok and b(ls) calls on to them
 * after running its own superclass version. addChild and removeChild keep each child's b(md) link
 * in step with list membership. findRootContainer walks the chain reached through repeated nX()
 * calls to find the last me on it. layoutDeep runs ok() on this group and then recurses into every
 * child that is itself a ViewGroup2.
 */
package unnamed;

import java.util.ArrayList;

public class ViewGroup2 extends md {

    /**
     * The list keeps insertion order, and that order is the order in which every forwarded call
     * reaches the children.
     */
    protected ArrayList<md> children = new ArrayList<>();

    @Override
    public void reset() {
        // The list is cleared before super.reset() runs; the removed children do not get b(null)
        // calls.
        children.clear();
        super.reset();
    }

    public void addChild(md widget) {
        children.add(widget);
        // A non-null nX() on the incoming widget is cast to ViewGroup2 and removeChild is called
        // on it; an md of another type there makes the cast throw ClassCastException.
        if (widget.nX() != null) {
            ViewGroup2 previousParent = (ViewGroup2) widget.nX();
            previousParent.removeChild(widget);
        }
        // Runs last, after the widget has been added here and taken out of the list reached
        // through nX(), so the b(md) link is set only once the move is done.
        widget.b(this);
    }

    public void removeChild(md widget) {
        children.remove(widget);
        // The cast picks the b(md) overload rather than b(ls) for the null argument.
        widget.b((md) null);
    }

    /**
     * Starts with this group when it is a me, then follows nX() upward and replaces the result
     * each time an item is a me, so the last me reached wins. It returns null when neither this
     * group nor anything on the chain is a me.
     */
    public me findRootContainer() {
        md item = nX();
        me result = null;
        if (this instanceof me) {
            result = (me) this;
        }
        while (item != null) {
            md nextItem = item.nX();
            if (item instanceof me) {
                result = (me) item;
            }
            item = nextItem;
        }
        return result;
    }

    @Override
    public void C(int w, int h) {
        super.C(w, h);
        int count = children.size();
        for (int i=0; i < count; i++) {
            md widget = children.get(i);
            // Each child receives the values of od() and oe() read after super.C has run, not the
            // w and h passed in.
            widget.C(od(), oe());
        }
    }

    @Override
    public void ok() {
        super.ok();
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            md widget = children.get(i);
            widget.C(ob(), oc());
            // Every child gets C(ob(), oc()), but ok() is called only on children that are not me;
            // those children are left to handle their own ok.
            if (!(widget instanceof me)) {
                widget.ok();
            }
        }
    }

    public void layoutDeep() {
        ok();
        // Checked after ok(), so the superclass pass and this group's own pass have already run
        // before the recursion begins.
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            md widget = children.get(i);
            // Recursion depends only on being a ViewGroup2, so a child that is a me, which ok()
            // skipped, still has its layoutDeep and so its ok() run here.
            if (widget instanceof ViewGroup2) {
                ((ViewGroup2) widget).layoutDeep();
            }
        }
    }

    @Override
    public void b(ls measurements) {
        super.b(measurements);
        int count = children.size();
        for (int i=0; i < count; i++) {
            // Every child gets the same measurements object that was passed to this group.
            children.get(i).b(measurements);
        }
    }


    /**
     * Empties the list without calling b(null) on the removed children, unlike removeChild.
     */
    public void removeAll() {
        children.clear();
    }
}
