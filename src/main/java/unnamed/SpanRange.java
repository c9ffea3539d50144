package unnamed;

/**
 * An immutable pair of values, used for the start and end offsets of a text span. The first value
 * reads as left or start, the second as right or end.
 */
public final class SpanRange<L, R> {

    private final L left;
    private final R right;

    private SpanRange(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> SpanRange<L, R> of(L left, R right) {
        return new SpanRange<>(left, right);
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    public L getStart() {
        return left;
    }

    public R getEnd() {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanRange)) {
            return false;
        }
        SpanRange<?, ?> that = (SpanRange<?, ?>) other;
        return (left == null ? that.left == null : left.equals(that.left))
                && (right == null ? that.right == null : right.equals(that.right));
    }

    @Override
    public int hashCode() {
        return (left == null ? 0 : left.hashCode()) ^ (right == null ? 0 : right.hashCode());
    }

    @Override
    public String toString() {
        return "(" + left + "," + right + ")";
    }
}
