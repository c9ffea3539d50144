/*
 * Maps algorithm names to format-preserving cipher classes and builds a fresh instance per lookup;
 * callers call init before encrypt.
 */
package unnamed;

import com.cytalia.securedatamobile.sdw.VPException;

import java.security.Key;
import java.util.HashMap;

public abstract class FpeAlgorithm {
    static HashMap<String, Class<? extends FpeAlgorithm>> algorithms = new HashMap<String, Class<? extends FpeAlgorithm>>();

    static {
        algorithms.put("FFX",AesFfxAlgorithm.class);
    }

    /**
     * Unknown names fail with VPException; otherwise a new instance comes from the class's
     * no-argument constructor, so each caller gets its own cipher state.
     */
    public static FpeAlgorithm getAlgorithm(String name) throws VPException {
        Class<? extends FpeAlgorithm> clazz = algorithms.get(name);
        if (clazz == null) throw new VPException("No such algorithm: " + name);
        try {
            return clazz.newInstance();
        } catch (InstantiationException e) {
            throw new VPException("Incorrectly defined algorithm " + name,e);
        } catch (IllegalAccessException e) {
            throw new VPException("Incorrectly scoped algorithm " + name,e);
        }

    }

    public abstract void init(int mode, Key key) throws VPException;
    public abstract RadixNumber encrypt(RadixNumber number, byte[] tweak) throws VPException;
}
