/*
 * Annotated parameter with a name, a type and a default-value flag.
 */
package app.metadata

import names.Name

public interface ValueParameterDescriptor : AnnotatedOwner {
    public val name: Name

    public val type: Typed

    public val hasDefaultValue: Boolean
}
