package app.flow

import androidx.lifecycle.LiveData

/** The list a LiveData holds now, empty while it holds nothing. */
fun <T> currentValue(source: LiveData<List<T>>): List<T> = source.value ?: emptyList()
