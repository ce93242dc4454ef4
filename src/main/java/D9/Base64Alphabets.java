package D9;

public abstract class Base64Alphabets {
  public static final byte[] STANDARD_ALPHABET;

  static {
    // Reads l_2.s so that class is initialised before the alphabets are built
    l_2 loaded = l_2.s;
    // Standard alphabet: 64 characters, with '+' and '/' for the last two values.
    STANDARD_ALPHABET = M5.b_2.f("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").d;
    M5.b_2.f("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
