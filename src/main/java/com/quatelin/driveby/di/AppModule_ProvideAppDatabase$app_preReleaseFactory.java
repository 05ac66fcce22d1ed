/*
 * Provides the AppDatabase by passing a database name, a Context and a Gson to
 * AppModule.provideAppDatabase$app_preRelease. All three come from providers held as fields and
 * are resolved on each get() in the order name, context, Gson, matching the module method's
 * parameters.
 */
package com.quatelin.driveby.di;

import android.content.Context;

import com.google.gson.Gson;
import com.quatelin.driveby.data.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabase$app_preReleaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  /**
   * The name is bound as a plain String with no qualifier, so whatever String binding the
   * component exposes is the one used here.
   */
  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAppDatabase$app_preReleaseFactory(
      AppModule module,
      Provider<String> dbNameProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvideAppDatabase$app_preRelease(module, dbNameProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAppDatabase$app_preReleaseFactory create(
      AppModule module,
      Provider<String> dbNameProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAppDatabase$app_preReleaseFactory(module, dbNameProvider, contextProvider, gsonProvider);
  }

  public static AppDatabase proxyProvideAppDatabase$app_preRelease(
      AppModule instance, String dbName, Context context, Gson gson) {
    // A null database from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAppDatabase$app_preRelease(dbName, context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
