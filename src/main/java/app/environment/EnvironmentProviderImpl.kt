package app.environment

import ll.b_2
import ll.x_2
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
