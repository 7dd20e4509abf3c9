package layout;

/** The column policies under another name. */
public final class ColumnPolicies extends RowPolicies {
}
