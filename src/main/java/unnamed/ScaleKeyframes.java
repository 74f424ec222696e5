package unnamed;

import java.util.List;

public class ScaleKeyframes extends sj<vm, vm> {
  public ScaleKeyframes(List<sm<vm>> keyframes) {
    super(keyframes);
  }

  public ScaleKeyframes() {
    // The no-argument form passes vm(1, 1) to the single-value constructor.
    this(new vm(1, 1));
  }

  public ScaleKeyframes(vm value) {
    super(value);
  }

  @Override public ei<vm, vm> a() {
    return new oi(a);
  }
}
