package app.menu.rules

/**
 * How strongly a menu rule message speaks: an ERROR blocks the choice, a WARNING only informs.
 */
enum class MessageKind {
    NONE,
    WARNING,
    ERROR,
}
