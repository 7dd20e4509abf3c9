package functions;

/** 2-argument composable content (stand-in name of kotlin's Function2). */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
