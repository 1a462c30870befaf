/*
 * Injectable provider that passes every call unchanged to the environment repository, so selection
 * and storage behaviour come entirely from the repository implementation.
 */
package app.environment

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EnvironmentProviderImpl @Inject constructor(
    private val environmentRepository: EnvironmentRepository
) : EnvironmentProvider {
  override fun observeEnvironment(): Single<Environment> = environmentRepository.observeEnvironment()
  override fun getEnvironments(): List<Environment> = environmentRepository.getEnvironments()
  override fun selectEnvironment(environment: Environment): Completable = environmentRepository.selectEnvironment(environment)
}
