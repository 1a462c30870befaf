package app.metadata

// True for a classifier type that has an outer type and is not raw.
public val Typed?.isRawClassifierType: Boolean
    get() = (this as? ClassifierType)?.run { outerType != null && !isRawType } == true
