/*
 * Turns widget text into observable streams. Each helper installs a listener that writes every
 * change into a LiveData or StateFlow and returns that stream. The listeners are never removed.
 */
package com.dorvidor.beep.utils.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The query of the SearchView, updated on every change and on submit.
 */
fun SearchView.getQueryTextChangeLiveData(): LiveData<String> {
    val liveData = MutableLiveData<String>()
    // A SearchView keeps one query listener, so calling this and getQueryTextChangeStateFlow on
    // the same view leaves only the later stream updated.
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            liveData.value = query ?: ""
            // True marks the submit as handled, so the SearchView skips its default search action.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            liveData.value = newText ?: ""
            return true
        }
    })
    return liveData
}

fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    // A StateFlow drops a value equal to its current one. Typing "tea" and then submitting "tea"
    // emits once, while the LiveData version delivers both.
    val query = MutableStateFlow("")
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String?): Boolean {
            query.value = text ?: ""
            return true
        }

        override fun onQueryTextChange(text: String?): Boolean {
            query.value = text ?: ""
            return true
        }
    })
    return query
}

/**
 * The text of the EditText, starting with its current text.
 */
fun EditText.getTextChangeFlow(): StateFlow<String> {
    val text = MutableStateFlow(this.text?.toString() ?: "")
    // This adds a watcher rather than replacing one, so other watchers on the EditText keep
    // working.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            text.value = s?.toString() ?: ""
        }
    })
    return text
}
