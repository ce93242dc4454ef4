/*
 * Exception for Content-Type failures, with constructors that pass a message, a cause or both to
 * Exception, or that build the message from a value and a kind.
 */
package http.content

/**
 * Exceptions for a bad `Content-Type` value and related failures.
 */
public open class ContentTypeException : Exception {
    public constructor(message: String, cause: Throwable?) : super(message, cause)

    /**
     * With kind 4 the value itself is the message; any other kind puts "Bad Content-Type format: "
     * in front of it.
     */
    public constructor(value: String, kind: Int) : super(
        if (kind == 4) value else "Bad Content-Type format: " + value
    )

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?, kind: Int) : super(message, cause)

    public constructor(cause: Throwable?) : super(cause)
}
