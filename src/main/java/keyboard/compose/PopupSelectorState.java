package keyboard.compose;

import androidx.compose.ui.geometry.Offset;
import java.util.List;

/**
 * Immutable state for the popup character selector; the no-arg form is hidden, empty, index 0 and
 * anchored at the zero offset.
 */
public final class PopupSelectorState {

    public final boolean isVisible;

    public final List chars;

    public final int selectedIndex;

    public final int defaultIndex;

    /**
     * Offset packed into a long, so equality and hashing go through the Offset helpers.
     */
    public final long anchorPosition;

    public PopupSelectorState() {
        this(false, r4.x.a, 0, 0, Offset.Companion.getZero_F1C5BW0());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupSelectorState)) {
            return false;
        }
        PopupSelectorState popupSelectorState = (PopupSelectorState) obj;
        // Every field takes part in equality, including the anchor position, so moving the anchor
        // alone yields a different state.
        if (this.isVisible != popupSelectorState.isVisible || !k2.e_2.d(this.chars, popupSelectorState.chars) || this.selectedIndex != popupSelectorState.selectedIndex || this.defaultIndex != popupSelectorState.defaultIndex || !Offset.equals_impl0(this.anchorPosition, popupSelectorState.anchorPosition)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false.
        int hash = (this.isVisible ? 1231 : 1237) * 31;
        return Offset.hashCode_impl(this.anchorPosition) + ((((((this.chars.hashCode() + hash) * 31) + this.selectedIndex) * 31) + this.defaultIndex) * 31);
    }

    public final String toString() {
        return "PopupSelectorState(isVisible=" + this.isVisible + ", chars=" + this.chars + ", selectedIndex=" + this.selectedIndex + ", defaultIndex=" + this.defaultIndex + ", anchorPosition=" + Offset.toString_impl(this.anchorPosition) + ")";
    }

    public PopupSelectorState(boolean isVisible, List chars, int selectedIndex, int defaultIndex, long anchorPosition) {
        this.isVisible = isVisible;
        this.chars = chars;
        this.selectedIndex = selectedIndex;
        this.defaultIndex = defaultIndex;
        this.anchorPosition = anchorPosition;
    }
}
