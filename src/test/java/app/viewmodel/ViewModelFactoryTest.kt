/*
 * Checks that ViewModelFactory returns the exact instance from the provider bound to a class, and
 * refuses a class that has no binding.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {
    class BoundViewModel : ViewModel()
    class OtherViewModel : ViewModel()

    @Test
    fun buildsOnlyBoundViewModels() {
        val bound = BoundViewModel()
        val factory = ViewModelFactory(mapOf(BoundViewModel::class.java to Provider<ViewModel> { bound }))

        assertSame(bound, factory.create(BoundViewModel::class.java))
        /**
         * runCatching keeps the throw so its type can be checked: an unbound class must raise
         * IllegalArgumentException.
         */
        val error = runCatching { factory.create(OtherViewModel::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
