/*
 * Service-side Binder base for IExternalRecorderService, holding only a version constant.
 */
package app.aidl;

import android.os.Binder;

public abstract class ExternalRecorderServiceStub extends Binder implements IExternalRecorderService {
    public static final int STUB_VERSION = 0;
}
