/*
 * Mutable holder with no logic: seven booleans, two strings, a ClassDiscriminatorMode and a
 * SerializersModule, all false or null until set.
 */
package m9;

public final class i {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public String e;
    public String f;
    public kotlinx.serialization.json.ClassDiscriminatorMode g;
    public boolean h;
    public boolean i;
    public boolean j;
    public kotlinx.serialization.modules.SerializersModule k;
}
