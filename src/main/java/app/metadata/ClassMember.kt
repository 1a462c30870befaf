/*
 * Modifiable, annotated, named declaration that belongs to a containing ClassDescriptor.
 */
package app.metadata

public interface ClassMember : Modifiable, AnnotatedOwner, NamedDeclaration {
    public val containingClass: ClassDescriptor
}
