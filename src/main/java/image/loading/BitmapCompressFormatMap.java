/*
 * Table indexed by Bitmap.CompressFormat ordinal for switching on the format: PNG maps to 1, every
 * other format to 0.
 */
package image.loading;

import android.graphics.Bitmap;

public abstract class BitmapCompressFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] iArr = new int[Bitmap.CompressFormat.values().length];
        try {
            // If PNG is absent at runtime, the NoSuchFieldError is swallowed and the table stays
            // all zero.
            iArr[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = iArr;
    }
}
