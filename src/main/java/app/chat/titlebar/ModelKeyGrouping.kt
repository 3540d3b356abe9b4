/*
 * Groups model items by displayName for Kotlin's grouping operations such as eachCount. Items with
 * equal names share one group, and each sourceIterator call restarts over the same items.
 */
package app.chat.titlebar

import app.model.ModelListItem
import kotlin.collections.Grouping

class ModelKeyGrouping(private val items: Iterable<ModelListItem>) : Grouping<ModelListItem, String> {
    override fun keyOf(element: ModelListItem): String {
        return element.displayName
    }

    override fun sourceIterator(): Iterator<ModelListItem> {
        return items.iterator()
    }
}
