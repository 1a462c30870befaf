/*
 * Sealed base for clickable pointer-input nodes. It builds one inner pointer-input node whose
 * handler runs the subclass's handlePointerInput, and it forwards O0 and a1 straight to that node.
 * Subclasses call notifyPointerInputNode, which calls r0 on the inner node, and
 * handlePressInteraction to report presses.
 */
package androidx.compose.foundation

import e2.j0_2
import e2.s0_2
import e2.t0_2
import i2.h_2
import j2.j1_2
import j2.l_2

internal sealed class AbstractClickablePointerInputNode(
    protected var enabled: Boolean,
    protected var interactionSource: n0.m_2?,
    protected var onClick: () -> Unit,
    protected val interactionData: a_2.a_3,
) : l_2(), h_2, j2.h_2, j1_2 {

    private val canPress: () -> Boolean = { 
        C(androidx.compose.foundation.gestures.d_2.g()) || k0.m_2.c(this)
    }

    /**
     * This is created once, when the node is constructed. The lambda defers to handlePointerInput,
     * so subclasses supply the gesture logic without holding the inner node themselves.
     */
    private val pointerInputNode: t0_2 = d2(s0_2.a { handlePointerInput() })

    override fun O0() {
        pointerInputNode.O0()
    }

    override fun a1(pointerEvent: e2.p_2, pass: e2.r_2, bounds: Long) {
        pointerInputNode.a1(pointerEvent, pass, bounds)
    }

    protected fun notifyPointerInputNode() {
        pointerInputNode.r0()
    }

    // Only reported when an interaction source is present
    protected suspend fun l0.r_2.handlePressInteraction(offset: Long) {
        interactionSource?.let { e_2.a(this, offset, it, interactionData, canPress) }
    }

    protected abstract suspend fun j0_2.handlePointerInput()
}
