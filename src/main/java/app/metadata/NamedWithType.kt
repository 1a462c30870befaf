/*
 * Named element that also reports its returned type as a Typed.
 */
package app.metadata

public interface NamedWithType : NamedElement {
    public val returnType: Typed
}
