package helpers

/**
 * The detail presenter's name for app.util.VariantCopier.
 */
typealias VariantCopier = app.util.VariantCopier
