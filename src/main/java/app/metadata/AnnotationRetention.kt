/*
 * Two retention levels, SOURCE and BINARY, held by ClassDescriptor's source.
 */
package app.metadata

public enum class AnnotationRetention { SOURCE, BINARY }
