/*
 * Entries are read by ordinal number, so adding one anywhere but at the end shifts the meaning of
 * the others.
 */
package app.translate.state;

/**
 * Translation direction, in the order TranslationManager.buildPrompt reads the ordinals.
 */
public enum TranslateDirection {
    AUTO,
    ZH_TO_EN,
    EN_TO_ZH
}
