package app.menu.rules

/**
 * One option group of a food item (e.g. "Add-ons", "Salsa"), as the menu mapper builds it from an
 * OptionGroup; the option mapper also builds one for the variant picker.
 */
class MenuOption {
    var id: Int = 0
    var displayOrder: Int = 0
    var name: String = ""
    var description: String = ""
    var nameVisible: Boolean? = null

    /**
     * How many items the customer must choose; 0 when the choice is free.
     */
    var minChoices: Int = 0

    /**
     * The group's option items, in display order.
     */
    var items: List<MenuItem2> = emptyList()

    /** The detail interactor's name for [items]. */
    val menuItems: List<MenuItem2>
        get() = items
}
