@file:JvmName("StringResExtKt")

package com.pelneren.yingshi.common.util

import androidx.annotation.StringRes

/** `R.string.x.getStringWithArgs(args)`: the app string of this resource id, formatted with args. */
@JvmName("getStringOfRes")
fun @receiver:StringRes Int.getStringWithArgs(vararg formatArgs: Any?): String = stringWithArgs(this, *formatArgs)
