/*
 * Holds a rule weight and calorie counts by item variant id; a null variant or unmapped id yields
 * null.
 */
package app.menu.rules

class CalorieRule : OptionChoiceBase() {
    var ruleWeight: Float? = null

    var caloriesMapping: Map<Long, Int?> = mapOf()

    fun caloriesFor(itemVariant: ItemVariant?): Int? =
        caloriesMapping[itemVariant?.id]
}
