/*
 * Builds ItemsProvider instances that hand out a fixed, read-only list of CaptureConfigProvider
 * stages. Every factory method goes through FixedStageList, which rejects a null or empty list and
 * copies its input, so a provider's stages never change after it is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Factory methods for immutable lists of capture stages.
 */
public final class CaptureStages
{
    public static ItemsProvider createDefault()
    {
        return ofStages(new CaptureConfigProvider.DefaultCaptureConfig());
    }

    static ItemsProvider ofStages(CaptureConfigProvider ...stages)
    {
        return new FixedStageList(Arrays.asList(stages));
    }

    public static ItemsProvider fromList(List<CaptureConfigProvider> stageList)
    {
        return new FixedStageList(stageList);
    }

    static final class FixedStageList implements ItemsProvider
    {
        final List<CaptureConfigProvider> stages;

        FixedStageList(List<CaptureConfigProvider> stageList)
        {
            // Calling ofStages with no arguments reaches here with an empty list and throws.
            if (stageList == null || stageList.isEmpty())
            {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying first means later changes to the caller's list or varargs array do not show
            // through, and the unmodifiable wrapper makes any change through getItems throw
            // UnsupportedOperationException.
            stages = Collections.unmodifiableList(new ArrayList<CaptureConfigProvider>(stageList));
        }

        @Override
        public List<CaptureConfigProvider> getItems()
        {
            return stages;
        }
    }
}
