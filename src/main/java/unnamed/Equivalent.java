package unnamed;

/**
 * A model whose equality other models ask about before comparing fields, so that equals stays
 * symmetric between a class and its subclasses.
 */
public interface Equivalent {

    boolean canEqual(Object other);
}
