/*
 * Handles one ZIP extra-field record at a time, given its header id and data size, and reads
 * timestamps through reader into the d fields of the three J_2 holders. Kind 0, built by the
 * constructor that takes modified first, handles the NTFS record. Kind 1 handles the extended
 * timestamp record. Records with any other header id are ignored. Checked IOExceptions for
 * malformed records leave invoke through sneakyThrow, even though Function2 declares none.
 */
package zip;

import A7.J_2;

import D9.C_2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZipExtraFieldParser implements Function2 {
    public final int kind;
    public final J_2 modified;
    public final C_2 reader;
    public final J_2 accessed;
    public final J_2 created;



    public ZipExtraFieldParser(J_2 modified, C_2 dataReader, J_2 accessed, J_2 created) {
        this.kind = 0;
        this.modified = modified;
        this.reader = dataReader;
        this.accessed = accessed;
        this.created = created;
    }



    public ZipExtraFieldParser(C_2 dataReader, J_2 modified, J_2 accessed, J_2 created) {
        this.kind = 1;
        this.reader = dataReader;
        this.modified = modified;
        this.accessed = accessed;
        this.created = created;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int kind = this.kind;
            // The casts unbox the arguments, so invoke expects an Integer id and a Long size;
            // other types fail here.
            int headerId = (int) obj;
            long dataSize = (long) obj2;
            switch (kind) {
                case 0:
                    // NTFS extra field, attribute tag 0x0001: three 8-byte times
                    if (headerId == 1) {
                        J_2 modifiedHolder = this.modified;
                        // A non-null modified time means an NTFS 0x0001 attribute was already read
                        // into these holders, so a second one is rejected.
                        if (modifiedHolder.d == null) {
                            // The size must be exactly 24, three times of 8 bytes, read with J in
                            // the order modified, accessed, created.
                            if (dataSize == 24) {
                                C_2 zipDataReader = this.reader;
                                modifiedHolder.d = zipDataReader.J();
                                this.accessed.d = zipDataReader.J();
                                this.created.d = zipDataReader.J();
                                break;
                            } else {
                                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                            }
                        } else {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                    }
                    break;
                default:
                    // Extended timestamp extra field (0x5455): a flags byte, then one 4-byte time per set flag
                    if (headerId == 21589) {
                        // At least the flags byte must be present before it is read.
                        if (dataSize >= 1) {
                            C_2 zipDataReader2 = this.reader;
                            byte flags = zipDataReader2.o();
                            boolean hasModified = (flags & 1) == 1;
                            boolean hasAccessed = (flags & 2) == 2;
                            boolean hasCreated = (flags & 4) == 4;
                            // requiredSize counts the flags byte plus 4 bytes for each set flag.
                            // For example, flags 0b101 give 1 + 4 + 4 = 9, so dataSize must be at
                            // least 9.
                            long requiredSize = hasModified ? 5 : 1;
                            if (hasAccessed) {
                                requiredSize += 4;
                            }
                            if (hasCreated) {
                                requiredSize += 4;
                            }
                            // The check allows dataSize above requiredSize; this code does not
                            // read the surplus bytes.
                            if (requiredSize <= dataSize) {
                                if (hasModified) {
                                    this.modified.d = zipDataReader2.H();
                                }
                                if (hasAccessed) {
                                    this.accessed.d = zipDataReader2.H();
                                }
                                if (hasCreated) {
                                    this.created.d = zipDataReader2.H();
                                    break;
                                }
                            } else {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                        } else {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
