/*
 * Declaration descriptor that carries a Name, unlike plain NamedElement.
 */
package app.metadata

import names.Name

public interface NamedDeclaration : DeclarationDescriptor {
    public val name: Name
}
