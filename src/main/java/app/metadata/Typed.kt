/*
 * Marker for types; being an AnnotatedElement, each gets findAnnotation by name.
 */
package app.metadata

public interface Typed : AnnotatedElement
