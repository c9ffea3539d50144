/*
 * A plain View whose background is set to one of five fixed colours, chosen by index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ColorView extends View {

    Paint paint = new Paint();

    public ColorView(Context cxt){
        super(cxt);
     }

    /**
     * Indexes 0 to 4 give red, green, blue, yellow and white. Any other index leaves the
     * background as it was, though invalidate still runs.
     */
    public void setColorByIndex(int index)
    {
        if(index==0)
        {
            this.setBackgroundColor(Color.RED);
        }

        if(index==1)
        {
            this.setBackgroundColor(Color.GREEN);
        }

        else if(index==2)
        {
            this.setBackgroundColor(Color.BLUE);
        }
        else if(index==3)
        {
            this.setBackgroundColor(Color.YELLOW);
        }
        else if(index == 4){
            this.setBackgroundColor(Color.WHITE);
        }

        invalidate();
    }

}
