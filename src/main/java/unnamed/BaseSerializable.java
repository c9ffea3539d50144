/*
 * Empty Serializable base with a public no-argument constructor.
 */
package unnamed;

import java.io.Serializable;

public class BaseSerializable implements Serializable {

    public BaseSerializable() {

    }
}
