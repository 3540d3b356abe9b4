package list;

/**
 * A row of an indexed list (the region picker): the tags by which the index bar and the group
 * headers ({@link decoration.RegionDecoration}) group, sort, find and jump to rows.
 */
public abstract class BaseListItem {

    /** The letter the index bar shows for this row. */
    public abstract String getIndexTag();

    /** False for rows outside every index group (an empty tag): the bar and the headers skip them. */
    public abstract boolean hasIndexTag();

    /** Rows with equal group tags share one header. */
    public abstract String getGroupTag();

    public abstract String getSortTag();

    public abstract String getSearchKey();

    /** A row pinned above the indexed groups. */
    public abstract boolean isTopItem();
}
