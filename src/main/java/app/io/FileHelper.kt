/*
 * Appends UTF-8 text to a file, creating the file when it is missing.
 */
package app.io

import java.io.File

object FileHelper {
    /**
     * Appends the text to the end of the file, so entries written earlier stay in place.
     */
    fun writeTextToFile(file: File, text: String) {
        file.appendText(text, Charsets.UTF_8)
    }
}
