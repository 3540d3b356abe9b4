package model

import app.multiplatform.MultiplatformService
import java.io.File
import java.security.MessageDigest

/**
 * Where an offline bundle lives on disk: its unpacked files (one directory per name and version),
 * its downloaded zip and its patch, under one root in the app's files.
 */
object BundleFiles {
    /** The root; a test may point it elsewhere. */
    @JvmStatic
    var root: File? = null

    @JvmStatic
    fun root(): File = root ?: File(MultiplatformService.INSTANCE.config.applicationOrNull!!.filesDir, "kama")

    /** The bundle's unpacked files (its runtime directory). */
    @JvmStatic
    fun bundleDir(info: BundleInfo): File = File(File(root(), "bundles/${info.name}"), info.version.toString())

    @JvmStatic
    fun zipFile(info: BundleInfo): File = File(root(), "zips/${info.name}_${info.version}.zip")

    @JvmStatic
    fun bundleZip(info: BundleInfo): File = zipFile(info)

    @JvmStatic
    fun tempFile(info: BundleInfo): File = File(root(), "zips/${info.name}_${info.version}.tmp")

    @JvmStatic
    fun patchFile(info: BundleInfo): File = File(root(), "patches/${info.name}_${info.version}.patch")

    @JvmStatic
    fun prepareDirectory(info: BundleInfo) {
        bundleDir(info).mkdirs()
    }

    /** A server bundle is wanted when nothing is installed under its name, or it is newer, or the installed files are gone. */
    @JvmStatic
    fun needsUpdate(server: BundleInfo, local: BundleInfo?): Boolean =
        local == null || server.version > local.version || !bundleDir(local).exists()

    @JvmStatic
    fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

fun BundleInfo.zipFile(): File = BundleFiles.zipFile(this)

fun BundleInfo.patchFile(): File = BundleFiles.patchFile(this)

fun BundleInfo.runtimeDir(): File = BundleFiles.bundleDir(this)

fun BundleInfo.runtimeFile(fileName: String): File = File(runtimeDir(), fileName)

/** The file's md5 matches this bundle's md5 (a bundle without an md5 never matches). */
fun BundleInfo.checkMd5(file: File): Boolean = md5.isNotEmpty() && md5.equals(BundleFiles.md5(file), ignoreCase = true)

/** The file's md5, or "" when it cannot be read. */
fun BundleInfo?.fileMd5(file: File): String = try { BundleFiles.md5(file) } catch (e: Exception) { "" }

/** The downloaded zip is on disk and matches the md5. */
fun BundleInfo.zipAvailable(): Boolean = zipFile().exists() && try { checkMd5(zipFile()) } catch (e: Exception) { false }
