/*
 * Annotated package view with its qualified name and sub-packages; findFunctions takes a predicate
 * over names and returns ClassDescriptor values.
 */
package app.metadata

import kotlin.Function1 as Callback
import names.FqName
import names.Name

public interface PackageView : AnnotatedOwner, DeclarationDescriptor {
    public val fqName: FqName

    public val subPackages: Collection<PackageView>

    public fun findFunctions(nameFilter: Callback<Name, Boolean>): Collection<ClassDescriptor>
}
