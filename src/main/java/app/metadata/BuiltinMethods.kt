package app.metadata

// equals(Object), hashCode() or toString() declared in a class flagged isData.
public fun ClassMember.isAnyMethodOverride(): Boolean =
    containingClass.isData && this is FunctionBase && isAnyMethod()

private fun FunctionBase.isAnyMethod(): Boolean {
    // Matches on name and parameter shape only; the return type is never checked. For example,
    // hashCode() passes but toString(x) fails.
    return when (name.asString()) {
        "equals" -> hasObjectParameter()
        "toString", "hashCode" -> parameters.isEmpty()
        else -> false
    }
}

// True when the only parameter is of type java.lang.Object.
private fun FunctionBase.hasObjectParameter(): Boolean {
    val type = parameters.singleOrNull()?.type as? ParameterizedType ?: return false
    val classifier = type.classifier
    return classifier is ClassDescriptor && classifier.fqName?.asString() == "java.lang.Object"
}
