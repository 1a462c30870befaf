/*
 * Contract for reading the active environment, listing the available ones and switching between
 * them.
 */
package app.environment

import io.reactivex.Completable
import io.reactivex.Single

interface EnvironmentProvider {
  fun observeEnvironment(): Single<Environment>
  fun getEnvironments(): List<Environment>
  fun selectEnvironment(environment: Environment): Completable
}
