/*
 * Supplies ItemRepository objects to Dagger from a food item service provider and a MenuItemMapper
 * provider, calling the ItemRepository constructor directly through newInstance.
 */
package com.elterel.app.telritro.data.menu.item;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory<ItemRepository> {
  private final Provider<ItemRepository.FoodItemService> foodItemServiceProvider;

  private final Provider<MenuItemMapper> itemBuilderProvider;

  public ItemRepositoryFactory(
      Provider<ItemRepository.FoodItemService> foodItemServiceProvider,
      Provider<MenuItemMapper> itemBuilderProvider) {
    this.foodItemServiceProvider = foodItemServiceProvider;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  /**
   * Both providers are read once per call and a new ItemRepository is returned each time; with
   * ItemBuilderFactory as the mapper provider, each repository also gets its own mapper.
   */
  @Override
  public ItemRepository get() {
    return newInstance(foodItemServiceProvider.get(), itemBuilderProvider.get());
  }

  public static ItemRepositoryFactory create(
      Provider<ItemRepository.FoodItemService> foodItemServiceProvider,
      Provider<MenuItemMapper> itemBuilderProvider) {
    return new ItemRepositoryFactory(foodItemServiceProvider, itemBuilderProvider);
  }

  public static ItemRepository newInstance(
      ItemRepository.FoodItemService foodItemService, MenuItemMapper itemBuilder) {
    return new ItemRepository(foodItemService, itemBuilder);
  }
}
