package includes;

/** The binding of a layout included in a tabbed screen or a list dialog. */
public final class IncludedLayoutBinding {
}
