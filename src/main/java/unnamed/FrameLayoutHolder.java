/*
 * Narrows AnnotationViewBinder to FrameLayout views and always passes null to its constructor;
 * release and the nested callback interface add no behaviour.
 */
package unnamed;

import android.widget.FrameLayout;

public class FrameLayoutHolder<T, V extends FrameLayout> extends AnnotationViewBinder<T, V> {

  protected FrameLayoutHolder() {
    super(null);
  }

  @Override
  public void release() {
    super.release();
  }

  public interface HolderCallback<T extends FrameLayoutHolder<?, ? extends FrameLayout>> {
  }
}
