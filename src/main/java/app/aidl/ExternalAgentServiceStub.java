/*
 * Service-side Binder base for AgentService, holding only a version constant.
 */
package app.aidl;

import android.os.Binder;

public abstract class ExternalAgentServiceStub extends Binder implements AgentService {
    public static final int STUB_VERSION = 0;
}
