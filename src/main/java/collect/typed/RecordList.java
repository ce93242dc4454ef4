/*
 * Marker interface extending RecordCollection without adding members.
 */
package collect.typed;

public interface RecordList extends RecordCollection {
}
