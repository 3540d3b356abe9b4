package com.smart.library.util.bspatch

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
import java.io.ByteArrayInputStream
import java.io.File

object BSPatchUtil {

    /**
     * Applies a bsdiff patch (BSDIFF40 layout: a 32-byte header, then the control, diff and extra
     * blocks) to the old file and writes the new file. Each block is bzip2 compressed, as bsdiff
     * writes it; a block that is not returns 3.
     *
     * @param oldPath 旧文件的路径
     * @param newPath 新文件的路径
     * @param patchPath 补丁文件的路径
     * @return 0 on success; 1 a file is missing, 2 the patch is malformed, 3 a block cannot be read
     */
    @JvmStatic
    fun bspatch(oldPath: String, newPath: String, patchPath: String): Int {
        val oldFile = File(oldPath)
        val patchFile = File(patchPath)
        if (!oldFile.isFile || !patchFile.isFile) return 1
        val patch = patchFile.readBytes()
        if (patch.size < 32 || String(patch, 0, 8, Charsets.US_ASCII) != "BSDIFF40") return 2
        val ctrlLen = offtin(patch, 8)
        val diffLen = offtin(patch, 16)
        val newSize = offtin(patch, 24)
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || 32 + ctrlLen + diffLen > patch.size) return 2
        val ctrl: ByteArray
        val diff: ByteArray
        val extra: ByteArray
        try {
            ctrl = block(patch, 32, ctrlLen.toInt())
            diff = block(patch, (32 + ctrlLen).toInt(), diffLen.toInt())
            extra = block(patch, (32 + ctrlLen + diffLen).toInt(), (patch.size - 32 - ctrlLen - diffLen).toInt())
        } catch (e: Exception) {
            return 3
        }
        val old = oldFile.readBytes()
        val out = ByteArray(newSize.toInt())
        var newPos = 0
        var oldPos = 0
        var ctrlPos = 0
        var diffPos = 0
        var extraPos = 0
        while (newPos < newSize) {
            if (ctrlPos + 24 > ctrl.size) return 2
            val addLen = offtin(ctrl, ctrlPos)
            val copyLen = offtin(ctrl, ctrlPos + 8)
            val seek = offtin(ctrl, ctrlPos + 16)
            ctrlPos += 24
            if (addLen < 0 || copyLen < 0 || newPos + addLen > newSize || diffPos + addLen > diff.size) return 2
            for (i in 0 until addLen.toInt()) {
                val o = oldPos + i
                val base = if (o in old.indices) old[o].toInt() else 0
                out[newPos + i] = (diff[diffPos + i].toInt() + base).toByte()
            }
            newPos += addLen.toInt()
            oldPos += addLen.toInt()
            diffPos += addLen.toInt()
            if (newPos + copyLen > newSize || extraPos + copyLen > extra.size) return 2
            System.arraycopy(extra, extraPos, out, newPos, copyLen.toInt())
            newPos += copyLen.toInt()
            extraPos += copyLen.toInt()
            oldPos += seek.toInt()
        }
        File(newPath).apply { parentFile?.mkdirs() }.writeBytes(out)
        return 0
    }

    /** bsdiff's signed 64-bit number: little-endian magnitude, sign in the top bit. */
    private fun offtin(buf: ByteArray, at: Int): Long {
        var y = (buf[at + 7].toLong() and 0x7f)
        for (i in 6 downTo 0) {
            y = (y shl 8) or (buf[at + i].toLong() and 0xff)
        }
        return if (buf[at + 7].toInt() and 0x80 != 0) -y else y
    }

    private fun block(patch: ByteArray, from: Int, len: Int): ByteArray =
        BZip2CompressorInputStream(ByteArrayInputStream(patch, from, len)).use { it.readBytes() }
}
