package app.builtins

import lo.b_2

object BuiltInClassIds {
  // Class ids of the number types together with String, Boolean and Enum
  private val classIdSet: Set<b_2> =
      (PrimitiveType.NUMBER_TYPES.map { BuiltInNames.getPrimitiveFqName(it) } +
          BuiltInNames.FqNames.string.l() +
          BuiltInNames.FqNames._boolean.l() +
          BuiltInNames.FqNames._enum.l())
          .mapTo(LinkedHashSet()) { b_2.m(it) }

  /**
   * Both getters return this same set in insertion order: number types first, then String, Boolean
   * and Enum.
   */
  fun getClassIds(): Set<b_2> = classIdSet

  fun getAllClassIds(): Set<b_2> = classIdSet
}
