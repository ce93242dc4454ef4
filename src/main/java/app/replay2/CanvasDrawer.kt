/*
 * Draws onto drawParams.canvas for the o0.f_2 and o0.c_2 interfaces it implements, and reads
 * density and layout direction straight from drawParams. Each draw override takes a reusable
 * paint, updates only the properties that differ from its arguments, and makes one canvas call.
 * The two paints, fillPaint and strokePaint, are created on first use and shared by all later
 * draws, so a call must set every property it relies on, because the previous draw may have
 * changed it. Solid colours go through configurePaint, and brushes and images go through
 * configureBrushPaint; both start from configureStylePaint, while J and V prepare the stroke paint
 * inline. The alpha field scales the alpha of every draw.
 */
package app.replay2

internal class CanvasDrawer(
    val drawParams: DrawParams
) : o0.f_2, o0.c_2 {
    override val density: Float
        get() = drawParams.density.density

    override fun f(): Float = drawParams.density.f()

    /**
     * Draw context built around this drawer; x() returns this same instance on every call.
     */
    val drawContext = b5.c_2(this)
    override val layoutDirection: c1.m_2
        get() = drawParams.layoutDirection

    /**
     * Cached paints stay null until configureStylePaint, J or V first needs one. After that they
     * are reused and are never replaced or cleared.
     */
    var fillPaint: m0.g_2? = null
    var strokePaint: m0.g_2? = null
    /**
     * Drawer-wide alpha, multiplied into each draw's alpha and passed to d() on a newly created
     * paint; 1f leaves caller values unchanged.
     */
    var alpha = 1f

    /**
     * Configure the paint object to draw with a solid color, using the
     * shared paint settings of the Canvas backed draw target
     */
    fun configurePaint(
        color: Long,
        style: o0.e_2,
        alpha: Float,
        blendMode: Int
    ): m0.K_2 {
        val targetPaint = configureStylePaint(style)
        var targetColor = color
        // Combines the per-call alpha with the drawer alpha. For example, alpha 0.5 with
        // this.alpha 0.8 gives 0.4, so the colour is rebuilt; 1f with 1f leaves color as given.
        val targetAlpha = alpha * this.alpha
        if (targetAlpha != 1f) {
            targetColor = m0.u_2.b(m0.u_2.d(targetColor) * targetAlpha, targetColor)
        }
        // The cast holds because configureStylePaint only returns paints stored in fillPaint or
        // strokePaint, which are typed m0.g_2.
        val androidPaint = targetPaint as m0.g_2
        // Each property below is written only when it differs from what the paint already holds,
        // so back-to-back draws with identical settings skip the writes.
        if (!m0.u_2.c(androidPaint.a(), targetColor)) {
            androidPaint.f(targetColor)
        }
        // Fields c and d are cleared when set, since the shared paint may still carry them from an
        // earlier draw; configureBrushPaint, for one, stores the colour filter in d.
        if (androidPaint.c != null) {
            androidPaint.j(null)
        }
        if (androidPaint.d != null) {
            androidPaint.g(null)
        }
        if (!m0.n_2.a(androidPaint.b, blendMode)) {
            androidPaint.e(blendMode)
        }
        if (!m0.y_2.a(if (androidPaint.a.isFilterBitmap) 1 else 0, 1)) {
            androidPaint.h(1)
        }
        return targetPaint
    }

    /**
     * Return a reusable paint object configured to the appropriate stroke or fill parameters.
     */
    fun configureStylePaint(style: o0.e_2): m0.K_2 {
        // Picks the cached paint by style: the value o0.i.b selects the fill paint and any o0.j_2
        // selects the stroke paint. Any other style throws NoWhenBranchMatchedException.
        when (style) {
            o0.i.b -> {
                // On first fill use, creates the paint, passes 0 to o() and the drawer alpha to
                // d(), and stores it in fillPaint for reuse.
                val targetPaint = fillPaint
                    ?: m0.r_2.h().apply {
                    o(0)
                    fillPaint = this
                    d(this@CanvasDrawer.alpha)
                }
                return targetPaint
            }
            is o0.j_2 -> {
                // Same lazy creation as the fill branch, but with 1 passed to o() and the result
                // stored in strokePaint.
                val targetPaint = strokePaint
                    ?: m0.r_2.h().apply {
                    o(1)
                    strokePaint = this
                    d(this@CanvasDrawer.alpha)
                }
                // Stroke fields are patched from style one at a time, each only on a difference: b
                // against the native stroke width, c against the native miter, d and e through
                // m0.r_2 checks, and f by !=.
                val nativePaint = targetPaint.a
                if (nativePaint.strokeWidth != style.b) {
                    targetPaint.n( style.b)
                }

                if (!m0.r_2.r(targetPaint.b(), style.d)) {
                    targetPaint.k( style.d)
                }

                if (nativePaint.strokeMiter != style.c) {
                    targetPaint.m( style.c)
                }

                if (!m0.r_2.s(targetPaint.c(), style.e)) {
                    targetPaint.l( style.e)
                }

                if (targetPaint.e != style.f) {
                    targetPaint.i(style.f)
                }
                return targetPaint
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Strokes a straight solid-colour line using the given strokeWidth and cap, blend mode 3,
     * miter 4f and 0 in the l() slot, preparing the stroke paint inline.
     */
    override fun J(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val canvas = drawParams.canvas
        var targetPaint = strokePaint
        if (targetPaint == null) {
            targetPaint = m0.r_2.h().apply {
                o(1)
                strokePaint = this
                d(this@CanvasDrawer.alpha)
            }
        }
        var targetColor = color
        // J has no per-call alpha, so only the drawer alpha applies; this.alpha 0.5 rebuilds the
        // colour scaled by 0.5.
        val targetAlpha = alpha * 1f
        if (targetAlpha != 1f) {
            targetColor = m0.u_2.b(m0.u_2.d(targetColor) * targetAlpha, targetColor)
        }
        if (!m0.u_2.c(targetPaint.a(), targetColor)) {
            targetPaint.f(targetColor)
        }
        if (targetPaint.c != null) {
            targetPaint.j(null)
        }
        if (targetPaint.d != null) {
            targetPaint.g(null)
        }
        if (!m0.n_2.a(targetPaint.b, 3)) {
            targetPaint.e(3)
        }
        val nativePaint = targetPaint.a
        if (nativePaint.strokeWidth != strokeWidth) {
            targetPaint.n( strokeWidth)
        }
        if (nativePaint.strokeMiter != 4f) {
            targetPaint.m( 4f)
        }
        if (!m0.r_2.r(targetPaint.b(), cap)) {
            targetPaint.k( cap)
        }
        if (!m0.r_2.s(targetPaint.c(), 0)) {
            targetPaint.l( 0)
        }
        // Field e, which configureStylePaint fills from style.f, is reset here so a stroke style's
        // value does not carry into plain lines.
        if (targetPaint.e != null) {
            targetPaint.i(null)
        }
        if (!m0.y_2.a(if (targetPaint.a.isFilterBitmap) 1 else 0, 1)) {
            targetPaint.h(1)
        }
        canvas.drawLine_Wko1d7g(start, end, targetPaint)
    }

    /**
     * Circle filled or stroked according to style, in solid colour with alpha 1f and blend mode 3.
     */
    override fun D(color: Long, radius: Float, center: Long, style: o0.e_2) {
        drawParams.canvas.drawCircle_9KIMszo(
            center,
            radius,
            configurePaint(color, style, 1f, 3)
        )
    }

    /**
     * Each Long packs two floats as raw bits, with x or width in the high 32 bits and y or height
     * in the low 32. For example, topLeft (10, 20) and size (100, 50) give left 10, top 20, right
     * 110 and bottom 70; cornerRadius splits the same way into radiusX and radiusY.
     */
    override fun K(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: o0.e_2) {
        val offset = topLeft
        val radius = cornerRadius
        val paint = configurePaint(color, style, 1f, 3)
        drawParams.canvas.drawRoundRect(
            left = Float.fromBits((offset shr 32).toInt()),
            top = Float.fromBits((offset and 0xFFFFFFFFL).toInt()),
            right = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            bottom = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            radiusX = Float.fromBits((radius shr 32).toInt()),
            radiusY = Float.fromBits((radius and 0xFFFFFFFFL).toInt()),
            paint = paint
        )
    }

    override fun W(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) {
        val offset = topLeft
        val paint = configurePaint(color, o0.i.b, alpha, blendMode)
        drawParams.canvas.drawRect(
            left = Float.fromBits((offset shr 32).toInt()),
            top = Float.fromBits((offset and 0xFFFFFFFFL).toInt()),
            right = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            bottom = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            paint = paint
        )
    }

    /**
     * Same geometry as K, but painted with a brush, blend mode 3, filter quality 1 and no colour
     * filter.
     */
    override fun k(brush: m0.r_2, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: o0.e_2) {
        val d1 = topLeft
        val d2 = size
        val radius = cornerRadius
        val paint =
            configureBrushPaint(style = style, brush = brush, alpha = alpha, blendMode = 3, filterQuality = 1, colorFilter = null)
        drawParams.canvas.drawRoundRect(
            left = Float.fromBits((d1 shr 32).toInt()),
            top = Float.fromBits((d1 and 0xFFFFFFFFL).toInt()),
            right = Float.fromBits((d1 shr 32).toInt()) + Float.fromBits((d2 shr 32).toInt()),
            bottom = Float.fromBits((d1 and 0xFFFFFFFFL).toInt()) + Float.fromBits((d2 and 0xFFFFFFFFL).toInt()),
            radiusX = Float.fromBits((radius shr 32).toInt()),
            radiusY = Float.fromBits((radius and 0xFFFFFFFFL).toInt()),
            paint = paint
        )
    }

    override fun F(path: m0.i, color: Long, style: o0.e_2) {
        val canvas = drawParams.canvas
        val paint = configurePaint(color, style, 1f, 3)
        canvas.drawPath(path, paint)
    }

    /**
     * Brush line that prepares the stroke paint inline like J. The brush receives the drawer size
     * and combined alpha first, and the cap slot is forced to 0.
     */
    override fun V(brush: m0.V_2, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
        val canvas = drawParams.canvas
        var targetPaint = strokePaint
        if (targetPaint == null) {
            targetPaint = m0.r_2.h().apply {
                o(1)
                strokePaint = this
                d(this@CanvasDrawer.alpha)
            }
        }
        if (brush != null) {
            brush.k(getSize_NH_jbRc(), alpha * this.alpha, targetPaint)
        } else {
            targetPaint.d(alpha * this.alpha)
        }
        // Unlike J, no colour is written and c is left untouched; only d is cleared, so anything
        // brush.k set on c survives.
        if (targetPaint.d != null) {
            targetPaint.g(null)
        }
        if (!m0.n_2.a(targetPaint.b, 3)) {
            targetPaint.e(3)
        }
        val nativePaint = targetPaint.a
        if (nativePaint.strokeWidth != strokeWidth) {
            targetPaint.n( strokeWidth)
        }
        if (nativePaint.strokeMiter != 4f) {
            targetPaint.m(4f)
        }
        if (!m0.r_2.r(targetPaint.b(), 0)) {
            targetPaint.k(0)
        }
        if (!m0.r_2.s(targetPaint.c(), 0)) {
            targetPaint.l(0)
        }
        if (targetPaint.e != null) {
            targetPaint.i(null)
        }
        if (!m0.y_2.a(if (targetPaint.a.isFilterBitmap) 1 else 0, 1)) {
            targetPaint.h(1)
        }
        canvas.drawLine_Wko1d7g(start, end, targetPaint)
    }

    /**
     * Rectangle painted with a brush, using the caller's colour filter and blend mode and filter
     * quality 1; coordinates unpack as in K.
     */
    override fun C(brush: m0.r_2, topLeft: Long, size: Long, alpha: Float, style: o0.e_2, colorFilter: m0.o_2?, blendMode: Int) {
        val offset = topLeft
        val paint = configureBrushPaint(style = style, alpha = alpha, colorFilter = colorFilter, blendMode = blendMode, filterQuality = 1, brush = brush)
        drawParams.canvas.drawRect(
            left = Float.fromBits((offset shr 32).toInt()),
            top = Float.fromBits((offset and 0xFFFFFFFFL).toInt()),
            right = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            bottom = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            paint = paint
        )
    }

    /**
     * Draws the whole image at offset 0L through the fill paint at alpha 1f; the null brush sends
     * configureBrushPaint down its no-brush branch.
     */
    override fun a0(image: m0.C_2, colorFilter: m0.o_2?) {
        drawParams.canvas.drawImage_d_4ec7I(
            image,
            0L,
            configureBrushPaint(style = o0.i.b, alpha = 1f, colorFilter = colorFilter,
                blendMode = 3, filterQuality = 1, brush = null
            )
        )
    }

    /**
     * Copies the srcOffset/srcSize region of image into a dstSize area at offset 0L, using the
     * caller's alpha and filter quality.
     */
    override fun i0(
        image: m0.C_2,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: m0.o_2?,
        filterQuality: Int
    ) {
        drawParams.canvas.drawImageRect_HPBpro0(
            image,
            srcOffset,
            srcSize,
            0L,
            dstSize,
            configureBrushPaint(style = o0.i.b, alpha = alpha, colorFilter = colorFilter,
                blendMode = 3, filterQuality = filterQuality, brush = null
            )
        )
    }

    /**
     * Configure the paint object with the shared paint settings used by the
     * Canvas backed draw target
     */
    fun configureBrushPaint(
        brush: m0.r_2?,
        style: o0.e_2,
        alpha: Float,
        colorFilter: m0.o_2?,
        blendMode: Int,
        filterQuality: Int
    ): m0.K_2 {
        val targetPaint = configureStylePaint(style)
        val androidPaint = targetPaint as m0.g_2
        // With a brush, the brush gets the drawer size, the combined alpha and the paint. Without
        // one, c is cleared, the colour is set to m0.u_2.b, and d() then receives the combined
        // alpha on every call.
        if (brush != null) {
            brush.k(getSize_NH_jbRc(), alpha * this.alpha, targetPaint)
        } else {
            if (androidPaint.c != null) {
                androidPaint.j( null)
            }
            val targetAlpha = alpha * this.alpha
            if (!m0.u_2.c(androidPaint.a(), m0.u_2.b)) {
                androidPaint.f(m0.u_2.b)
            }
            androidPaint.d( targetAlpha)
        }
        // Compared with !=, so passing null removes a colour filter left by a previous draw.
        if (androidPaint.d != colorFilter) {
            androidPaint.g( colorFilter)
        }

        if (!m0.n_2.a(androidPaint.b, blendMode)) {
            androidPaint.e(blendMode)
        }
        if (!m0.y_2.a(if (androidPaint.a.isFilterBitmap) 1 else 0, filterQuality)) {
            androidPaint.h(filterQuality)
        }
        return targetPaint
    }

    /**
     * Path painted with a brush under the given style and blend mode, with no colour filter and
     * filter quality 1.
     */
    override fun j(path: m0.M, brush: m0.r_2, alpha: Float, style: o0.e_2, blendMode: Int) {
        drawParams.canvas.drawPath(
            path,
            configureBrushPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = null,
                blendMode = blendMode,
                filterQuality = 1
            )
        )
    }

    override fun x(): o0.d_2 {
        return drawContext
    }

    /**
     * Empty, so calling c0 has no effect on this drawer.
     */
    override fun c0() {}
}
