/*
 * Tests ShareDialog, a bottom sheet that takes its bitmap from a sticky ShareEvent on RxBus. The
 * test posts events before and after the sheet is shown, taps its share and cancel views, and
 * inspects both the started chooser intent and the media-store output stream registered on the
 * content resolver's shadow. A null bitmap only produces a toast. A real bitmap is written into
 * the media store and sent as an ACTION_SEND inside a chooser, after which the sheet dismisses.
 */
package com.ys.resemble.ui.smallvideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import app.common.core.event.ShareEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.piaohua.phspdy.R;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share sheet: the image from the bus event, the empty-image toast, the system share sheet, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    private static ShareDialog show(AppCompatActivity activity) {
        ShareDialog dialog = new ShareDialog();
        // show() only adds the fragment; idling the main looper commits it and builds the dialog,
        // so its views exist when returned.
        dialog.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void sharesTheBusImageThroughTheSystemSheetAndToastsWithoutOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Because the post is sticky, the dialog receives this null-bitmap event when it
        // subscribes, even though the event was posted before the dialog was shown.
        RxBus.getDefault().postSticky(new ShareEvent(null));
        ShareDialog dialog = show(activity);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.bottomSheetBehavior.getState());
        // The sheet opens fully expanded, with a height of 200 dp converted to pixels by dp2px.
        assertEquals(dialog.dp2px(activity, 200), dialog.bottomSheetView.getLayoutParams().height);

        dialog.wechatLayout.performClick();
        // With no bitmap, the tap only shows a toast: the dialog stays open and no activity is
        // started.
        assertEquals("分享图片地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The media store's rows 1 and 2 take the images shared below.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), new ByteArrayOutputStream());
        // The open dialog receives this new sticky event and takes its 8×8 bitmap before the tap.
        RxBus.getDefault().postSticky(new ShareEvent(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        dialog.momentsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getDialog() is null once the looper has run, showing that the sheet dismissed itself
        // after sharing.
        assertNull(dialog.getDialog());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享到朋友圈", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // EXTRA_STREAM is the row 1 image URI, and the bytes in image show the bitmap was written
        // through the stream registered for that row.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);

        ShareDialog again = show(activity);
        again.wechatLayout.performClick();
        // The new sheet picks up the still-sticky bitmap, so this tap shares at once under its own
        // chooser title.
        assertEquals("分享给微信好友", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));

        ShareDialog cancelled = show(activity);
        cancelled.cancelView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the sheet without starting anything.
        assertNull(cancelled.getDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A dismissed sheet no longer hears the bus.
        Bitmap shared = cancelled.shareBitmap;
        RxBus.getDefault().postSticky(new ShareEvent(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertSame(shared, cancelled.shareBitmap);
    }
}
