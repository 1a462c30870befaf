/*
 * Class member holding a typed value, with a flag for vararg.
 */
package app.metadata

public interface ValueHolder : ClassMember {
    public val type: Typed

    public val isVararg: Boolean
}
