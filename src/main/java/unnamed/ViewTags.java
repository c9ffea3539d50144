package unnamed;

/**
 * Keys of the tags that the voice assistant's screens set on their views (View.setTag(int,
 * Object) takes a resource id as key): each entry is the identifier aapt gives that id in {@link R}.
 */
public final class ViewTags {
    private ViewTags() {
    }

    public static final int subMenuActionKey = R.id.subMenuActionKey;
}
