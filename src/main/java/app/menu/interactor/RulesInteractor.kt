package app.menu.interactor

/**
 * The option dialog's name for rules.RulesInteractor.
 */
typealias RulesInteractor = rules.RulesInteractor
