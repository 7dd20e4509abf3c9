package layout;

/** The box policies under another name. */
public final class BoxPolicies extends RowPolicies {
}
