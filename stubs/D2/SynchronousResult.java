package D2;

/** Stand-in for an activity-result contract's synchronous result (DispatchTask ignores it). */
public final class SynchronousResult {
}
