/*
 * Immutable holder for one BaseCommand, set in the constructor and read by getter.
 */
package unnamed;

public class CommandHolder {
    private final BaseCommand command;

    public CommandHolder(BaseCommand command) {
        this.command = command;
    }

    public BaseCommand getCommand() {
        return command;
    }
}
