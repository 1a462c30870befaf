/*
 * Class member with a type plus lateinit and const flags.
 */
package app.metadata

public interface PropertyLike : ClassMember {
    public val type: Typed

    public val isLateInit: Boolean

    public val isConst: Boolean
}
