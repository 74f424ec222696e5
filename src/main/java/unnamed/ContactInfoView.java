package unnamed;

/**
 * The connections tab host (FragMainConnection).
 */
public interface ContactInfoView extends BaseCallback {
}
