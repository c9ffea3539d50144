package unnamed;

/**
 * av passes RE and valueIfMissing on to b.
 */
public interface ju<T>  extends ik {
    ho.a<String> RE =
            ho.a.b("camerax.core.target.name", String.class);

    ho.a<Class<?>> RF =
            ho.a.b("camerax.core.target.class", Class.class);

    default String av(String valueIfMissing) {
        return b(RE, valueIfMissing);
    }
}
