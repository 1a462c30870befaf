/*
 * Type with ordered type arguments, an optional classifier, names and nullability.
 */
package app.metadata

public interface ParameterizedType : Typed {
    public val arguments: List<Typed>

    public val classifier: Classifier?

    public val className: String

    public val qualifiedName: String

    public val isNullable: Boolean
}
