package app.menu.rules

/**
 * The customisable part of a food item: its option groups, its rules (how many items tagged with
 * a rule may or must be chosen, and what to say otherwise) and its pricing rules.
 */
class CustomerOptionModel {
    var options: List<MenuOption> = emptyList()
    var rules: List<RuleMessageDraft> = emptyList()
    var pricingRules: List<ItemOverride> = emptyList()

    /** The detail interactor's name for [options]. */
    val menuOptions: List<MenuOption>
        get() = options

    /** The detail interactor's name for [rules]. */
    val messages: List<RuleMessageDraft>
        get() = rules
}
