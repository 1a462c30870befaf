package com.elterel.app.telritro.data.menu.item;

import gl.d_2;

import nm.a_2;

/**
 * Combines the food item service and a MenuItemMapper into a new ItemRepository on each get().
 */
public final class ItemRepositoryFactory implements d_2<ItemRepository> {
  private final a_2<ItemRepository.FoodItemService> foodItemServiceProvider;

  private final a_2<MenuItemMapper> itemBuilderProvider;

  public ItemRepositoryFactory(
      a_2<ItemRepository.FoodItemService> foodItemServiceProvider,
      a_2<MenuItemMapper> itemBuilderProvider) {
    this.foodItemServiceProvider = foodItemServiceProvider;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  @Override
  public ItemRepository get() {
    return newInstance(foodItemServiceProvider.get(), itemBuilderProvider.get());
  }

  public static ItemRepositoryFactory create(
      a_2<ItemRepository.FoodItemService> foodItemServiceProvider,
      a_2<MenuItemMapper> itemBuilderProvider) {
    return new ItemRepositoryFactory(foodItemServiceProvider, itemBuilderProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The service comes first and the
   * mapper second.
   */
  public static ItemRepository newInstance(
      ItemRepository.FoodItemService foodItemService, MenuItemMapper itemBuilder) {
    return new ItemRepository(foodItemService, itemBuilder);
  }
}
