/*
 * Checks DemoUtils.intiTestImg, which copies the testImg.png asset to misdktest/testImg.png under
 * external storage. Each test sets the storage state through ShadowEnvironment before the call. It
 * then compares bytes at the path copy() rebuilds on each call.
 */
package com.meltevan.zszz.mi.utiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DemoUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private File copy() {
        return new File(Environment.getExternalStorageDirectory(), "misdktest/testImg.png");
    }

    @Test
    public void mountedStorageGetsACopyOfTheAsset() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        DemoUtils.intiTestImg(context);

        try (InputStream asset = context.getAssets().open("testImg.png")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy().toPath()));
        }
    }

    @Test
    public void copiesOnlyToMountedStorageAndOnlyOnce() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        DemoUtils.intiTestImg(context);
        // While storage is unmounted, no file is written.
        assertFalse(copy().exists());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file with other bytes is put in place first; finding it unchanged after the call shows
        // that an existing copy is not overwritten.
        copy().getParentFile().mkdirs();
        Files.write(copy().toPath(), new byte[] {1, 2, 3});
        DemoUtils.intiTestImg(context);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy().toPath()));
    }
}
