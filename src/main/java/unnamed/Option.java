package unnamed;

/**
 * Key of one camera configuration value: its id, such as "camerax.core.imageInput.inputFormat",
 * and the class of its value. Two options are equal when their ids are.
 */
public abstract class Option<T> {

    private final String id;
    private final Class<?> valueClass;

    protected Option(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public String getId() {
        return id;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && id.equals(((Option<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
