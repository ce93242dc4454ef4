/*
 * Provides two distinct shared instances, referenced by the header and parameter interfaces.
 */
package http;

public final class CompanionObject {
    public static final CompanionObject emptyHeaders = new CompanionObject();
    public static final CompanionObject emptyParameters = new CompanionObject();
}
