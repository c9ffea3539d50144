/*
 * Returns a uniform int from 0 to 99. From API 21 on it uses the per-thread ThreadLocalRandom; on
 * older releases it falls back to one shared Random.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {
    public static final Random sharedRandom = new Random();

    public static int randomPercent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return threadLocalRandomPercent();
        }
        return sharedRandomPercent();
    }

    /**
     * Only reached when SDK_INT is at least 21, which matches the target API.
     */
    @TargetApi(value = 21)
    public static int threadLocalRandomPercent() {
        return ThreadLocalRandom.current().nextInt(100);
    }

    public static int sharedRandomPercent() {
        return sharedRandom.nextInt(100);
    }
}
