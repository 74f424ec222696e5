package unnamed;
import dagger.internal.Factory;

public final class ObservableFactory<V extends Item2> implements Factory<Item2Presenter<V>> {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static <V extends Item2> Item2Presenter<V> newInstance(
      DataManager2 dataManager, SchedulerProvider schedulerProvider, DisposableContainer disposables) {
    return new Item2Presenter<>(dataManager, schedulerProvider, disposables);
  }
}
