package app.environment

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

/**
 * Backing contract for EnvironmentProviderImpl, which forwards every call here unchanged.
 */
interface EnvironmentRepository {

  fun observeEnvironment() : x_2<Environment>
  fun getEnvironments(): List<Environment>
  fun selectEnvironment(environment: Environment): b_2
}
