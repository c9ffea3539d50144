package unnamed;

import android.os.Build;

import java.util.List;

public class LowResSizeSelector extends SizeSelector {

	@Override
	public int selectIndex(List<Size2> sizes, int width, int height) {
		float displayAspectRatio = width > height ? (float) width / height : (float) height / width;
		
		int preferableIndex = -1;
		// As in the high-res selector, the first candidate needs an aspect difference below 1.1.
		float bestAspectDiff = 1.0f;
		int bestArea = 0;
		
	    for (int i = 0; i < sizes.size(); i++) {
	        int bigger = Math.max(sizes.get(i).width, sizes.get(i).height);
	        int smaller = Math.min(sizes.get(i).width, sizes.get(i).height);
	        
	        // This size is returned at once, ahead of any better match later in the list.
	        if (Build.MODEL.equals("S1000") && bigger == 640 && smaller == 480) {
	        	// fixed 640x480 size on this device model
	        	return i;
	        }
	        
	        float aspectDiff = Math.abs(displayAspectRatio - (float) (bigger)/smaller);
			int area = sizes.get(i).width * sizes.get(i).height;
	        // Each side is capped on its own. For example, 1280x768 is excluded because 768 > 720.
	        if (bigger <= 1280 && smaller <= 720) // exclude sizes above 1280x720
	        {
				if (aspectDiff + 0.3 < bestAspectDiff // much better aspect ratio
				    || (aspectDiff < bestAspectDiff + 0.1 && area > bestArea)) { // similar aspect ratio, larger area
				    // sizes excluded on specific device models
				    if (Build.MODEL.equals("XT890") && bigger == 1024)
					{ 
			            continue;
					}
					if (Build.MODEL.equals("HTC Desire") && bigger == 1280)
					{
			            continue;
					}
					preferableIndex = i;
					bestAspectDiff = aspectDiff;
					bestArea = area;
				}
	        }
		}
	    // Index 0 is the fallback, so the result is never negative.
	    if (preferableIndex < 0)
	    	preferableIndex = 0; // nothing qualifies for a preferable frame - return first one
		
		return preferableIndex;
	}
}
