/*
 * Reads a whole file into memory as one string; a missing or unreadable file throws from
 * File.readText.
 */
package app.files

import java.io.File

object TextFileReader {
    /**
     * The whole file as UTF-8 text.
     */
    fun readText(file: File): String = file.readText(Charsets.UTF_8)
}
