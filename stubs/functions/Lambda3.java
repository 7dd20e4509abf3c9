package functions;

/** 3-argument composable content (stand-in name of kotlin's Function3). */
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
