package app.remodel2

import androidx.annotation.StringRes

/**
 * A picked photo that can't be used: [errorMessage] is the text shown under the picker, the
 * message is what gets logged.
 */
class ImageValidationException(
    @get:StringRes val errorMessage: Int,
    logMessage: String,
) : Exception(logMessage)
