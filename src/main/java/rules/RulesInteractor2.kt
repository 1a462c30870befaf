package rules

/**
 * The name DomainModule binds RulesInteractor to.
 */
typealias RulesInteractor2 = RulesInteractorImpl
