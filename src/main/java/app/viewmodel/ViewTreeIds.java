/*
 * Holds one static, non-final view id that is read at runtime rather than inlined.
 */
package app.viewmodel;

public abstract class ViewTreeIds {
    public static int
            view_tree_view_model_store_owner = 0x7f0a0290;
}
