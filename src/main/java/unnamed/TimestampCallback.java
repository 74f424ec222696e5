package unnamed;

/** Receives a timestamp. */
public interface TimestampCallback {
  /** Called with a timestamp. */
  void onTimestamp(long timestamp);
}
