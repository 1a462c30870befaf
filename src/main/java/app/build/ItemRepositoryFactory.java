/*
 * Supplies the ItemProvider binding. get() obtains an ItemRepository from its provider and hands
 * it to the data module's provideItemProvider, and a null result is rejected. This class caches
 * nothing between calls.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.menu.item.ItemProvider;
import com.elterel.app.telritro.data.menu.item.ItemRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory<ItemProvider> {
    private final DataModule module;
    private final Provider<ItemRepository> itemRepositoryProvider;

    public ItemRepositoryFactory(DataModule module, Provider<ItemRepository> itemRepositoryProvider) {
        this.module = module;
        this.itemRepositoryProvider = itemRepositoryProvider;
    }

    public static ItemRepositoryFactory create(DataModule module, Provider<ItemRepository> itemRepositoryProvider) {
        return new ItemRepositoryFactory(module, itemRepositoryProvider);
    }

    /**
     * Calls provideItemProvider. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ItemProvider provideMenuItemService(DataModule instance, ItemRepository itemRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideItemProvider(itemRepository));
    }

    @Override
    public ItemProvider get() {
        // The repository provider is asked again on each call, so sharing of one repository is
        // decided by that provider.
        return provideMenuItemService(module, itemRepositoryProvider.get());
    }
}
