/*
 * Holds no engine state: the flag starts true and no code here changes it.
 */
package app.iflytek;

/**
 * Marks a smart engine SDK that initialised (IflytekEngineAdapter hands it out only then);
 * EngineManager builds the Chinese engines only while it holds one.
 */
public final class IflytekNativeEngine {
    public boolean initialized = true;
}
