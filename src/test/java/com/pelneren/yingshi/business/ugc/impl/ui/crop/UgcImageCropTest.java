/*
 * Checks the image crop screen through the activity result contract that UgcImageCropLauncher
 * provides. start builds the launch intent from the contract with source and output file URIs and
 * brings the activity up. image writes a solid red PNG of a given size to the cache directory.
 * Each test then clicks a toolbar view, or feeds a source that does not exist, and reads the
 * result through ShadowActivity. Results are parsed with the same contract, so both the uCrop
 * result code and the UgcImageCropArgs a caller would receive are checked. Native graphics mode
 * makes bitmaps really encode and decode, so pixel sizes can be measured.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import app.ugc.args.UgcImageCropArgs;
import com.pelneren.yingshi.business.ugc.impl.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The avatar crop screen (UgcImageCropActivity on the uCrop stand-in), started through its contract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UgcImageCropTest {

    /**
     * The intent comes from the contract rather than being built by hand, so the tests cover the
     * extras the contract writes. Idling afterwards lets the image load posted during setup finish
     * before any click.
     */
    private ActivityController<UgcImageCropActivity> start(File source, File output) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = UgcImageCropLauncher.Companion.createContract().createIntent(context,
                new UgcImageCropLauncher.CropParams(Uri.fromFile(source), Uri.fromFile(output)));
        ActivityController<UgcImageCropActivity> controller = Robolectric.buildActivity(UgcImageCropActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The file name carries the size, so sources of different sizes never overwrite each other.
     * PNG is lossless, so the quality argument of 100 has no effect on it.
     */
    private static File image(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "src_" + width + "x" + height + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void saveWritesASquareCropOfAtMost1024AndReturnsItsUri() throws Exception {
        // The source is 1600×1200, so the largest square is 1200 on a side. The asserts below
        // expect 1024×1024, so that square is scaled down to the 1024 limit.
        File source = image(1600, 1200);
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop_out.jpg");
        UgcImageCropActivity activity = start(source, output).get();

        activity.findViewById(R.id.saveTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The assertion message is the uCrop error taken from the result intent, so a failed crop
        // reports its cause and not only a wrong code.
        assertEquals(String.valueOf(com.yalantis.ucrop.UCrop.getError(shadow.getResultIntent())),
                Activity.RESULT_OK, shadow.getResultCode());
        UgcImageCropArgs result = UgcImageCropLauncher.Companion.createContract()
                .parseResult(shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(Uri.fromFile(output), result.getOutputImageUri());
        // inJustDecodeBounds fills outWidth and outHeight without allocating the pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] jpeg = java.nio.file.Files.readAllBytes(output.toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals(1024, bounds.outWidth);
        assertEquals(1024, bounds.outHeight);
        // The copied source is removed once the crop is done.
        for (int i = 0; i < 50 && source.exists(); i++) Thread.sleep(20);
        // The loop above polls up to 50 times 20 ms, about one second, because the source copy is
        // deleted after the result is set rather than before.
        assertFalse(source.exists());
    }

    @Test
    public void cancelClosesWithoutAnOutput() throws Exception {
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop_cancel.jpg");
        // A 300×200 source is enough here, because cancel never reads it.
        UgcImageCropActivity activity = start(image(300, 200), output).get();

        activity.findViewById(R.id.cancelTv).performClick();

        assertTrue(activity.isFinishing());
        // Cancel must finish without ever creating the output file.
        assertFalse(output.exists());
        // For RESULT_CANCELED with no intent, the contract must give a null output URI, which is
        // how a caller tells a cancel from a crop.
        assertNull(UgcImageCropLauncher.Companion.createContract().parseResult(Activity.RESULT_CANCELED, null).getOutputImageUri());
    }

    @Test
    public void anUnreadableImageEndsTheCropWithAnError() {
        // This file is never written, so the screen fails while loading it during setup and
        // finishes by itself with uCrop's RESULT_ERROR, with no click needed.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png");
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop_none.jpg");
        UgcImageCropActivity activity = start(missing, output).get();

        assertTrue(activity.isFinishing());
        assertEquals(com.yalantis.ucrop.UCrop.RESULT_ERROR, shadowOf(activity).getResultCode());
        assertNotNull(com.yalantis.ucrop.UCrop.getError(shadowOf(activity).getResultIntent()));
        assertFalse(output.exists());
    }
}
