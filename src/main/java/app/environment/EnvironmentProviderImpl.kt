package app.environment

import io.reactivex.Completable as b_2
import io.reactivex.Single as x_2
import javax.inject.Inject

/**
 * Only delegates to the repository; all selection and storage behaviour lives there, and nothing
 * is added here.
 */
class EnvironmentProviderImpl @Inject constructor(
    private val environmentRepository: EnvironmentRepository
) : EnvironmentProvider {
  override fun observeEnvironment(): x_2<Environment> = environmentRepository.observeEnvironment()
  override fun getEnvironments(): List<Environment> = environmentRepository.getEnvironments()
  override fun selectEnvironment(environment: Environment): b_2 = environmentRepository.selectEnvironment(environment)
}
