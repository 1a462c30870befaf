package app.metadata

import names.FqName

/**
 * Typed extends this, so every type gets the same name lookup.
 */
public interface AnnotatedElement : AnnotatedOwner {
    // First annotation whose class id resolves to the given name.
    override fun findAnnotation(fqName: FqName): ClassLike? =
        annotations.firstOrNull { it.classId?.asSingleFqName() == fqName }
}
