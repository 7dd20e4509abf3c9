package core;

/** The unit value under another name (stand-in). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
