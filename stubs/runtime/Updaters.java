package runtime;

/** NodeUpdater under another name. */
public final class Updaters extends NodeUpdater {
}
