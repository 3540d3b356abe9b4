/*
 * Follows the avatar from a picked file to the profile's changed flag across two activities. After
 * an SMS login, the profile edit screen is built and a 640×480 PNG is written to the cache. The
 * fragment's uploader field, a CropLauncher, is read by reflection and asked to start the crop as
 * the picker result would. The crop intent is taken from the profile activity's started-for-result
 * queue, the crop screen is built from it and saved, and its result is handed back to the profile
 * activity. The test then waits for the view model to mark the avatar changed and saveable.
 */
package com.pelneren.yingshi.business.user.impl.core.ui;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import app.account.AccountManager;
import app.session.LogoutFrom;
import app.ugc.args.UgcImageCropArgs;

import com.pelneren.yingshi.business.ugc.impl.R;
import com.pelneren.yingshi.business.ugc.impl.ui.crop.UgcImageCropActivity;
import com.pelneren.yingshi.business.user.impl.core.ui.profile.EditProfileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import launcher.CropLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import user.profile.edit.EditProfileFragment;

/** The profile edit's avatar: the picked image goes through the crop screen and the crop is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {

    @Before
    public void setUp() throws Exception {
        LoginGateTest.loggedOutStart();
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    @Test
    public void aPickedImageIsCroppedThenUploaded() throws Exception {
        // Each test signs in with its own phone number, so its server-side user does not clash
        // with others.
        smsLogin("13500135061");
        ActivityController<EditProfileActivity> c = Robolectric.buildActivity(EditProfileActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        EditProfileFragment page = fragment(c.get(), EditProfileFragment.class);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // What the picker's result does once the image passed its checks.
        Field uploader = EditProfileFragment.class.getDeclaredField("uploader");
        // setAccessible lets the test read the field whatever its declared visibility.
        uploader.setAccessible(true);
        CropLauncher crop = (CropLauncher) uploader.get(page);
        assertNotNull(crop);
        // The picked file is passed by path, and the second argument is left null.
        crop.launchCrop(page, new UgcImageCropArgs(picked.getPath(), null));

        ShadowActivity profile = shadowOf(c.get());
        // The launch is not immediate, so the test polls with peek, which leaves the entry queued.
        // The get call below then removes it and returns the intent.
        until(() -> profile.peekNextStartedActivityForResult() != null);
        Intent cropIntent = profile.getNextStartedActivityForResult().intent;
        assertEquals(UgcImageCropActivity.class.getName(), cropIntent.getComponent().getClassName());

        // The crop screen is built from the exact intent the launcher sent, so it sees the same
        // source and output URIs.
        UgcImageCropActivity cropScreen = Robolectric.buildActivity(UgcImageCropActivity.class, cropIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cropScreen.findViewById(R.id.saveTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity cropShadow = shadowOf(cropScreen);
        Intent result = cropShadow.getResultIntent();
        assertNotNull(result);
        Uri output = com.yalantis.ucrop.UCrop.getOutput(result);
        // A non-empty output file shows the crop really wrote the image the profile will upload.
        assertTrue(new File(output.getPath()).length() > 0);

        // receiveResult needs the original intent so the shadow can match it to the pending
        // request and deliver the result to the launcher registered for it.
        profile.receiveResult(cropIntent, cropShadow.getResultCode(), result);
        // The flag is set only after the upload that follows the result completes, so it is polled
        // rather than read once.
        until(() -> Boolean.TRUE.equals(page.getViewModel().getAvatarChanged().getValue()));
        assertEquals(Boolean.TRUE, page.getViewModel().getCanSave().getValue());
    }
}
