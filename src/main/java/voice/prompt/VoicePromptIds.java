/*
 * Non-final static int resource ids for two voice prompt options.
 */
package voice.prompt;

public abstract class VoicePromptIds {
     public static int voice_prompt_basic_correction = 0x7f120380; //基础错字纠错
    public static int voice_prompt_remove_colloquial = 0x7f120381; //自动去除语气词
}
