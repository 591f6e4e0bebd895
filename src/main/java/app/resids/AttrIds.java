/*
 * Static attribute resource ids gathered in one place for lookup by name.
 */
package app.resids;

public abstract class AttrIds {
    /**
     * The fields are not final, so Java does not inline them into callers; each read fetches the
     * current value, which can be reassigned at runtime.
     */
    public static int alpha = 0x7f04007b, coordinatorLayoutStyle = 0x7f0401e8,
            font = 0x7f0402dd, fontProviderAuthority = 0x7f0402df,
            fontProviderCerts = 0x7f0402e0, fontProviderFetchStrategy = 0x7f0402e1,
            fontProviderFetchTimeout = 0x7f0402e2, fontProviderPackage = 0x7f0402e3,
            fontProviderQuery = 0x7f0402e4, fontStyle = 0x7f0402e6,
            fontVariationSettings = 0x7f0402e7, fontWeight = 0x7f0402e8, keylines = 0x7f04035f,
            layout_anchor = 0x7f040370,
            layout_anchorGravity = 0x7f040371, layout_behavior = 0x7f040372,
            layout_dodgeInsetEdges = 0x7f0403a3, layout_insetEdge = 0x7f0403ad,
            layout_keyline = 0x7f0403ae, statusBarBackground = 0x7f040582, ttcIndex = 0x7f04066c;
}
