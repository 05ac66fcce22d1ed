// Stand-in for room-rxjava2's EmptyResultSetException: room-rxjava2 is not served at a version that fits room-runtime 2.2.5.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
