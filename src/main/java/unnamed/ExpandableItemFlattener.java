/*
 * Turns a list of expandables into one flat list for an adapter, wrapping each parent and placing
 * its children straight after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableItemFlattener
{
    public static List<Object> flattenExpandables( List<? extends Expandable> expandables )
    {
        List<Object> flattenedList = new ArrayList<>(  );
        for (int i = 0, N = expandables.size(); i < N; i++) {
            Expandable expandable = expandables.get( i );
            ExpandableWrapper wrapper = new ExpandableWrapper( expandable );
            flattenedList.add( wrapper );
            if( wrapper.hasChildren() ) {
                // Parents with children start expanded. Example: [A with a1 and a2, B without
                // children] becomes [wrapper A, a1, a2, wrapper B].
                wrapper.setExpanded( true );
                for ( int f = 0, J = wrapper.getChildren().size(); f < J; f++ ) {
                    flattenedList.add( wrapper.getChildren().get( f ) );
                }
            }
        }
        return flattenedList;
    }
}
