/*
 * Loops over a select, building it afresh from block each pass, until the select yields false.
 */
package app.select

import kotlinx.coroutines.currentCoroutineContext

/**
 * 以block构建select，select 会返回一个bool值，返回true 表示需要再循环一次
 */
suspend inline fun whileSelect(@BuilderInference block: (SelectScope<Boolean>) -> Unit) {
    do {
        // Each pass gets a new builder, so block registers its clauses again every iteration.
        val select = SelectBuilder<Boolean>(currentCoroutineContext())
        block.invoke(select)
        val result = select.selectResult()
    }while (result)
}
