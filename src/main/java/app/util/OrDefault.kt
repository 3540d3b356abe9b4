package app.util

/** A null number as its default (0 unless given), for the Kotlin callers of [ValueFormats]. */
fun Int?.orDefault(default: Int = 0): Int = ValueFormats.orDefaultInt(this, default)

fun Long?.orDefault(default: Long = 0L): Long = ValueFormats.orDefaultLong(this, default)

/** True when the text is neither null nor empty. */
fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()
