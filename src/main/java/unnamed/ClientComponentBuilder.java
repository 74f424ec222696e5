/*
 * Its constructor takes two arguments and keeps neither; the class holds no state.
 */
package unnamed;

public final class ClientComponentBuilder {
  public ClientComponentBuilder(
      sm0 clientModule,
      tm0 sequenceBuilderModule) {}
}
