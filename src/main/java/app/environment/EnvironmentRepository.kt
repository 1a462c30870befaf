package app.environment

import ll.b_2
import ll.x_2

/**
 * Backing contract for EnvironmentProviderImpl, which forwards every call here unchanged.
 */
interface EnvironmentRepository {

  fun observeEnvironment() : x_2<Environment>
  fun getEnvironments(): List<Environment>
  fun selectEnvironment(environment: Environment): b_2
}
