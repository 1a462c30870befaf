/*
 * Declaration that exposes an ordered list of its type parameters.
 */
package app.metadata

public interface TypeParameterOwner : DeclarationDescriptor {
    public val typeParameters: List<TypeParameter>
}
