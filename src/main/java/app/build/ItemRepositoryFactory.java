package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.menu.item.ItemProvider;
import com.elterel.app.telritro.data.menu.item.ItemRepository;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Supplies an ItemProvider by handing an ItemRepository to DataModule.provideItemProvider.
 */
public final class ItemRepositoryFactory implements d_2<ItemProvider> {
    private final DataModule module;
    private final a_2<ItemRepository> itemRepositoryProvider;

    public ItemRepositoryFactory(DataModule module, a_2<ItemRepository> itemRepositoryProvider) {
        this.module = module;
        this.itemRepositoryProvider = itemRepositoryProvider;
    }

    public static ItemRepositoryFactory create(DataModule module, a_2<ItemRepository> itemRepositoryProvider) {
        return new ItemRepositoryFactory(module, itemRepositoryProvider);
    }

    /**
     * Calls provideItemProvider. The result passes through g_2.d before it is returned.
     */
    public static ItemProvider provideMenuItemService(DataModule instance, ItemRepository itemRepository) {
        return g_2.d(instance.provideItemProvider(itemRepository));
    }

    @Override
    public ItemProvider get() {
        // The repository is read again on every call.
        return provideMenuItemService(module, itemRepositoryProvider.get());
    }
}
