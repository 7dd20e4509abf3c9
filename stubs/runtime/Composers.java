package runtime;

/** The empty marker holder under another name. */
public final class Composers extends Slots {
}
