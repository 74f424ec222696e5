/*
 * Three visibility levels, each mapped by getString to a fixed display label.
 */
package unnamed;

public enum  Visibility2 {
    NONE,
    FOLLOWERS,
    PUBLIC;

    public static String getString(Visibility2 visibility) {
      String value;
        // PUBLIC shares the default branch, and a null argument throws NullPointerException at the
        // switch.
        switch (visibility) {
          case NONE:
            value ="هیچ کس";
            break;
          case FOLLOWERS:
           value = "همراهان";
            break;
          default:
          case PUBLIC:
            value = "عمومی";
            break;
        }
        return value;
    }
}
