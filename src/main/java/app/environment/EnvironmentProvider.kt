package app.environment

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2

/**
 * Lists the environments, exposes the selected one and changes the selection.
 */
interface EnvironmentProvider {
  fun observeEnvironment(): x_2<Environment>
  fun getEnvironments(): List<Environment>
  fun selectEnvironment(environment: Environment): b_2
}
