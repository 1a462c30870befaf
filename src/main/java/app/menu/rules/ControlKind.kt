package app.menu.rules

/**
 * The kind of control an option item is chosen with. All items of one option group share a kind.
 */
enum class ControlKind {
    NONE,
    BOOLEAN,
    VARIANT,
    ITEM_VARIANT,
    QUANTIFIABLE,
    DIVISIBLE,
    REQUIRED,
}
