package image

/** The photo a generation call uploads: the one upload-file class, under the data source's name. */
typealias ImageData = app.network.UploadFile
