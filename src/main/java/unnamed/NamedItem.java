/*
 * Holds a name that is set once in the constructor and cannot be reassigned.
 */
package unnamed;

public class NamedItem {

  public final String name;

  public NamedItem(String name) {
    this.name = name;
  }
}
