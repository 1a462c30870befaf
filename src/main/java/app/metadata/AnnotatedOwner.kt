/*
 * Contract for declarations with annotations, a repeatable flag and name lookup.
 */
package app.metadata

import names.FqName

public interface AnnotatedOwner : DeclarationDescriptor {
    public val annotations: Collection<ClassLike>

    public val isRepeatable: Boolean

    public fun findAnnotation(fqName: FqName): ClassLike?
}
