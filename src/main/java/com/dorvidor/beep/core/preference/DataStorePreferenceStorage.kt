package com.dorvidor.beep.core.preference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject

/**
 * Preference storage backed by a Preferences DataStore.
 */
class DataStorePreferenceStorage @Inject constructor(
    private val dataStore: DataStore<Preferences>
)
