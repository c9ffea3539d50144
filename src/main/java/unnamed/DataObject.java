package unnamed;

/**
 * A record of one of the local tables, as a dao's readRow builds it from the current cursor row.
 * Each table's record class extends this and carries its own columns.
 */
public abstract class DataObject {
}
