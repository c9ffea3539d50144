package unnamed;

/**
 * A unit of work handed to an activity (see BaseActivity.executeCommand), which runs it with
 * itself as the argument. Each command casts that argument to what it needs.
 */
public abstract class BaseCommand {

	public abstract void execute(Object param);
}
