/*
 * Named element that also exposes an ordered list of parent elements.
 */
package app.metadata

public interface Container : NamedElement {
    public val parents: List<NamedElement>
}
