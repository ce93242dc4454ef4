/*
 * Decides from a view's input type whether it is a password field; any view that is not a TextView
 * counts as not one.
 */
package t3;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class a_2 {
    /**
     * Whether the view holds a password, the text every mask level hides.
     */
    public static boolean K(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int inputType = ((TextView) view).getInputType();
        // Keeping only the class and variation bits means flags such as multi-line or
        // no-suggestions never change the answer.
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
