/*
 * Class reference with named arguments, held in annotations; findAnnotation matches on classId,
 * and a null classId never matches.
 */
package app.metadata

import names.ClassId

public interface ClassLike : DeclarationDescriptor {
    public val descriptor: ClassDescriptor

    public val arguments: Collection<NamedElement>

    public val classId: ClassId?

    public val isVararg: Boolean
        get() = false

    public val isDeprecated: Boolean
        get() = false
}
