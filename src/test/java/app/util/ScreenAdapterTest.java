/*
 * ScreenAdapter keeps its instance and the measured screen size in statics, so each test resets
 * them before measuring under its own screen qualifiers.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenAdapterTest {

    @Before
    public void clearCache() {
        // Without the reset, getInstance would return the adapter measured under the previous
        // test's screen.
        ScreenAdapter.instance = null;
        ScreenAdapter.screenWidth = 0;
        ScreenAdapter.screenHeight = 0;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void designScreenKeepsSizesAndUsesTheRealStatusBar() {
        ScreenAdapter adapter = ScreenAdapter.getInstance(RuntimeEnvironment.getApplication());
        // 24dp at xxhdpi; the 48 px fallback would mean the dimen was not found.
        assertEquals(72f, ScreenAdapter.statusBarHeight, 0f);
        assertEquals(540, adapter.scaleWidth(540));
        assertEquals(1848, adapter.scaleHeight(1848));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi")
    public void landscapeSmallerScreenScalesAsPortrait() {
        ScreenAdapter adapter = ScreenAdapter.getInstance(RuntimeEnvironment.getApplication());
        // Landscape 640x360dp at 2x is 1280x720 px, and the smaller side, 720, is taken as the
        // width.
        assertEquals(720f, ScreenAdapter.screenWidth, 0f);
        // 540 × 720 / 1080 = 360.
        assertEquals(360, adapter.scaleWidth(540));
        // (1280 - 48) / (1920 - 48) of the design height
        assertEquals(1232, adapter.scaleHeight(1872));
    }
}
