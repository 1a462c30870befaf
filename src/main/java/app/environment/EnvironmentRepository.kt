/*
 * Storage contract that the provider delegates to, with the same three operations.
 */
package app.environment

import io.reactivex.Completable
import io.reactivex.Single

interface EnvironmentRepository {

  fun observeEnvironment() : Single<Environment>
  fun getEnvironments(): List<Environment>
  fun selectEnvironment(environment: Environment): Completable
}
