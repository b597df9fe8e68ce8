package app.common.core.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Hands an image to the system share sheet. The target is the button it came from: 2 for WeChat
 * friends, 1 for Moments, named in the sheet's title.
 */
public class ShareUtils {

    public static void shareImage(Context context, Bitmap bitmap, int target) {
        // Saves the bitmap into the device's shared image store as a JPEG titled "share" and
        // returns its content URI string.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        // Any target but 1 gets the friends title.
        context.startActivity(Intent.createChooser(intent, target == 1 ? "分享到朋友圈" : "分享给微信好友"));
    }
}
