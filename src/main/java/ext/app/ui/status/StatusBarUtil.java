package ext.app.ui.status;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar helpers acting on the activity's window: a solid colour, a transparent bar the
 * content draws under, and dark or light status-bar text and icons.
 */
public class StatusBarUtil {

    /**
     * Paints the status bar with the colour resource colorRes; darkText picks dark text and icons.
     */
    public static void setStatusBarColor(Activity activity, boolean darkText, int colorRes) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS would override the colour. Clearing it and drawing system bar
        // backgrounds lets setStatusBarColor apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        setStatusBarDarkText(activity, darkText);
    }

    /**
     * Makes the status bar transparent, with the layout extending under it.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORing keeps flags already set, such as the light-status-bar flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status-bar text and icons (for a light bar) when dark is true, light ones otherwise.
     */
    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // LIGHT_STATUS_BAR takes effect from API 23; older versions ignore it.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only that bit is cleared; the other visibility flags stay.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
