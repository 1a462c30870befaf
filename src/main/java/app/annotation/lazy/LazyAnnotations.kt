package app.annotation.lazy

import app.annotation.descriptor.AnnotationDescriptor
import app.annotation.descriptor.Annotations
import app.annotation.resolve.AnnotationResolver
import app.builtins.BuiltinNames
import app.metadata.AnnotatedOwner
import app.metadata.AnnotationEntry
import app.name.FqName
import app.sequence.filterNotNull
import app.sequence.map
import app.sequence.plus

/**
 * Implementation of [Annotations] that resolves the descriptors of an [AnnotatedOwner]'s annotations
 * on demand and memoizes them per annotation.
 * It uses [AnnotationResolver.resolveAnnotation] for each annotation of the owner.
 */
class LazyAnnotations(
        private val c: LazyContext,
        private val annotationOwner: AnnotatedOwner,
        private val fromJava: Boolean = false
) : Annotations {

    /**
     * A repeatable owner with no entries still counts as non-empty, since the iterator may append
     * the repeatable annotation.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty() && !annotationOwner.isRepeatable

    /**
     * All annotations from the given [AnnotatedOwner]
     * mapped to [AnnotationDescriptor]s,
     * plus the one found by [AnnotationResolver.findAnnotationByName] for [BuiltinNames.FqNames.repeatable],
     * with the missing ones dropped
     */
    override fun iterator(): Iterator<AnnotationDescriptor> {
        // Each entry is resolved at most once through the memoized function. Entries that resolve
        // to null, and a missing repeatable annotation, are dropped.
        return annotationOwner.annotations.asSequence()
                .map(annotations)
                .plus(AnnotationResolver.findAnnotationByName(BuiltinNames.FqNames.repeatable, annotationOwner, c))
                .filterNotNull()
                .iterator()
    }

    /**
     * Prefers the owner's own entry. If there is none, or it resolves to null, it falls back to a
     * lookup by name.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
            annotationOwner.findAnnotation(fqName)
                    ?.let { annotations.invoke(it) }
                    ?: AnnotationResolver.findAnnotationByName(fqName, annotationOwner, c)

    /**
     * Memoized per AnnotationEntry, so iterator and findAnnotation share one descriptor per entry.
     * fromJava is passed to every resolve.
     */
    private val annotations = c.components().storageManager().createMemoizedFunction { annotation: AnnotationEntry ->
        AnnotationResolver.resolveAnnotation(
                annotation,
                c,
                fromJava
        )
    }
}
