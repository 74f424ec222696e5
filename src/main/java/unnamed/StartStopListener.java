/*
 * Declares a pair of start and stop callbacks with no arguments.
 */
package unnamed;

public interface StartStopListener {

  void onStart();

  void onStop();
}
