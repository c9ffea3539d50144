package unnamed;

/**
 * A simple object pool that allows for reuse of object instances.
 *
 * @param <T>
 *            type for the element instances.
 */
public class Recycler<T> {

    /**
     * Factory used to create new instances to put into the pool when needed.
     *
     * @param <T>
     *            type for the created instances.
     */
    public interface ItemFactory<T> {

        T create();
    }

    /**
     * Wrappers are list nodes that move between the two queues, so steady use of the pool
     * allocates no new nodes.
     */
    public static class Wrapper<T> {
        public T item;
        public Wrapper<T> next;

        @Override
        public String toString() {
            // Follows next through the whole chain, so the text grows with the length of the list.
            return "RecyclerWrapper{" +
                    "item=" + item +
                    ", next=" + next +
                    '}';
        }
    }

    public static class Queue2<T> {
        public Wrapper<T> head;

        /**
         * Never returns null: an empty list yields a fresh wrapper whose item is null.
         */
        public Wrapper<T> poll() {
            if (head == null) {
                return new Wrapper<>();
            }

            // Pop the head of the list.
            final Wrapper<T> ret = head;
            // The popped node keeps its old next link until push overwrites it.
            head = ret.next;
            return ret;
        }

        public void push(final Wrapper<T> v) {
            // Push to head
            v.next = head;
            head = v;
        }

        @Override
        public String toString() {
            return "RecyclerWrapperQueue{" +
                    "pool=" + head +
                    '}';
        }
    }

    /**
     * inPool holds wrappers of handed-out items; outPool holds wrappers of items ready for reuse.
     */
    public final Queue2<T> inPool = new Queue2<>();
    public final Queue2<T> outPool = new Queue2<>();

    /**
     * Obtain a pooled instance, or if needed to create a new instance, use the passed in {@code factory}.
     * The instance obtained will not be present in the pool.
     *
     * @param factory
     *            factory to create new instances when needed.
     * @return instance obtained.
     */
    public synchronized T obtain(final ItemFactory<T> factory) {
        final Wrapper<T> wrapper = outPool.poll();

        T obj = wrapper.item;
        // A null item means the wrapper came fresh from poll, so a new instance is created and
        // kept in it.
        if (obj == null) {
            obj = factory.create();
            wrapper.item = obj;
        }

        // Parks the node so that recycle can reuse it without allocating.
        inPool.push(wrapper);
        return obj;
    }

    /**
     * Return an instance into the pool.
     *
     * @param el
     *            instance to add to the pool.
     */
    public synchronized void recycle(final T el) {
        final Wrapper<T> wrapper = inPool.poll();

        // Any item the reused wrapper still holds is overwritten, whichever instance that was.
        wrapper.item = el;
        outPool.push(wrapper);
    }

    @Override
    public String toString() {
        return "Recycler{" +
                "in=" + inPool +
                ", out=" + outPool +
                '}';
    }
}
