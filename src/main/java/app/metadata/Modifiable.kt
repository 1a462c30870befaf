package app.metadata

import modifiers.Visibility

/**
 * Declaration exposing its visibility and its abstract, open and final flags.
 */
public interface Modifiable : DeclarationDescriptor {
    public val visibility: Visibility

    public val isAbstract: Boolean

    public val isOpen: Boolean

    public val isFinal: Boolean
}
