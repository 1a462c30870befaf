/*
 * Member with type parameters and an ordered list of value parameters.
 */
package app.metadata

public interface FunctionLike : ClassMember, TypeParameterOwner {
    public val valueParameters: List<ValueParameterDescriptor>
}
