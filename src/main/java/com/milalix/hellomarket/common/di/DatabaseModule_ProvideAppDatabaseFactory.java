/*
 * Supplies the AppDatabase. get() reads a Context from the injected provider, whose metadata
 * records Hilt's ApplicationContext qualifier, and the static provideAppDatabase asks
 * DatabaseModule.INSTANCE to open the database with it.
 */
package com.milalix.hellomarket.common.di;

import android.content.Context;

import com.milalix.hellomarket.common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  /**
   * A null database from the module produces a NullPointerException.
   */
  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
