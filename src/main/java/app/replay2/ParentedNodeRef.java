package app.replay2;

/**
 * nodeId is a plain int, while parentNodeId is a boxed Integer and can be null.
 */
public final class ParentedNodeRef {

    @h6.b_2("id")
    private final int nodeId;

    @h6.b_2("parentId")
    private final Integer parentNodeId;

    public ParentedNodeRef(int nodeId, Integer parentNodeId) {
        this.nodeId = nodeId;
        this.parentNodeId = parentNodeId;
    }
}
