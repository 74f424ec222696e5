/*
 * Simple holder of a last request time. It is built either directly or through the nested builder,
 * whose public fields are set before build() passes them to the constructor.
 */
package unnamed;

public class BusinessCard {
    public long lastRequestTime;

    public static BusinessCardBuilder builder() {
        return new BusinessCardBuilder();
    }

    public BusinessCard(int numOfRequestIn5Min, long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }


    /**
     * The builder's fields start at zero, so calling build() without setting them gives a card
     * whose lastRequestTime is 0.
     */
    public static class BusinessCardBuilder {
        public  int numOfRequestIn5Min;
        public  long lastRequestTime;

        public BusinessCardBuilder() {

        }

        public  BusinessCard build() {
            return new BusinessCard(numOfRequestIn5Min,  lastRequestTime);
        }

        @Override
        public String toString() {
            // Debug text listing both builder fields; for example, a count of 3 and a time of 1000
            // give "...(numOfRequestIn5Min=3, lastRequestTime=1000)".
            return "BussinessCard.BussinessCardBuilder(numOfRequestIn5Min=" + this.numOfRequestIn5Min + ", lastRequestTime=" + this.lastRequestTime + ")";
        }
    }

}
