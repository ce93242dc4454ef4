/*
 * Groups Compose UI helpers, host-name and IPv6 handling, certificate pinning and Room index
 * reading. The two composables build a bordered text field and an image card from Material theme
 * values. parseIpv6 turns a text range into a 16-byte address or null. canonicalizeHost relies on
 * it for any host containing a colon and then prints the shortest IPv6 text form; other hosts go
 * through IDN conversion. sha256Pin and readIndexInfo stand alone and share no state with the
 * rest.
 */
package app.util

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

import okio.Buffer
import okio.ByteString.Companion.toByteString

import java.net.IDN
import java.net.InetAddress
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Locale

object HostUtils {
    @JvmField
    var backgroundThread: Thread? = null

    /**
     * Draws a 128dp rounded white box with a 2dp border. The placeholder text and the optional
     * trailing add button fade in and out over 300 ms and show only while the text is empty. The
     * button is composed only when onTrailingClick is non-null.
     */
    @JvmStatic
    @Composable
    fun TextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
        onTrailingClick: (() -> Unit)? = null,
    ) {
        // Gradient border while the field is empty, solid border once text is entered.
        val border = if (value.text.isEmpty()) {
            BorderStroke(
                2.dp,
                Brush.linearGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary,
                        Color(0xFFD9EBFF),
                    )
                )
            )
        } else {
            BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .background(Color.White, RoundedCornerShape(24.dp))
                .border(border, RoundedCornerShape(24.dp))
                .padding(16.dp),
        ) {
            // The placeholder is composed before BasicTextField, and Box draws its children in
            // order, so the editable field draws over it.
            AnimatedVisibility(
                visible = value.text.isEmpty(),
                enter = fadeIn(tween(durationMillis = 300)),
                exit = fadeOut(tween(durationMillis = 300)),
            ) {
                Text("Type here")
            }
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxSize(),
                textStyle = MaterialTheme.typography.bodyLarge,
            )
            onTrailingClick?.let { onClick ->
                AnimatedVisibility(
                    visible = value.text.isEmpty(),
                    modifier = Modifier.align(Alignment.BottomEnd),
                    enter = fadeIn(tween(durationMillis = 300)),
                    exit = fadeOut(tween(durationMillis = 300)),
                ) {
                    IconButton(onClick = onClick) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * Fills the width with a height set by the aspect ratio: a 380dp-wide card is 230dp tall. The
     * border is drawn before the clip, and clickable comes after it, so the image and the click
     * area share the rounded corners.
     */
    @JvmStatic
    @Composable
    fun ClickableCard(
        modifier: Modifier = Modifier,
        title: String,
        description: String,
        @DrawableRes imageRes: Int,
        onClick: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1.6521739f)
                .border(1.dp, Color.Black.copy(alpha = 0.1f), RoundedCornerShape(24.dp))
                .clip(RoundedCornerShape(24.dp))
                .clickable { onClick() },
        ) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            // The transparent-to-black gradient darkens the lower part of the image under the
            // white title and description, which Arrangement.Bottom pushes to the bottom.
            Column(
                verticalArrangement = Arrangement.Bottom,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    .padding(16.dp),
            ) {
                Text(
                    title, style = MaterialTheme.typography.titleLarge, color = Color.White
                )
                Text(
                    description, style = MaterialTheme.typography.bodyMedium, color = Color.White
                )
            }
        }
    }

    /**
     * Parses s from pos up to limit, exclusive, into a 16-byte address, or returns null if the
     * text is malformed. b is the next byte to write, compress is the byte index just after "::",
     * and groupOffset marks where the last hex group began so that an IPv4 suffix can re-read it.
     */
    @JvmStatic
    fun parseIpv6(s: String, pos: Int, limit: Int): InetAddress? {
        var pos = pos
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1
        loop@ while (true) {
            if (pos < limit) {
                // Input remains but all 16 bytes are already written, so there are too many
                // groups.
                if (b == address.size) {
                    return null
                }

                // "::" may appear only once. b skips two still-zero bytes because "::" stands for
                // at least one zero group.
                if (pos + 2 <= limit && s.startsWith("::", pos)) {
                    if (compress != -1) {
                        return null
                    }
                    pos += 2
                    b += 2
                    compress = b
                    if (pos == limit) break@loop
                } else if (b != 0) {
                    if (s.startsWith(":", pos)) {
                        pos++
                    } else if (s.startsWith(".", pos)) {
                        // Dotted IPv4 suffix: decode it into the last four bytes.
                        var addressOffset = b - 2
                        val addressStart = addressOffset
                        var i = groupOffset
                        while (i < limit) {
                            if (addressOffset == address.size) return null
                            // Every octet after the first must be preceded by a '.'. Any other
                            // character before the limit rejects the address, so the suffix must
                            // end the input.
                            if (addressOffset != addressStart) {
                                if (s[i] != '.') return null
                                i++
                            }
                            var octet = 0
                            val octetStart = i
                            while (i < limit) {
                                val c = s[i]
                                if (c < '0' || c > '9') break
                                // Leading zeros are not allowed.
                                if (octet == 0 && octetStart != i) return null
                                octet = octet * 10 + c.code - '0'.code
                                if (octet > 255) return null
                                i++
                            }
                            if (i - octetStart == 0) return null
                            address[addressOffset++] = octet.toByte()
                        }
                        if (addressOffset != b + 2) return null
                        b += 2
                        break@loop
                    } else {
                        return null
                    }
                }

                // Reads up to four hex digits into one 16-bit group. "db8" gives 0x0db8, which is
                // stored as the bytes 0x0d and 0xb8.
                var value = 0
                groupOffset = pos
                while (pos < limit) {
                    val hexDigit = Character.digit(s[pos], 16)
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                if (groupLength == 0 || groupLength > 4) return null

                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
                continue
            } else {
                break
            }
        }

        // A short address is valid only with "::". The bytes after compress move to the end, and
        // the gap is zeroed. For "1::2", b is 6 and compress is 4, so bytes 4–5 move to 14–15 and
        // bytes 4–13 become zero.
        if (b != address.size) {
            if (compress == -1) return null
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        return InetAddress.getByAddress(address)
    }

    /**
     * Returns the base64 SHA-256 pin of the certificate's encoded public key.
     */
    @JvmStatic
    fun sha256Pin(certificate: X509Certificate): String {
        // Only the encoded public key is hashed, so certificates that carry the same key give the
        // same pin.
        return "sha256/" + certificate.publicKey.encoded.toByteString().sha256().base64()
    }

    @JvmStatic
    fun readIndexInfo(connection: SQLiteConnection, table: String, unique: Boolean): TableInfo.Index? {
        val statement = connection.prepare("PRAGMA index_xinfo(`$table`)")
        return statement.use { stmt ->
            val columnSeqNo = stmt.findColumnIndex("seqno")
            val columnCid = stmt.findColumnIndex("cid")
            val columnName = stmt.findColumnIndex("name")
            val columnDesc = stmt.findColumnIndex("desc")
            if (columnSeqNo == -1 || columnCid == -1 || columnName == -1 || columnDesc == -1) {
                return@use null
            }
            // Both maps are keyed by seqno so that, after sorting, column names and sort orders
            // line up in the index's key order.
            val columns = LinkedHashMap<Int, String>()
            val orders = LinkedHashMap<Int, String>()
            while (stmt.step()) {
                val cid = stmt.getLong(columnCid).toInt()
                // Skip entries that are not table columns.
                if (cid < 0) {
                    continue
                }
                val seqNo = stmt.getLong(columnSeqNo).toInt()
                val columnName = stmt.getText(columnName)
                // A desc value of 1 marks a descending key column. Anything else, including 0,
                // counts as ascending.
                val order = if (stmt.getLong(columnDesc) > 0L) "DESC" else "ASC"
                columns[seqNo] = columnName
                orders[seqNo] = order
            }
            val columnList = columns.entries.sortedBy { it.key }.map { it.value }.toList()
            val orderList = orders.entries.sortedBy { it.key }.map { it.value }.toList()
            TableInfo.Index(
                table,
                unique,
                columnList,
                orderList,
            )
        }
    }

    /**
     * Canonicalizes the host name: IPv6 addresses get their shortest text form, other hosts are
     * converted to lowercase ASCII.
     *
     * @return `null` if `host` is not a valid host name, or its canonical form.
     */
    @JvmStatic
    fun canonicalizeHost(host: String): String? {
        return if (host.contains(":")) {
            // If the input contains a :, it's an IPv6 address.
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                // If the input is encased in square braces "[...]", drop 'em.
                parseIpv6(host, 1, host.length - 1)
            } else {
                parseIpv6(host, 0, host.length)
            }

            // Malformed IPv6 text, with or without brackets, yields null.
            if (inetAddress == null) return null
            val address: ByteArray = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups, which is collapsed to "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val runStart = i
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val runLength = i - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    // Steps past the group that ended the run. That group is nonzero, or i has
                    // already reached the end.
                    i += 2
                }

                val result = Buffer()
                i = 0
                while (i < address.size) {
                    // One ':' is written here, and the ':' written before the next group completes
                    // "::". A run that reaches byte 16 needs a second ':' here instead, so
                    // 1:0:0:0:0:0:0:0 prints as "1::" and all zeros print as "::".
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.code)
                    } else {
                        if (i > 0) result.writeByte(':'.code)
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        // Prints the group as hex without leading zeros, so 0x0db8 becomes "db8".
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                result.readUtf8()
            } else if (address.size == 4) {
                inetAddress.hostAddress
            } else {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
        } else {
            // Otherwise it's a host name: convert it to lowercase ASCII.
            try {
                // IDN.toASCII converts Unicode labels to their ASCII form and throws
                // IllegalArgumentException on invalid input. The catch below turns that into null.
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) return null

                // Reject control characters, non-ASCII characters and forbidden host characters.
                if (result.any { it <= '\u001f' || it >= '\u007f' || " #%/:?@[\\]".indexOf(it) != -1 }) {
                    return null
                }
                result
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }
}
