package runtime;

/** The empty marker holder under another name. */
public final class ComposerDefaults extends Slots {
}
