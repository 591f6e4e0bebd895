/*
 * Snapshots ViewTagIds into finals at class initialization; later reassignments there go unseen.
 */
package view.tags;

public abstract class ViewTagKeys {
    public static final int isPoolingContainerTagId = ViewTagIds.is_pooling_container_tag;
    public static final int poolingContainerListenerHolderTagId = ViewTagIds.pooling_container_listener_holder_tag;
}
