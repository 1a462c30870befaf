/*
 * Type that wraps another type, which is exposed as baseType.
 */
package app.metadata

public interface TypeWrapper : Typed {
    public val baseType: Typed
}
