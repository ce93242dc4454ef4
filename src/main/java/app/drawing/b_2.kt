/*
 * Issues canvas draw calls for lines, rectangles, rounded rectangles, circles, paths and images
 * against the canvas held in d, a DrawParams filled with defaults at construction. Each draw
 * method takes one of two lazily created cached paints: i_2 for the i.b style, and s for j_2
 * styles and the line draws. The method then brings that paint into line with the request before
 * drawing, either through a for solid colors or through b for brushes, color filters and filter
 * quality. Both a and b pick the paint through d(style). Because the same paint objects are reused
 * across calls, each field a call depends on is compared and reset; otherwise state from an
 * earlier draw would carry over.
 */
package app.drawing

import c1.m_2
import m0.C_2
import m0.K_2
import m0.M
import m0.V_2
import m0.n_2
import m0.o_2
import m0.r_2
import m0.u_2
import m0.y_2

/**
 * [f_2] implementation drawing on the canvas held by [DrawParams], with cached fill and stroke paints.
 */
@Suppress("TooManyFunctions")
class b_2 : f_2 {
    /**
     * Cached paint for the i.b style, created on first use by d with o(0) applied and then reused
     * by every fill draw.
     */
    var i_2: m0.g_2? = null
    /**
     * Cached paint created by c with o(1) applied. It is shared by J, V and the j_2 branch of d,
     * so values written by one of them stay until another call overwrites them.
     */
    var s: m0.g_2? = null
    val d = DrawParams()
    /**
     * Built in init from this after d has been filled, and handed out by x().
     */
    val e: com.google.android.gms.internal.measurement.c_2

    init {
        // Initialize with default values
        d.apply {
            density = e_2.a
            layoutDirection = m_2.Ltr
            canvas = h_2.a
            size = 0L
        }
        // All of d's lateinit fields are set above; if getDensity or getLayoutDirection read them
        // before that, Kotlin would throw UninitializedPropertyAccessException.
        e = com.google.android.gms.internal.measurement.c_2(this)
    }

    /**
     * Prepares the paint for a solid-color draw: it takes the cached paint from d(style) and folds
     * alpha into the color. It then calls j(null) and g(null) when c or d are set, and syncs the b
     * field with blendMode. Each setter runs only when the current value differs.
     */
    private fun a(
        color: Long,
        style: e_2,
        alpha: Float,
        blendMode: Int,
    ): K_2 {
        val p = d(style)
        val effectiveColor =
            if (alpha != 1f) {
                val alphaMul = u_2.d(color) * alpha
                u_2.b(alphaMul, color)
            } else {
                color
            }

        // The when has only an else branch, so it just binds the paint cast to m0.g_2.
        when (val paint = p as m0.g_2) {
            else -> {
                if (!u_2.c(paint.a(), effectiveColor)) {
                    paint.f(effectiveColor)
                }

                if (paint.c != null) {
                    paint.j(null)
                }

                if (paint.d != null) {
                    paint.g(null)
                }

                if (!n_2.a(paint.b, blendMode)) {
                    paint.e(blendMode)
                }

                // isFilterBitmap is mapped to 1 or 0 before being compared with 1, so h(1) runs
                // only when that flag is off.
                if (!y_2.a(if (paint.a.isFilterBitmap) 1 else 0, 1)) {
                    paint.h(1)
                }
            }
        }
        return p
    }

    override fun x(): d_2 = e

    override fun getDensity(): Float = d.density.density

    override fun getLayoutDirection(): m_2 {
        return d.layoutDirection
    }

    /**
     * Draws a line with the shared paint from c(), taking color, stroke width and cap from the
     * arguments. It forces miter 4, join value 0, blend value 3 and filter value 1, and unlike V
     * it never goes through a brush.
     */
    override fun J(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
    ) {
        val canvas = d.canvas
        val paintAttr = c() as m0.g_2

        if (!u_2.c(paintAttr.a(), color)) {
            paintAttr.f(color)
        }

        if (paintAttr.c != null) {
            paintAttr.j(null)
        }

        if (paintAttr.d != null) {
            paintAttr.g(null)
        }

        if (!n_2.a(paintAttr.b, 3)) {
            paintAttr.e(3)
        }

        with(paintAttr.a) {
            if (this.strokeWidth != strokeWidth) {
                paintAttr.n(strokeWidth)
            }

            if (this.strokeMiter != 4f) {
                paintAttr.m(4f)
            }

            if (!r_2.r(paintAttr.b(), cap)) {
                paintAttr.k(cap)
            }

            if (!r_2.s(paintAttr.c(), 0)) {
                paintAttr.l(0)
            }

            if (paintAttr.e != null) {
                paintAttr.i(null)
            }

            if (!y_2.a(if (this.isFilterBitmap) 1 else 0, 1)) {
                paintAttr.h(1)
            }
        }

        canvas.drawLine_Wko1d7g(start, end, paintAttr)
    }

    /**
     * Draws a rectangle with a brush via b. topLeft and size are packed Longs whose high 32 bits
     * hold the left or width float and whose low 32 bits hold the top or height float.
     */
    override fun C(
        brush: r_2,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: e_2,
        colorFilter: o_2?,
        blendMode: Int,
    ) {
        val canvas = d.canvas
        // For example, topLeft packing 10f and 20f with size packing 100f and 50f gives left 10,
        // top 20, right 110 and bottom 70.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        canvas.drawRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            b(
                shader = brush,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = 1,
            ),
        )
    }

    /**
     * Rounded rectangle in a solid color at full alpha. cornerRadius is unpacked the same way,
     * with the high half passed as the x radius and the low half as the y radius.
     */
    override fun K(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: e_2,
    ) {
        val canvas = d.canvas
        canvas.drawRoundRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            a(
                color = color,
                style = style,
                alpha = 1f,
                blendMode = 3,
            ),
        )
    }

    /**
     * Circle at the packed center, painted through a at alpha 1 and blend value 3, like K and F.
     */
    override fun D(
        color: Long,
        radius: Float,
        center: Long,
        style: e_2,
    ) {
        val canvas = d.canvas
        canvas.drawCircle_9KIMszo(
            center,
            radius,
            a(
                color = color,
                style = style,
                alpha = 1f,
                blendMode = 3,
            ),
        )
    }

    override fun F(
        path: m0.i,
        color: Long,
        style: e_2,
    ) {
        val canvas = d.canvas
        canvas.drawPath(
            path,
            a(
                color = color,
                style = style,
                alpha = 1f,
                blendMode = 3,
            ),
        )
    }

    /**
     * Draws a line with the shared paint from c(). A non-null brush configures the paint through
     * brush.k with the current size and alpha; otherwise only the paint's alpha is adjusted.
     */
    override fun V(
        brush: V_2?,
        start: Long,
        end: Long,
        strokeWidth: Float,
        alpha: Float,
    ) {
        val canvas = d.canvas
        val paint = c()

        if (brush != null) {
            brush.k(getSize_NH_jbRc(), alpha, paint)
        } else {
            (paint as m0.g_2).let {
                // The paint's integer alpha is divided by 255 to compare with the 0..1 argument;
                // for example, a stored 255 gives 1.0, so with alpha 1 d is not called.
                val currentAlpha = it.a.alpha / 255f
                if (currentAlpha != alpha) it.d(alpha)
            }
        }

        (paint as m0.g_2).apply {
            if (d != null) g(null)

            if (!n_2.a(b, 3)) {
                e(3)
            }

            with(a) {
                if (this.strokeWidth != strokeWidth) n(strokeWidth)

                if (this.strokeMiter != 4f) m(4f)

                // The value checked by r_2.r is forced to 0 here, whereas J takes it from its cap
                // argument.
                if (!r_2.r(b(), 0)) {
                    k(0)
                }

                if (!r_2.s(c(), 0)) {
                    l(0)
                }

                if (e != null) i(null)

                if (!y_2.a(if (isFilterBitmap) 1 else 0, 1)) {
                    h(1)
                }
            }
        }

        canvas.drawLine_Wko1d7g(start, end, paint)
    }

    /**
     * Solid-color rectangle that, unlike K, D and F, passes the caller's alpha and blendMode
     * through to a; it always uses the i.b style.
     */
    override fun W(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        blendMode: Int,
    ) {
        val canvas = d.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        canvas.drawRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            a(
                color = color,
                style = i.b,
                alpha = alpha,
                blendMode = blendMode,
            ),
        )
    }

    /**
     * Draws the image at offset 0L with the i.b paint from b: no shader, alpha 1, blend value 3
     * and filter value 1.
     */
    override fun a0(
        image: C_2,
        colorFilter: o_2?,
    ) {
        val canvas = d.canvas
        canvas.drawImage_d_4ec7I(
            image,
            0L,
            b(
                shader = null,
                style = i.b,
                alpha = 1f,
                colorFilter = colorFilter,
                blendMode = 3,
                filterQuality = 1,
            ),
        )
    }

    /**
     * Prepares the paint for brush, image and filtered draws. With a shader, the shader's k
     * configures the paint from the current size and alpha; without one, j(null) runs if c is set,
     * the color becomes u_2.b and the alpha becomes the argument. The color filter, blend value
     * and filter quality are synced in either case.
     */
    private fun b(
        shader: r_2?,
        style: e_2,
        alpha: Float,
        colorFilter: o_2?,
        blendMode: Int,
        filterQuality: Int,
    ): K_2 {
        val paint = d(style)
        if (shader != null) {
            shader.k(getSize_NH_jbRc(), alpha, paint)
        } else {
            (paint as m0.g_2).let {
                if (it.c != null) {
                    it.j(null)
                }

                // The color is replaced with u_2.b so that a color left by an earlier a call on
                // the same cached paint is overwritten.
                val currentColor = it.a()
                val targetColor = u_2.b
                if (!u_2.c(currentColor, targetColor)) {
                    it.f(targetColor)
                }

                val currentAlpha = it.a.alpha / 255f
                val targetAlpha = alpha
                if (currentAlpha != targetAlpha) {
                    it.d(targetAlpha)
                }
            }
        }

        with(paint as m0.g_2) {
            // Unlike a, which only clears d, this assigns the given colorFilter, including null.
            if (d != colorFilter) {
                g(colorFilter)
            }

            if (!n_2.a(b, blendMode)) {
                e(blendMode)
            }

            if (!y_2.a(
                    if (a.isFilterBitmap) 1 else 0,
                    filterQuality,
                )
            ) {
                h(filterQuality)
            }
        }

        return paint
    }

    /**
     * Draws the path with a brush paint from b, no color filter and filter value 1.
     */
    override fun j(
        path: M,
        brush: r_2,
        alpha: Float,
        style: e_2,
        blendMode: Int,
    ) {
        val canvas = d.canvas
        val paint =
            b(
                shader = brush,
                style = style,
                alpha = alpha,
                colorFilter = null,
                blendMode = blendMode,
                filterQuality = 1,
            )
        canvas.drawPath(
            path,
            paint,
        )
    }

    /**
     * Brush-painted rounded rectangle; corners are unpacked from cornerRadius as in K, and the
     * blend value is fixed at 3.
     */
    override fun k(
        brush: r_2,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: e_2,
    ) {
        val canvas = d.canvas

        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xFFFFFFFFL).toInt())

        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()),
            b(
                shader = brush,
                style = style,
                alpha = alpha,
                colorFilter = null,
                blendMode = 3,
                filterQuality = 1,
            ),
        )
    }

    override fun f(): Float = d.density.f()

    // Returns the cached fill paint or the stroke paint configured from the given stroke style.
    private fun d(style: e_2): K_2 {
        // Only two kinds of style are accepted: the i.b object gets the cached i_2, and any j_2
        // gets the shared paint updated from its fields b, c, d, e and f.
        return when (style) {
            i.b -> {
                i_2 ?: (
                    r_2.h()
                        .apply { o(0) }
                        .also { i_2 = it }
                )
            }

            is j_2 -> {
                // This branch returns the same object as c(), so the stroke settings written here
                // persist into later J and V calls until those overwrite them.
                val paint = c() as m0.g_2

                with(paint.a) {
                    if (this.strokeWidth != style.b) {
                        paint.n(style.b)
                    }

                    val targetCap = style.d
                    if (!r_2.r(paint.b(), targetCap)) {
                        paint.k(targetCap)
                    }

                    if (this.strokeMiter != style.c) {
                        paint.m(style.c)
                    }

                    val targetJoin = style.e
                    if (!r_2.s(paint.c(), targetJoin)) {
                        paint.l(targetJoin)
                    }

                    if (paint.e != style.f) {
                        paint.i(style.f)
                    }
                }

                paint
            }

            else -> {
                // Any other e_2 value ends the draw by throwing l7.o_2.
                throw l7.o_2(0)
            }
        }
    }

    /**
     * Draws the srcOffset and srcSize region of the image into a dstSize area at offset 0L,
     * applying the caller's alpha, colorFilter and filterQuality through b.
     */
    override fun i0(
        image: C_2,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: o_2?,
        filterQuality: Int,
    ) {
        val canvas = d.canvas
        val paint =
            b(
                shader = null,
                style = i.b,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = 3,
                filterQuality = filterQuality,
            )

        canvas.drawImageRect_HPBpro0(
            image,
            srcOffset,
            srcSize,
            0L,
            dstSize,
            paint,
        )
    }

    /**
     * Creates the cached paint s with o(1) applied on the first call and returns that same
     * instance on every later call.
     */
    private fun c(): K_2 {
        return s ?: (
            r_2.h()
                .apply { o(1) }
                .also { s = it }
        )
    }
}
