/*
 * Type with a raw flag and optional outer type, both read by isRawClassifierType.
 */
package app.metadata

public interface ClassifierType : Typed {
    public val isRawType: Boolean

    public val outerType: Typed?
}
