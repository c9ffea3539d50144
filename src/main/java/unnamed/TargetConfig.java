/*
 * Declares two option keys, a target name typed String and a target class typed Class, each made
 * by ho.a.b from its key string.
 */
package unnamed;

/**
 * getTargetName passes OPTION_TARGET_NAME and valueIfMissing on to b.
 */
public interface TargetConfig<T>  extends ik {
    ho.a<String> OPTION_TARGET_NAME =
            ho.a.b("camerax.core.target.name", String.class);

    ho.a<Class<?>> OPTION_TARGET_CLASS =
            ho.a.b("camerax.core.target.class", Class.class);

    default String getTargetName(String valueIfMissing) {
        return b(OPTION_TARGET_NAME, valueIfMissing);
    }
}
