/*
 * A Runnable that also declares execute(), so implementers supply both.
 */
package unnamed;

public interface Task2 extends Runnable {
    void execute();
}
