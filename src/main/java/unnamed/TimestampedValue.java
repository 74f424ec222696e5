/*
 * Pairs a value with a java.sql.Timestamp built from epoch milliseconds.
 */
package unnamed;

import java.sql.Timestamp;

public class TimestampedValue<T> {
  public Timestamp timestamp;
  public T value;

  public TimestampedValue(Long timestamp, T value) {
    // A null Long throws NullPointerException here when it is unboxed.
    this.timestamp = new Timestamp(timestamp);
    this.value = value;
  }

  public T getValue() {
    return value;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }
}
