package app.aidl;

import android.os.IInterface;

/**
 * The external app's recorder service (descriptor com.aios.apptoolsdk.aidl.IExternalRecorderService):
 * 1 starts with a callback and a prompt, 2 stops, 3 cancels.
 */
public interface IExternalRecorderService extends IInterface {
}
