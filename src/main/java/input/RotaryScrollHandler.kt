package input

import androidx.compose.ui.node.DelegatableNode

/**
 * Interface for UI components that can handle rotary scroll events.
 */
interface RotaryScrollHandler : DelegatableNode {

    /**
     * Handles a rotary scroll event.
     *
     * @param event The rotary scroll event containing information about the scroll action
     */
    fun onRotaryScroll(event: RotaryScrollEvent): Boolean
    /**
     * Takes the same event as onRotaryScroll and returns a Boolean as well.
     */
    fun onRotaryScrollFallback(event: RotaryScrollEvent): Boolean
}
