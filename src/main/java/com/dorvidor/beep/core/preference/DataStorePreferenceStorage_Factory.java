/*
 * Supplies DataStorePreferenceStorage objects to Dagger: get() resolves the Preferences DataStore
 * from its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.dorvidor.beep.core.preference;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStorePreferenceStorage_Factory implements Factory<DataStorePreferenceStorage> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStorePreferenceStorage_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStorePreferenceStorage get() {
    // The DataStore is fetched when get() runs, not when the factory is built, so the provider is
    // not consulted until a storage object is first requested.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStorePreferenceStorage_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStorePreferenceStorage_Factory(dataStoreProvider);
  }

  public static DataStorePreferenceStorage newInstance(DataStore<Preferences> dataStore) {
    return new DataStorePreferenceStorage(dataStore);
  }
}
