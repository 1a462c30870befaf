/*
 * Supplies GlideImageLoader instances to Dagger. get() asks the held provider for an Android
 * Context and passes it to newInstance, which calls the GlideImageLoader constructor, so each call
 * builds a new loader.
 */
package com.elterel.app.telritro.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<GlideImageLoader> {
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static GlideImageLoader newInstance(Context context) {
    return new GlideImageLoader(context);
  }

  @Override
  public GlideImageLoader get() {
    return newInstance(contextProvider.get());
  }
}
