/*
 * Mutable settings holder whose public fields default to two concurrent, enabled, level 0 and FULL
 * mode. setLevel returns the same instance so calls can be chained.
 */
package unnamed;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogAdapter;

public final class CacheConfig {
    public int         maxConcurrent = 2;
    public boolean     enabled       = true;
    public int         level         = 0;
    public CacheMode   mode          = CacheMode.FULL;

    /**
     * Stays null until getStrategy first runs, unless it is assigned directly.
     */
    public LogAdapter strategy;

    public CacheConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    public LogAdapter getStrategy() {
        // A null strategy is replaced on first read by an AndroidLogAdapter, which is then kept.
        if (strategy == null) {
            strategy = new AndroidLogAdapter();
        }
        return strategy;
    }


    public int getMaxConcurrent() {
        return maxConcurrent;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CacheMode getMode() {
        return mode;
    }
}
