package e;

/** Stand-in for the registry's record of a key's callback. */
public final class CallbackRecord {
    public final I1.ResultLauncher callback;

    public CallbackRecord(I1.ResultLauncher callback) {
        this.callback = callback;
    }
}
