/*
 * Writes one diagnostics string to the uploader's storage when run. k copies the instance, with
 * its uploader, string and classId, onto a new continuation. g does the same and immediately runs
 * p on the copy with Unit.a. The two classId values take identical steps.
 */
package app.replay2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q7.j_2;

public final class PersistSuspendLambda extends j_2 implements Function2 {
    public final int $r8$classId;
    public final SessionReplayUploader $store;
    public final String $diagnosticsEventString;

    /**
     * classId is carried into every copy that g and k make, so each copy keeps its branch.
     */
    public PersistSuspendLambda(SessionReplayUploader sessionReplayUploader, String str, o7.a_2 continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$store = sessionReplayUploader;
        this.$diagnosticsEventString = str;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        switch (this.$r8$classId) {
            case 0:
                // The first argument is ignored. Only the continuation and this instance's fields
                // carry into the copy.
                return new PersistSuspendLambda(this.$store, this.$diagnosticsEventString, (o7.a_2) continuation, 0).p(Unit.a);
            default:
                return new PersistSuspendLambda(this.$store, this.$diagnosticsEventString, (o7.a_2) continuation, 1).p(Unit.a);
        }
    }

    @Override
    public final o7.a_2 k(Object obj, o7.a_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new PersistSuspendLambda(this.$store, this.$diagnosticsEventString, continuation, 0);
            default:
                return new PersistSuspendLambda(this.$store, this.$diagnosticsEventString, continuation, 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        String str = this.$diagnosticsEventString;
        SessionReplayUploader sessionReplayUploader = this.$store;
        // Both branches pass the argument to x9.d_2.F before writing, so the write follows that
        // call.
        switch (this.$r8$classId) {
            case 0:
                x9.d_2.F(obj);
                // storage is read through the uploader when p runs, not captured at construction.
                sessionReplayUploader.storage.write(str);
                return Unit.a;
            default:
                x9.d_2.F(obj);
                sessionReplayUploader.storage.write(str);
                return Unit.a;
        }
    }
}
