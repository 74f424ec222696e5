/*
 * Mutable record of a last-seen time and an occurrence count, with a reset and an increment, plus
 * a hand-written builder whose public fields build copies into a new instance.
 */
package unnamed;

public class UnhandledErrorOccurrence {
    public long lastTime;
    public int count;

    public UnhandledErrorOccurrence(long lastTime, int count) {
        this.lastTime = lastTime;
        this.count = count;
    }

    /**
     * @return the lastTime
     */
    public long getLastTime() {
        return lastTime;
    }

    /**
     * @param lastTime the lastTime to set
     */
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }


    /**
     * set counter to zero
     */
    public void resetCount() {
        this.count = 0;
    }

    /**
     * Increment the counter;
     */
    public void incrementCount() {
        // count is an int, so incrementing past Integer.MAX_VALUE wraps to a negative number.
        this.count++;
    }

    public static UnhandledErrorOccurrenceBuilder builder() {
        return new UnhandledErrorOccurrenceBuilder();
    }

    public static class UnhandledErrorOccurrenceBuilder {
        public long lastTime;
        public int count;

        /**
         * Unset builder fields keep Java's default of 0, so builder().build() gives lastTime 0 and
         * count 0.
         */
        public UnhandledErrorOccurrence build() {
            return new UnhandledErrorOccurrence(this.lastTime, this.count);
        }

        @Override
        public String toString() {
            return "UnhandledErrorOccurrence.UnhandledErrorOccurrenceBuilder(lastTime=" + this.lastTime + ", count=" + this.count + ")";
        }
    }
}
