package app.common.core.event;

import android.graphics.Bitmap;

/** Bus event (sticky) carrying the image the share sheet shares. */
public class ShareEvent {
    /**
     * The bitmap reference is stored as given, not copied.
     */
    public Bitmap bitmap;

    public ShareEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
