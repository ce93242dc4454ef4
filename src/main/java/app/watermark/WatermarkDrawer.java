/*
 * Draws a tiled text watermark onto a mutable ARGB_8888 copy of a source bitmap inside a
 * coroutine. invokeSuspend renders the label five times into a half-size tile bitmap, then rotates
 * the copy's canvas 15 degrees about its center and stamps the tile in a grid spanning 1.5 times
 * the image size at partial opacity. The copy is returned and the tile recycled, while the source
 * bitmap is not drawn on. create and invoke build a fresh instance per call, and the body never
 * suspends.
 */
package app.watermark;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class WatermarkDrawer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $sourceBitmap;
    public final WatermarkProcessor $style;

    public WatermarkDrawer(Bitmap bitmap, WatermarkProcessor watermarkProcessor, Continuation continuation) {
        super(2, continuation);
        this.$sourceBitmap = bitmap;
        this.$style = watermarkProcessor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WatermarkDrawer(this.$sourceBitmap, this.$style, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatermarkDrawer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair[] pairArr = new Pair[5];
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Copying with mutable true gives a bitmap the canvas can draw on.
        Bitmap copy = this.$sourceBitmap.copy(config, true);
        Canvas canvas = new Canvas(copy);
        // Tile size is half the image, truncated to int below: a 1000 by 800 image gives a 500 by
        // 400 tile, while an image under 2 pixels on either side gives a zero dimension that
        // createBitmap rejects with IllegalArgumentException.
        float width = copy.getWidth() * 0.5f;
        float height = copy.getHeight() * 0.5f;
        WatermarkProcessor watermarkProcessor = this.$style;
        watermarkProcessor.getClass();
        // Tile bitmap holding the label at its center and its four corners.
        Bitmap createBitmap = Bitmap.createBitmap((int) width, (int) height, config);
        Canvas canvas2 = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAlpha(255);
        // Text size is a tenth of the shorter tile side, 40 for a 500 by 400 tile; style 1 below
        // is bold.
        paint.setTextSize(Math.min(width, height) * 0.1f);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create("sans-serif-medium", 1));
        float f = width / 2.0f;
        float f2 = height / 2.0f;
        // f3 and f5 are always 0 and f4, f6 the tile width and height, so a 500 by 400 tile gets
        // the label at (250, 200), (0, 0), (500, 0), (0, 400) and (500, 400); with centered text
        // the corner copies are partly cut off at the tile edges.
        float f3 = f - f;
        float f4 = f + f;
        float f5 = f2 - f2;
        float f6 = f2 + f2;
        pairArr[0] = new Pair(Float.valueOf(f), Float.valueOf(f2));
        pairArr[1] = new Pair(Float.valueOf(f3), Float.valueOf(f5));
        pairArr[2] = new Pair(Float.valueOf(f4), Float.valueOf(f5));
        pairArr[3] = new Pair(Float.valueOf(f3), Float.valueOf(f6));
        pairArr[4] = new Pair(Float.valueOf(f4), Float.valueOf(f6));
        Iterator it = ((List) CollectionsKt.listOf(pairArr)).iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // Each position is the text's horizontal center and its baseline.
            canvas2.drawText("AI Remodel", ((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue(), paint);
        }
        Paint paint2 = new Paint();
        // The tile is stamped at alpha 150 of 255, about 59 percent opacity.
        paint2.setAlpha(150);
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        float width2 = copy.getWidth() / 2.0f;
        float height2 = copy.getHeight() / 2.0f;
        int save = canvas.save();
        // Rotation is about the image center, and restoreToCount on both exit paths keeps it to
        // this block.
        canvas.rotate(15.0f, width2, height2);
        try {
            // Repeats the tile over an area larger than the bitmap so the rotated pattern covers it fully.
            float width3 = copy.getWidth() * 0.5f;
            float height3 = copy.getHeight() * 0.5f;
            // For 1000 by 800 the steps are 500 and 400, x runs from -250 to below 1500 and y from
            // -200 to below 1200, giving 4 by 4 tile centers from (-250, -200) to (1250, 1000).
            float width4 = ((-copy.getWidth()) * (1.5f - 1)) / 2;
            float height4 = ((-copy.getHeight()) * (1.5f - 1)) / 2;
            float width5 = copy.getWidth() * 1.5f;
            float height5 = copy.getHeight() * 1.5f;
            for (float f7 = height4; f7 < height5; f7 += height3) {
                for (float f8 = width4; f8 < width5; f8 += width3) {
                    // Subtracting half the tile size centers each tile on its grid point.
                    canvas.drawBitmap(createBitmap, f8 - (createBitmap.getWidth() / 2.0f), f7 - (createBitmap.getHeight() / 2.0f), paint2);
                }
            }
            canvas.restoreToCount(save);
            // Recycled only after every stamp is drawn, since the tile is read by each drawBitmap
            // call above.
            createBitmap.recycle();
            return copy;
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }
}
