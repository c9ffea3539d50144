package unnamed;

/**
 * Marks a row model of the setup screens' recycler lists (header, footer, summary rows, order
 * cards). Adapters tell the rows apart by their class; every row model is also Parcelable, so a
 * list of them travels in a Parcel.
 */
public interface SetupItemModel {
}
