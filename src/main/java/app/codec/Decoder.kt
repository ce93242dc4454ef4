/*
 * Declares a pull-style decoder: callers read primitives one at a time, open nested data with
 * beginStructure or decodeInline, and hand whole values to a KSerializer.
 */
package app.codec

import descriptor.ViewCache
import serialization.KSerializer

public interface Decoder {
    /**
     * The default passes this decoder to the deserializer, which reads the value's parts back
     * through it.
     */
    public fun decodeSerializableValue(deserializer: KSerializer<*>): Any? = deserializer.deserialize(this)
    public fun readDouble(): Double
    public fun readLong(): Long
    public fun decodeElementIndex(descriptor: ViewCache): Int
    public fun readBoolean(): Boolean
    public fun decodeNotNullMark(): Boolean
    public fun readChar(): Char
    public fun decodeInline(descriptor: ViewCache): Decoder
    public fun readInt(): Int
    public fun beginStructure(descriptor: ViewCache): CompositeDecoder
    public fun readByte(): Byte
    public fun readShort(): Short
    public fun readString(): String
    public fun readFloat(): Float
}
