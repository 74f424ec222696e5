/*
 * Interface that takes AnalyticsEvent values through send, plus a close method.
 */
package unnamed;

public interface StreamHandler {
  void send(AnalyticsEvent analyticsEvent);
  void close();
}
