package D9;

public abstract class Base64Alphabets {
  public static final byte[] STANDARD_ALPHABET;

  static {
    // Reads l_2.s so that class is initialised before the alphabets are built
    okio.ByteString loaded = okio.ByteString.EMPTY;
    // Standard alphabet: 64 characters, with '+' and '/' for the last two values.
    STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
    okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
