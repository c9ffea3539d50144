/*
 * Text model with public heading, subheading and spannable fields; the constructors set the
 * heading and optionally the subheading, and leave spannableText null.
 */
package unnamed;

import android.text.Spannable;

public class HeadingText {
    public String heading;
    public String subheading;

    public Spannable spannableText;

    public HeadingText(){

    }

    public HeadingText(String heading) {
        this.heading = heading;
    }

    public HeadingText(String heading, String subheading){
        this.heading = heading;
        this.subheading = subheading;
    }
}
