/*
 * Overrides i() to return one InvokeFunction for a FunctionClass of kind Function or
 * SuspendFunction, passing true only for suspend, and an empty list for any other kind.
 */
package reflect.scope

import locks.n_2
import mn.x_2
import vo.e_2

class FunctionClassConstructors(
        storageManager: n_2,
        containingClass: FunctionClass
) : e_2(storageManager, containingClass) {
    override fun i(): List<x_2> =
            when ((l() as FunctionClass).functionKind) {
                FunctionKind.Function -> listOf(InvokeFunction.create(l() as FunctionClass, false))
                FunctionKind.SuspendFunction -> listOf(InvokeFunction.create(l() as FunctionClass, true))
                else -> listOf()
            }
}
