/*
 * Function member with a return type, ordered parameters and an optional dispatch receiver;
 * hasDispatchReceiver defaults to a null check.
 */
package app.metadata

public interface FunctionBase : ClassMember, TypeParameterOwner {
    public val returnType: Typed

    public val hasDispatchReceiver: Boolean
        get() = dispatchReceiver != null

    public val dispatchReceiver: NamedElement?

    public val parameters: List<ValueParameterDescriptor>
}
