/*
 * Declares a single yes-or-no check over a text and an index range.
 */
package unnamed;

public interface CharacterFilter {

    boolean accept(CharSequence text, int start, int end);

}
