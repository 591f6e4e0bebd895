/*
 * Callback contract the engine uses to reach its host. It carries status notifications for
 * decoding, handwriting, cloud pinyin, search scene, sentence association and user-word changes,
 * and log collection. Hooks that return a String or int let the host answer checks on cloud
 * requests and local filtering.
 */
package com.iflytek.inputmethod.service.smart.engine;

public interface XFInputCoreDelegate {
    void collectResLog(String logkey, String resName);

    void collectStatLogFromNative(String key, int score);

    String onCloudAssoRequestCheck(String word);

    /**
     * Returns an int rather than a boolean, so an implementation answers with a code. The params
     * array carries no fixed length in the signature.
     */
    int onCloudRequestBaseCheck(int type, int subType, int[] params);

    void onDecodeNotify(int status);

    void onHwrUpdate(int status);

    void onPyCloudAttachUpdate(int status, String key, String result, String attachKey, String attachResult);

    void onPyCloudUpdate(int status, String key, String result);

    void onSearchSceneUpdate(int status);

    void onSentenceAssociateUpdate(int status);

    void onUserWordUpdate(int type, String word, int count);

    String selectLocalFilterList(String word);
}
