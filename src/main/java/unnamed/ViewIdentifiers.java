package unnamed;

import android.view.View;

/**
 * Builds the {@link ViewIdentifier} of a view: its id's entry name (or the numeric id when it has
 * none), and its class name.
 */
public final class ViewIdentifiers {

    private ViewIdentifiers() {
    }

    public static ViewIdentifier of(View view) {
        final String identifier = ResourceNames.resolveViewName(view, String.valueOf(view.getId()));
        final String name = view.getClass().getSimpleName();
        return new ViewIdentifier() {
            @Override
            public String getIdentifier() {
                return identifier;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }
}
