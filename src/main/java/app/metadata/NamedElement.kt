/*
 * Minimal contract for any element that exposes a single Name.
 */
package app.metadata

import names.Name

public interface NamedElement {
    public val name: Name
}
