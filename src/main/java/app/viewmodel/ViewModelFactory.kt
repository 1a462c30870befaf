package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Builds each ViewModel through the provider bound for its class, or for a class it extends.
 * Asking for a ViewModel with no binding throws IllegalArgumentException.
 */
class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("No ViewModel bound for ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
