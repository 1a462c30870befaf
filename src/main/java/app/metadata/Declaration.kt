/*
 * Named element with a simple name and a non-null class id.
 */
package app.metadata

import names.ClassId
import names.Name

public interface Declaration : NamedElement {
    public val simpleName: Name

    public val classIdOf: ClassId
}
