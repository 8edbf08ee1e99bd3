/*
 * A binary min-heap of timeout nodes; each node records its own slot, so remove can find it
 * without a search.
 */
package unnamed;

/** A min-heap on timeoutAt in nodes[1..size]; slot 0 stays empty. */
public class TimeoutHeap {
    public int size;
    public TimeoutNode[] nodes = new TimeoutNode[8];

    /** Places the node in slot i, the last one, and moves it up to its place. */
    public void insertAt(int i, TimeoutNode node) {
        // The children of slot i are 2i and 2i+1, so its parent is i / 2.
        while (i > 1 && earlier(node, nodes[i / 2])) {
            put(i, nodes[i / 2]);
            i /= 2;
        }
        put(i, node);
    }

    public void remove(TimeoutNode node) {
        TimeoutNode last = nodes[size];
        nodes[size] = null;
        size--;
        if (last != node) {
            int i = node.index;
            while (2 * i <= size) {
                // Picks the earlier of the two children; 2i < size means a right child 2i+1
                // exists.
                int child = 2 * i < size && earlier(nodes[2 * i + 1], nodes[2 * i]) ? 2 * i + 1 : 2 * i;
                if (!earlier(nodes[child], last)) {
                    break;
                }
                put(i, nodes[child]);
                i = child;
            }
            // insertAt then moves last up when it is earlier than the parent of slot i, which can
            // happen when it came from another subtree.
            insertAt(i, last);
        }
        node.index = -1;
    }

    private void put(int i, TimeoutNode node) {
        nodes[i] = node;
        node.index = i;
    }

    // Compares by difference, which stays right when nanoTime wraps.
    private static boolean earlier(TimeoutNode a, TimeoutNode b) {
        // Example: a at Long.MAX_VALUE - 1 and b one tick later, wrapped to Long.MIN_VALUE, give a
        // - b = -2, so a counts as earlier.
        return a.timeoutAt - b.timeoutAt < 0;
    }
}
