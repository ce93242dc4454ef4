/*
 * Turns a tree of ViewNode objects into ElementNode records whose attributes carry inline CSS, and
 * builds class rules that put base64 image data into background images. buildNodeTree walks the
 * tree depth first and calls buildNodeAttributes for each node. Both share one imageContent list,
 * into which each node with transient text adds its image under a generated class name. styleOf
 * and formatStyles turn key-value pairs into declaration strings, skipping null values.
 */
package app.replay2

import android.graphics.Matrix
import java.util.Objects
import model.EncodedImage

internal object CssBuilder {
    // Styles appended when the node's clipped flag is set
    val defaultStyles = mapOf(
        "background-color" to "#DEDFE2",
        "background-image" to "url(https://static.assets.example/onenav/static/img/image-not-supported.svg)",
        "background-size" to "clamp(64px, 20%, 80%)",
        "background-repeat" to "no-repeat",
        "background-position" to "center",
        "border" to "dotted",
        "border-width" to "2px",
        "border-color" to "red"
    )

    /**
     * Builds one class rule for identifier whose background image is a WebP data URL made from
     * encodedImage.data, followed by the flex and background declarations. Data equal to the one
     * icon address matched below also gets a light background colour.
     */
    fun buildImageRule(encodedImage: EncodedImage, identifier: String): String {
        val baseStyles = styleOf(
            "display" to "flex",
            "align-items" to "stretch",
            "justify-content" to "center",
            "background-size" to "contain",
            "background-repeat" to "none"
        )

        val extraStyles = mutableListOf<String>()
        when (encodedImage.data) {
            "https://static.assets.example/onenav/static/img/image-icon.svg" ->
                extraStyles.add(styleOf("background" to "#ebf5ff"))
        }

        val others = extraStyles.joinToString("\n")

        return """.${identifier} { background-image: url(data:image/webp;base64,${encodedImage.data}); $baseStyles $others}"""
    }

    /**
     * Appends key, colon, value, unit and semicolon for each non-null entry in the map's iteration
     * order, so formatStyles("px", mapOf("width" to 10, "top" to null)) gives "width:10px;". An
     * empty or all-null map gives an empty string.
     */
    fun formatStyles(unit: String, styles: Map<String, Any?>): String {
        var css = ""

        styles.keys.forEach { key ->
            val value = styles[key]
            if (value != null) {
                css += "$key:$value$unit;"
            }
        }

        return css
    }

    /**
     * The pairs go into an insertion-ordered map, so a repeated key keeps its first position but
     * takes its last value: styleOf("a" to 1, "a" to 2) yields "a:2;".
     */
    fun styleOf(vararg pairs: Pair<String, Any?>): String {
        if (pairs.isEmpty()) {
            return ""
        }

        val map = mutableMapOf<String, Any?>()

        pairs.forEach { (k, v) ->
            map[k] = v
        }

        return formatStyles("", map)
    }

    /**
     * Besides returning the attributes, appends a NamedImage to imageContent when the node has
     * transient text.
     */
    fun buildNodeAttributes(
        mobileNode: ViewNode,
        imageContent: ArrayList<NamedImage>
    ): Map<String, Any?> {
        val classList = mutableListOf<String>()

        var needsPositioning = false
        var shouldAddOverflow = false

        val width = mobileNode.width
        val height = mobileNode.height
        val top = mobileNode.top
        val left = mobileNode.left

        val topOffset = mobileNode.offsetY
        val leftOffset = mobileNode.offsetX

        // Only the low 24 bits of the colour are kept, dropping alpha, and they are printed as six
        // upper-case hex digits: 0x80336699 becomes "#336699".
        val baseStyles: MutableMap<String, Any?> = mutableMapOf(
            "background-color" to mobileNode.backgroundColor?.let { color -> "#" + String.format("%06X", ((color.toInt() and 0xFFFFFF))) },
            "opacity" to mobileNode.opacity
        )

        // Negative margins for a non-zero offset
        if (leftOffset != 0 || topOffset != 0) {
            // For example, offsetY 12 yields margin-top "-12px".
            baseStyles.put("margin-top", "${-topOffset}px")
            baseStyles.put("margin-left", "${-leftOffset}px")
            needsPositioning = true
        }

        if (mobileNode.scaleX != 1f) {
            baseStyles.put("zoom", mobileNode.scaleX.toString())
        }

        // render overflow clipping
        if (mobileNode.hasChildren) {
            shouldAddOverflow = true
        }

        // When margins have moved the box, a clip-path rectangle starting at the offset is used
        // instead of overflow clip; offsetX 4, offsetY 8 and size 100x50 give xywh(4px 8px 100px
        // 50px).
        if (shouldAddOverflow) {
            if (needsPositioning) {
                baseStyles.put("clip-path", "xywh(${leftOffset}px ${topOffset}px ${width}px ${height}px)")
            } else {
                baseStyles.put("overflow", "clip")
            }
        }

        val radii =
            mutableMapOf<String, Any?>(
                "border-top-left-radius" to null,
                "border-top-right-radius" to null,
                "border-bottom-right-radius" to null,
                "border-bottom-left-radius" to null
            )

        val positionStyles = styleOf(
            "position" to "absolute",
            "left" to "${left}px",
            "top" to "${top}px",
            "width" to "${width}px",
            "height" to "${height}px"
        )

        // The z-index pair is built but not added to any style
        if (mobileNode.rotation != 0.0f) {
            Objects.toString("z-index" to mobileNode.rotation)
        }

        val transform = mobileNode.transform

        val r = mutableMapOf<String, String>()

        // The 3x3 values are emitted in CSS matrix(a, b, c, d, e, f) order as scaleX, skewY,
        // skewX, scaleY, transX, transY. Transform-origin 0 0 applies the matrix about the
        // top-left corner.
        if (transform != null && !transform.isIdentity) {
            val matrixValues = FloatArray(9)
            transform.getValues(matrixValues)
            r["transform"] = "matrix(${matrixValues[Matrix.MSCALE_X]}, ${matrixValues[Matrix.MSKEW_Y]}, ${matrixValues[Matrix.MSKEW_X]}, ${matrixValues[Matrix.MSCALE_Y]}, ${matrixValues[Matrix.MTRANS_X]}, ${matrixValues[Matrix.MTRANS_Y]})"
            r["transform-origin"] = "0 0"
        }


        // The digest of the text names a class bg-<hash>, so identical data always yields the same
        // class name.
        mobileNode.transientText?.let { imageData ->
            // Hex-encoded digest of the image data
            val digest = DigestHolder.sha256Digest.value.digest(imageData.toByteArray(Charsets.UTF_8))
            val hex = StringBuilder(digest.size * 2)
            for (value in digest) {
                // Each byte gives two characters, high nibble first; masking with 0xf removes the
                // sign extension from toInt, so byte 0xF0 (-16) gives 'f' then '0'.
                hex.append("0123456789abcdef"[value.toInt() shr 4 and 0xf])
                hex.append("0123456789abcdef"[value.toInt() and 0xf])
            }
            val hashedText = hex.toString()

            // Create an image rule
            val image = EncodedImage().apply {
                hash = hashedText
                data = imageData
            }

            // Reference the background image by the encoded content
            val imageBackground = "bg-${image.hash}"
            // The same class name goes into the element's class list and, with the image, into
            // imageContent, linking the element to its image entry.
            classList.add(imageBackground)
            imageContent.add(NamedImage(image, imageBackground))

            r["background-repeat"] = "no-repeat"
            r["background-position"] = "center"
            r["background-size"] = "100% 100%"
        }

        // A later declaration of the same property wins in CSS, so when clipped is set the default
        // background-color overrides the node's own colour.
        val style = positionStyles
            .let { it + formatStyles("", r) }
            .let { it + formatStyles("px", radii) }
            .let { it + formatStyles("", baseStyles) }
            .let { it + if (mobileNode.clipped) formatStyles("", defaultStyles) else "" }


        // Escape the resource name,
        val resourceName = mobileNode.resourceName?.replace(RegexHolder.dotRegex, RegexHolder.SEPARATOR)
            ?.replace(RegexHolder.colonRegex, RegexHolder.SEPARATOR)
            ?.replace(RegexHolder.slashRegex, RegexHolder.SEPARATOR)
        return mutableMapOf<String, Any?>(
            "id" to mobileNode.nodeId,
            "style" to style,
            "data-view-class" to mobileNode.viewClassName,
            "mobile-id" to mobileNode.nodeId,
            "data-resource-name" to resourceName
        ).also {
            if (mobileNode.tagName == "iframe") {
                it["sandbox"] = "allow-same-origin"
                it["scrolling"] = "no"
            }
            if (classList.isNotEmpty()) {
                it["class"] = classList.joinToString(" ")
            }
        }

    }


    /**
     * Children are built before the parent's attributes, so images land in imageContent in
     * post-order, children before parents.
     */
    fun buildNodeTree(
        mobileNode: ViewNode,
        imageContent: ArrayList<NamedImage>
    ): ElementNode {
        val subtree = mutableListOf<IdentifiedRecord>()

        if (mobileNode.childNodes.isNotEmpty()) {
            mobileNode.childNodes.forEach { child ->
                subtree.add(buildNodeTree(
                    child,
                    imageContent
                ))
            }
        }

        return ElementNode(
            mobileNode.id,
            mobileNode.tagName,
            buildNodeAttributes(mobileNode, imageContent),
            subtree,
        )
    }
}
