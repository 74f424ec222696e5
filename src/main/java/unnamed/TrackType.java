package unnamed;

/**
 * The track type.
 */
public enum TrackType {
  /**
   * Constant order fixes the ordinals; reordering changes any stored or compared ordinal.
   */
  AUDIO,
  VIDEO,
  CLOSED_CAPTION,
  METADATA
}
