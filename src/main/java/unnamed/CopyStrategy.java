package unnamed;

/**
 * The image picker's storage strategy that keeps picked images as they are: the file is copied
 * with its original bytes instead of being scaled down and re-encoded (see ImageFileManager).
 */
public class CopyStrategy {
}
