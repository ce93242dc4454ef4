/*
 * Wraps one insertion-ordered map. The cleanup listeners remove its entries by Integer id.
 */
package app.replay2;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
