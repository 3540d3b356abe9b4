@file:JvmName("LiveDataExtensions")

package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/*
 * The extension form in which Kotlin callers use the LiveData helpers of [LiveDataExtKt] (a Java
 * class, whose statics Kotlin cannot call as extensions). Each forwards to the one definition
 * there.
 */

fun <T> MutableLiveData<T>.setValueSafely(value: T?) = LiveDataExtKt.setValueSafely(this, value)

/** Sets the current value again, so observers run with it once more. */
fun <T> MutableLiveData<T>.reemitValue() = LiveDataExtKt.reemitValue(this)

fun <T> MutableLiveData<T>.setValueIfChanged(value: T?, onChanged: ((T?, T?) -> Unit)? = null) =
    LiveDataExtKt.setValueIfChanged(this, value, onChanged)

/** Same check as [setValueIfChanged], with no callback. */
fun <T> MutableLiveData<T>.setValueIfNew(value: T?) = LiveDataExtKt.setValueIfChanged(this, value, null)

fun <T> MutableLiveData<T>.postValueIfChanged(value: T?, onChanged: ((T?, T?) -> Unit)? = null) =
    LiveDataExtKt.postValueIfChanged(this, value, onChanged)

fun <T> MutableLiveData<T>.setSafeIfChanged(value: T?, onChanged: ((T?, T?) -> Unit)? = null) =
    LiveDataExtKt.setSafeIfChangedDefault(this, value, onChanged)

/** Merges two sources; the result is written only when it differs from the current value. */
fun <A, B, R> MediatorLiveData<R>.mergeCond2(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    observer: (A?, B?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.mergeIfChanged2(this, liveData1, liveData2, observer)

/** Merges three sources; the result is written only when it differs from the current value. */
fun <A, B, C, R> MediatorLiveData<R>.mergeCond3(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    liveData3: LiveData<C>,
    observer: (A?, B?, C?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.mergeIfChanged3(this, liveData1, liveData2, liveData3, observer)

fun <A, B, R> MediatorLiveData<R>.combine2(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    ifChanged: Boolean = false,
    observer: (A?, B?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.merge2(this, liveData1, liveData2, ifChanged, observer)

fun <A, B, C, R> MediatorLiveData<R>.combine3(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    liveData3: LiveData<C>,
    ifChanged: Boolean = false,
    observer: (A?, B?, C?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.merge3(this, liveData1, liveData2, liveData3, ifChanged, observer)

fun <A, B, C, D, R> MediatorLiveData<R>.combine4(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    liveData3: LiveData<C>,
    liveData4: LiveData<D>,
    ifChanged: Boolean = false,
    observer: (A?, B?, C?, D?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.merge4(this, liveData1, liveData2, liveData3, liveData4, ifChanged, observer)

fun <A, B, C, D, E, R> MediatorLiveData<R>.combine5(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    liveData3: LiveData<C>,
    liveData4: LiveData<D>,
    liveData5: LiveData<E>,
    observer: (A?, B?, C?, D?, E?) -> R,
): MediatorLiveData<R> = LiveDataExtKt.merge5(this, liveData1, liveData2, liveData3, liveData4, liveData5, observer)

fun <A, B, C, D, E, F, R> MediatorLiveData<R>.combine6(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    liveData3: LiveData<C>,
    liveData4: LiveData<D>,
    liveData5: LiveData<E>,
    liveData6: LiveData<F>,
    observer: (A?, B?, C?, D?, E?, F?) -> R,
): MediatorLiveData<R> =
    LiveDataExtKt.merge6(this, liveData1, liveData2, liveData3, liveData4, liveData5, liveData6, observer)

fun <T> LiveData<T>.observeUntilMatch(
    lifecycleOwner: LifecycleOwner,
    predicate: (T?) -> Boolean,
    skipFirst: Boolean = false,
    observer: Observer<T>,
): Observer<T> = LiveDataExtKt.observeUntilMatch(this, lifecycleOwner, predicate, skipFirst, observer)

/** Hands [observer] the first value [predicate] accepts, then stops observing. */
fun <T> LiveData<T>.observeIf(lifecycleOwner: LifecycleOwner, predicate: (T?) -> Boolean, observer: Observer<T>) {
    LiveDataExtKt.observeUntilMatch(this, lifecycleOwner, predicate, false, observer)
}
