package app.util.seq

import java.io.File
import java.net.JarURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipFile

/**
 * The app's service index. An implementation names the interface it serves with [ClassValue] (the
 * real one), [ClassRef] (a default, taken only when no [ClassValue] implementation is present) or
 * [ServiceImpl]/[Service] (read like [ClassValue]). Nothing registers a service by hand.
 *
 * The index is made once, at first use, from the app's compiled classes: every class file in the
 * class-path entry that holds this class is read as bytes, and only the files that name one of
 * those annotations are loaded. A Kotlin `object` gives its INSTANCE; any other class is made once
 * with its no-argument constructor and shared by every interface it serves.
 */
object ServiceLocator {
    private val ANNOTATIONS = listOf(ClassValue::class.java, ServiceImpl::class.java, Service::class.java)
    private val MARKERS = listOf("app/util/seq/ClassValue", "app/util/seq/ClassRef", "app/util/seq/ServiceImpl", "app/util/seq/Service;")
        .map { it.toByteArray(Charsets.US_ASCII) }

    /** Interface -> its implementations, the real ones ([ClassValue]) and the defaults ([ClassRef]). */
    private class Entry {
        val values = ArrayList<Class<*>>()
        val refs = ArrayList<Class<*>>()
    }

    @Volatile
    private var index: Map<Class<*>, Entry>? = null
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    /** The implementation of [type]: its [ClassValue] one, else its [ClassRef] one; throws when it has none. */
    @JvmStatic
    fun <T> get(type: Class<T>): T = firstOrNullOf(type) ?: throw IllegalStateException("no implementation of ${type.name}")

    inline fun <reified T> get(): T = get(T::class.java)

    inline fun <reified T> require(): T = get(T::class.java)

    @JvmStatic
    fun <T> resolve(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> load(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> locate(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> findService(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> firstOf(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> firstOrNullOf(type: Class<T>): T? {
        val e = entry(type) ?: return null
        val impl = e.values.firstOrNull() ?: e.refs.firstOrNull() ?: return null
        return type.cast(instance(impl))
    }

    /** The implementations of [type] in order: the [ClassValue] ones, or, when it has none, its [ClassRef] one. */
    @JvmStatic
    fun <T> iteratorOf(type: Class<T>): Iterator<T> {
        val e = entry(type) ?: return emptyList<T>().iterator()
        val impls = if (e.values.isNotEmpty()) e.values else e.refs.take(1)
        return impls.map { type.cast(instance(it)) }.iterator()
    }

    /** Every [ClassValue] implementation of [type] (e.g. every InitTask), by class name. */
    @JvmStatic
    fun <T> getAll(type: Class<T>): Iterator<T> =
        (entry(type)?.values ?: emptyList()).map { type.cast(instance(it)) }.iterator()

    private fun entry(type: Class<*>): Entry? = index()[type]

    private fun instance(impl: Class<*>): Any = instances.getOrPut(impl) {
        val single = runCatching { impl.getDeclaredField("INSTANCE") }.getOrNull()
        if (single != null && java.lang.reflect.Modifier.isStatic(single.modifiers) && single.type == impl) {
            single.isAccessible = true
            single.get(null)
        } else {
            val c = impl.getDeclaredConstructor()
            c.isAccessible = true
            c.newInstance()
        }
    }

    private fun index(): Map<Class<*>, Entry> {
        index?.let { return it }
        synchronized(this) {
            index?.let { return it }
            val loader = ServiceLocator::class.java.classLoader
            val map = HashMap<Class<*>, Entry>()
            for (name in annotatedClassNames(loader).sorted()) {
                // A class that cannot be loaded (or names a type that is missing) serves nothing.
                runCatching {
                    val c = Class.forName(name, false, loader)
                    for (a in ANNOTATIONS) {
                        val served = c.getAnnotation(a)?.let { annotationValue(it) } ?: continue
                        map.getOrPut(served) { Entry() }.values.add(c)
                    }
                    c.getAnnotation(ClassRef::class.java)?.let { map.getOrPut(it.value.java) { Entry() }.refs.add(c) }
                }
            }
            index = map
            return map
        }
    }

    private fun annotationValue(a: Annotation): Class<*>? = when (a) {
        is ClassValue -> a.value.java
        is ServiceImpl -> a.value.java
        is Service -> a.value.java
        else -> null
    }

    /** Names of the classes, beside this one on the class path, whose files name one of the annotations. */
    private fun annotatedClassNames(loader: ClassLoader): Set<String> {
        val self = ServiceLocator::class.java.name.replace('.', '/') + ".class"
        val names = HashSet<String>()
        val urls: List<URL> = loader.getResources(self).toList().ifEmpty { listOfNotNull(ClassLoader.getSystemResource(self)) }
        for (url in urls) {
            when (url.protocol) {
                "file" -> {
                    val root = File(url.toURI()).path.removeSuffix(self.replace('/', File.separatorChar))
                    val rootDir = File(root)
                    rootDir.walkTopDown().filter { it.isFile && it.name.endsWith(".class") }.forEach { f ->
                        if (marked(f.readBytes())) {
                            names.add(f.relativeTo(rootDir).path.removeSuffix(".class").replace(File.separatorChar, '.'))
                        }
                    }
                }
                "jar" -> {
                    val jar = (url.openConnection() as JarURLConnection).jarFileURL
                    ZipFile(File(jar.toURI())).use { z ->
                        for (e in z.entries()) {
                            if (e.isDirectory || !e.name.endsWith(".class")) continue
                            if (marked(z.getInputStream(e).use { it.readBytes() })) {
                                names.add(e.name.removeSuffix(".class").replace('/', '.'))
                            }
                        }
                    }
                }
            }
        }
        return names
    }

    private fun marked(bytes: ByteArray): Boolean = MARKERS.any { indexOf(bytes, it) >= 0 }

    private fun indexOf(hay: ByteArray, needle: ByteArray): Int {
        val first = needle[0]
        val last = hay.size - needle.size
        var i = 0
        while (i <= last) {
            if (hay[i] == first) {
                var j = 1
                while (j < needle.size && hay[i + j] == needle[j]) j++
                if (j == needle.size) return i
            }
            i++
        }
        return -1
    }
}
