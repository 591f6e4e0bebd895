/*
 * Holds two mutable int tag identifiers as public static fields.
 */
package view.tags;

public abstract class ViewTagIds {
    public static int is_pooling_container_tag = 2131362094;
    public static int pooling_container_listener_holder_tag = 2131362263;
}
