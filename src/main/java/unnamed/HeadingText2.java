/*
 * Mutable heading and subheading pair with an optional styled Spannable heading; the no-argument
 * constructor leaves all three null.
 */
package unnamed;

import android.text.Spannable;

public class HeadingText2 {

    public HeadingText2() {

    }

    public HeadingText2(String heading, String subHeading) {
        this.heading = heading;
        this.subHeading = subHeading;
    }

    public String heading;
    public String subHeading;
    public Spannable headingSpannable;

}
