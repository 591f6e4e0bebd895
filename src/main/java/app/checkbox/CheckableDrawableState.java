/*
 * A concrete state whose kind selects the drawable class that newDrawable builds.
 */
package app.checkbox;

public final class CheckableDrawableState extends CheckableConstantState {
    public final int kind;

    public CheckableDrawableState(int kind) {
        this.kind = kind;
    }
}
