package unnamed;

/**
 * Accumulates the sum and count of added float values.
 */
public class RunningAverage {

  /**
   * Sum of added values.
   */
  public float sum;

  /**
   * The number of added values.
   */
  public int count;

  /**
   * Adds a value to the running average.
   *
   * @param value the value to add.
   */
  public void add(float value) {
    sum += value;
    count++;
    // Halve sum and count before the count overflows; their ratio stays the same.
    if (count == Integer.MAX_VALUE) {
      sum /= 2.0f;
      // For example, a count of 2147483647 becomes 1073741823, because integer division drops the
      // remainder.
      count = count / 2;
    }
  }
}
