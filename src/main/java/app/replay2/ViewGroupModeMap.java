/*
 * Switch table that maps ViewNodeKind ordinals to case numbers: 0 to 1, 3 to 2, 1 to 3 and 2 to 4.
 * Unlisted ordinals stay 0.
 */
package app.replay2;

public abstract class ViewGroupModeMap {
    public static final int[] $SwitchMap$app$replay2$ViewNodeKind;

    static {
        int[] map = new int[ViewNodeKind.values().length];
        try {
            // The writes use fixed indices, so class initialization needs ViewNodeKind to have at
            // least four constants.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewNodeKind kind = ViewNodeKind.VIEW_GROUP;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewNodeKind kind = ViewNodeKind.VIEW_GROUP;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ViewNodeKind kind = ViewNodeKind.VIEW_GROUP;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$replay2$ViewNodeKind = map;
    }
}
