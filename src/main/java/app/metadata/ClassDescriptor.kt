/*
 * Describes a class through collections of its members and nested declarations, plus flags for its
 * kind.
 */
package app.metadata

import names.FqName
import names.Name

public interface ClassDescriptor : Classifier, Modifiable, TypeParameterOwner {
    public val nestedNames: Collection<Name>

    public val source: AnnotationRetention

    public val companion: ClassDescriptor?

    public val functions: Collection<FunctionBase>

    public val properties: Collection<FunctionLike>

    public val enumEntries: Collection<PropertyLike>

    public val typeAliases: Collection<ValueHolder>

    public val nestedTypes: Collection<ParameterizedType>

    /**
     * Nullable; a null name never equals java.lang.Object in hasObjectParameter.
     */
    public val fqName: FqName?

    public val constructors: Collection<ParameterizedType>

    public val isValue: Boolean

    public val isInline: Boolean

    public val isSealed: Boolean

    public val isExpect: Boolean

    public val isFun: Boolean

    /**
     * When false, isAnyMethodOverride returns false for every member of this class.
     */
    public val isData: Boolean
}
