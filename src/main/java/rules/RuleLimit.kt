package rules

/**
 * The bound a violated menu rule sets: too many choices (Max) or too few (Min).
 */
enum class RuleLimit {
    Max,
    Min,
}
