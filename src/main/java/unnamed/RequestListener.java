package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Listener notified when a load fails or when a loaded resource is ready.
 *
 * @param <R> The type of resource that will be loaded.
 */
public interface RequestListener<R> {

  /**
   * Called when a load fails.
   *
   * @param e The exception that occurred.
   * @param model The model we were loading.
   * @param target The {@link Target} we were loading the resource into.
   * @param isFirstResource Whether this is the first resource of the load.
   */
  boolean onLoadFailed(
          GlideException e,
          Object model,
          Target<R> target,
          boolean isFirstResource);

  /**
   * Called when a resource has been loaded.
   *
   * @param resource The loaded resource.
   * @param model The model used to load the resource.
   * @param target The {@link Target} that will be given the resource.
   * @param dataSource The {@link DataSource} that the resource was loaded from.
   * @param isFirstResource Whether this is the first resource of the load.
   */
  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      DataSource dataSource,
      boolean isFirstResource);
}
