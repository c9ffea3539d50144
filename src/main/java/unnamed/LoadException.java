/*
 * Checked exception for a failed load, with or without a wrapped cause.
 */
package unnamed;

public class LoadException extends Exception {

    LoadException() {
        super();
    }

    LoadException(Throwable e) {
        super(e);
    }

}
