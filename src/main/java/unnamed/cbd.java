package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Text view of a React Native screen. The visual editor marks it with its own background colour.
 */
public class cbd extends TextView {

    public cbd(Context context) {
        super(context);
    }
}
