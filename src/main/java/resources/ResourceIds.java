package resources;

/**
 * Holds one static int resource id; the field is not final, so it can be reassigned.
 */
public abstract class ResourceIds {
  public static int view_tree_lifecycle_owner = 2131362445;
}
