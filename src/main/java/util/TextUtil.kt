@file:JvmName("TextUtilKt")

package util

/** True when the text has at least one non-blank character (null has none). */
fun CharSequence?.hasContent(): Boolean = !isNullOrBlank()
