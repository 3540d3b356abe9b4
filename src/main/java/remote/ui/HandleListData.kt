/*
 * Keeps only the page items that are Identifiable, in their original order, and drops the rest.
 */
package remote.ui

import app.response.Identifiable
import app.listing.PageData

/**
 * 处理列表结果。
 */
internal class HandleListData(private val listHolder: PageData) {
    operator fun invoke(): List<Identifiable> = buildList {
        for (item in listHolder.items) {
            if (item is Identifiable) add(item)
        }
    }
}
