/*
 * Three modes: enable with a specific serializer, enable with a reference, or disable.
 */
package unnamed;

public enum ReferenceMode {
    ENABLE_WITH_SPECIFIC_SERIALIZER,

    ENABLE_WITH_REFERENCE,

    DISABLE;
}
