package unnamed;

/**
 * Implementers expose their view reveal manager through this single accessor.
 */
public interface HasViewRevealManager {
  nh4 getViewRevealManager();
}
