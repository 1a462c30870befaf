package rules

/**
 * The name DomainModule binds RulesService to.
 */
typealias RulesService2 = RulesServiceImpl
