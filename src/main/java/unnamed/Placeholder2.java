/*
 * An empty class with only its default constructor.
 */
package unnamed;

public class Placeholder2 {
}
