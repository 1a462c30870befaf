package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Makes each screen's view model through the provider the component keyed by its class (or by a
 * class it extends). Asking for a class with no provider is a programming error.
 */
class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("No view model provider for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
