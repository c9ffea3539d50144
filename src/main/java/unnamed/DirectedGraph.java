package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A directed graph that can be sorted topologically. The graph is not thread safe;
 * callers have to synchronize write access to it.
 *
 * @param <T> type of the node value used for inserting and connecting nodes in the graph
 */
public final class DirectedGraph<T> {

    /**
     * Edge lists that are no longer used, kept for later reuse
     */
    private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);

    /**
     * Adjacency map stores connections between graph's nodes. For every node in the graph
     * it stores a list of outgoing edges.
     */
    private final PendingRequestMap<T, ArrayList<T>> adjacency = new PendingRequestMap<>();

    /**
     * Reused list containing graph nodes in sorted order
     */
    private final ArrayList<T> sorted = new ArrayList<>();

    /**
     * Set is used temporarily for testing for loops while performing topological sort
     */
    private final HashSet<T> visiting = new HashSet<>();

    /**
     * Adds new node in the graph
     *
     * @param t the new node
     */
    public void addNode(T t) {
        // Adding an existing node keeps its edges. A new node starts with a null edge list, which
        // is created on its first addEdge.
        if (!adjacency.containsKey(t)) adjacency.put(t, null);
    }

    /**
     * @return true if the node is part of the graph, otherwise false
     */
    public boolean contains(T t) {
        return adjacency.containsKey(t);
    }

    /**
     * Adds new directed edge between two existing nodes in the graph.
     *
     * @param from outgoing node
     * @param to   incoming node
     */
    public void addEdge(T from, T to) {
        // Both endpoints must already be nodes. Duplicates are not filtered, so adding A->B twice
        // stores B twice.
        if (!adjacency.containsKey(from) || !adjacency.containsKey(to)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before" +
                    " being added as an edge");
        }
        ArrayList<T> edges = adjacency.get(from);
        if (edges == null) {
            edges = obtainList();
            adjacency.put(from, edges);
        }
        edges.add(to);
    }

    /**
     * Gets all outgoing edges a node posses
     *
     * @param t the node
     * @return a list containing all outgoing nodes
     */
    public List getEdges(T t) {
        // Returns null rather than an empty list for a node with no outgoing edges yet.
        return adjacency.get(t);
    }

    /**
     * Gets all nodes that have the given node set as their outgoing edge
     *
     * @param node value of the node for which to search for predecessors
     * @return list of nodes having the given node as their outgoing edge
     */
    public List<T> getPredecessors(T node) {
        // Scans every edge list, so the cost grows with the total number of edges. Returns null,
        // not an empty list, when no node points at node.
        int size = adjacency.size();
        ArrayList<T> result = null;
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) result = new ArrayList<>();
                result.add(adjacency.keyAt(i));
            }
        }
        return result;
    }

    /**
     * Checks whether a graph node posses any incoming edge
     *
     * @param t the node for which to search for predecessors
     * @return true if the node has at least one node being its predecessor, otherwise false
     */
    public boolean hasIncomingEdge(T t) {
        int size = adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edges = adjacency.valueAt(i);
            if (edges!= null && edges.contains(t)) return true;
        }
        return false;
    }

    /**
     * Clears all the data from the graph and returns all collections to the pool.
     */
    public void clear() {
        // Edge lists are returned to the pool before the map is cleared. The pool keeps at most 10
        // lists and drops the rest.
        int size = adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> list = adjacency.valueAt(i);
            if (list != null) recycleList(list);
        }
        adjacency.clear();
    }

    /**
     * Performs topological sort on the graph
     *
     * @return a list containing graph's nodes in sorted order
     */
    public ArrayList<T> topologicalSort() {
        // The returned list is the reused sorted field, which the next call clears, so callers
        // must copy it to keep it. Edge targets come before their sources: A->B and B->C give [C,
        // B, A].
        sorted.clear();
        visiting.clear();

        int size = adjacency.size();
        for (int i = 0; i < size; i++) {
            visit(adjacency.keyAt(i), sorted, visiting);
        }
        return sorted;
    }

    /**
     * Depth-first visit whose recursion depth equals the longest path from node.
     */
    private void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        // Nodes already in sorted are skipped. Meeting a node that is still on the current path,
        // as in A->B->A, means a cycle and throws.
        if (sorted.contains(node)) return;
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList<T> edges = adjacency.get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);
        sorted.add(node);
    }

    private ArrayList<T> obtainList() {
        // Reuses a pooled list when one is available, otherwise allocates a new one.
        ArrayList<T> l = listPool.acquire();
        return l == null ? new ArrayList<T>() : l;
    }

    private void recycleList(ArrayList<T> list) {
        // Cleared before release, so a reused list always starts empty.
        list.clear();
        listPool.release(list);
    }

}
