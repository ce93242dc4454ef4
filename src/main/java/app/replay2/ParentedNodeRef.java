/*
 * Gson record naming a node by id and its parent.
 */
package app.replay2;

public final class ParentedNodeRef {

    @com.google.gson.annotations.SerializedName("id")
    private final int nodeId;

    @com.google.gson.annotations.SerializedName("parentId")
    private final Integer parentNodeId;

    public ParentedNodeRef(int nodeId, Integer parentNodeId) {
        this.nodeId = nodeId;
        this.parentNodeId = parentNodeId;
    }
}
