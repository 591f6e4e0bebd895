package smoke;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import androidx.test.core.app.ApplicationProvider;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        assertEquals("Mi Input", RuntimeEnvironment.getApplication().getString(com.mi.ime.R.string.app_name));
    }
}
