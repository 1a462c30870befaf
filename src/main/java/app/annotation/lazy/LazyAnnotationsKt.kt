package app.annotation.lazy

import app.annotation.descriptor.Annotations
import app.metadata.AnnotatedOwner

/**
 * Creates a [LazyAnnotations] instance
 * for the given owner in this context
 */
fun LazyContext.createLazyAnnotations(annotationsOwner: AnnotatedOwner): Annotations = LazyAnnotations(this, annotationsOwner)
