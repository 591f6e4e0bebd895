// Registers the stand-ins of the external app's services (com.aios.osbot) for binding, as the host
// would: bindService with their actions then connects to AgentServiceStub / RecorderServiceStub.
package osbot.stub;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Shadows;

public final class OsbotServices {
    public final AgentServiceStub agent = new AgentServiceStub();
    public final RecorderServiceStub recorder = new RecorderServiceStub();

    public static OsbotServices register(Application app) {
        OsbotServices services = new OsbotServices();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.aios.osbot.action.EXTERNAL_AGENT").setPackage("com.aios.osbot"),
                new ComponentName("com.aios.osbot", "com.aios.osbot.ExternalAgentService"), services.agent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.aios.osbot.action.EXTERNAL_RECORDER").setPackage("com.aios.osbot"),
                new ComponentName("com.aios.osbot", "com.aios.osbot.ExternalRecorderService"), services.recorder);
        return services;
    }
}
