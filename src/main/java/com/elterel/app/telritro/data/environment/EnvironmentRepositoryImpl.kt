package com.elterel.app.telritro.data.environment

import app.environment.EnvironmentConfig
import app.environment.EnvironmentKey
import app.environment.EnvironmentRepository
import com.elterel.app.telritro.data.util.RxCacheShelf
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Keeps the selected environment's key in the cache shelf. With none selected, the local
 * environment is used when the app.localBaseUrl setting is given, and production otherwise.
 */
class EnvironmentRepositoryImpl @Inject constructor(
    private val environmentList: List<EnvironmentConfig>,
    private val shelf: RxCacheShelf
) : EnvironmentRepository {

    override fun observeEnvironment(): Single<EnvironmentConfig> =
        shelf.getShelfItem(SELECTED_ENVIRONMENT)
            .flatMapMaybe { it.get(String::class.java) }
            .flatMap { key -> findByKey(key) }
            .switchIfEmpty(Single.fromCallable { defaultEnvironment() })

    override fun getEnvironments(): List<EnvironmentConfig> = environmentList

    override fun selectEnvironment(environment: EnvironmentConfig): Completable =
        shelf.getShelfItem(SELECTED_ENVIRONMENT)
            .flatMapCompletable { it.put(environment.key.name) }

    private fun findByKey(key: String) =
        Maybe.fromCallable<EnvironmentConfig> { environmentList.firstOrNull { it.key.name == key } }

    private fun defaultEnvironment(): EnvironmentConfig {
        val key = if (System.getProperty(LOCAL_BASE_URL_PROPERTY) != null) EnvironmentKey.P2_DEV_LOCAL else EnvironmentKey.QT_PROD
        return environmentList.first { it.key == key }
    }

    companion object {
        /** Base URL of a backend on this machine, e.g. http://127.0.0.1:8080/, for the local environment. */
        const val LOCAL_BASE_URL_PROPERTY = "app.localBaseUrl"
        private const val SELECTED_ENVIRONMENT = "cache_selected_environment"
    }
}
