/*
 * Holds one shared java.util.logging logger named okio.Okio.
 */
package D9;

import java.util.logging.Logger;

public abstract class OkioLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
