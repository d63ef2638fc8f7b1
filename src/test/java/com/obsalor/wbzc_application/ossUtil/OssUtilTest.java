/*
 * A Robolectric test that uploads files through OssUtil as the app's forms do and checks what its
 * ResultURL callback reports. The upload helper starts OSS through initOSS, begins a multipart
 * upload with OssUtil's own multipart callback and waits for the single result.
 */
package com.obsalor.wbzc_application.ossUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.activity.RepairActivity;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.util.Path;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OssUtil as the forms call it — STS token, OSS upload, the object's URL back; a failed upload reports 上传失败. */
@RunWith(RobolectricTestRunner.class)
public class OssUtilTest {

    /** Uploads path under key the way the forms do; returns what ResultURL was told. */
    static Object[] upload(RepairActivity screen, String key, String path) throws Exception {
        List<Object[]> results = new ArrayList<>();
        // A one-element array lets the lambda below refer to the OssUtil it is passed to, since
        // that lambda runs only after util[0] has been assigned.
        OssUtil[] util = new OssUtil[1];
        util[0] = new OssUtil(null, screen, (state, url, name) -> results.add(new Object[]{state, url, name}));
        util[0].initOSS(service -> service.asyncMultiPartUpload(key, path, util[0].getMultiPartCallback(), null), screen);
        Host.idleUntil(() -> results.size() == 1);
        return results.get(0);
    }

    @Test
    public void uploadReturnsTheUrlOfTheStoredFile() throws Exception {
        Host.signIn("oss");
        RepairActivity screen = Host.start(RepairActivity.class, new Intent());
        File pdf = File.createTempFile("plan", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 j12 business plan".getBytes());

        Object[] done = upload(screen, "20240102/" + pdf.getName(), pdf.getPath());
        assertEquals(ImageUPLoadEnums.SUCCESS, done[0]);
        // A success reports Path.ROOT plus wbzc-mobile/ plus the key as URL, and the file name
        // with a leading slash as name.
        assertEquals(Path.ROOT + "wbzc-mobile/20240102/" + pdf.getName(), done[1]);
        assertEquals("/" + pdf.getName(), done[2]);
        // Fetching that URL must give back the file's bytes, so the object really was stored.
        try (InputStream in = new URL((String) done[1]).openStream()) {
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), in.readAllBytes());
        }

        // A path to a file that does not exist must end in FAILURE with the message 上传失败 and a
        // null name.
        Object[] failed = upload(screen, "20240102/missing.jpg", new File(pdf.getParent(), "no-such-file.jpg").getPath());
        assertEquals(ImageUPLoadEnums.FAILURE, failed[0]);
        assertEquals("上传失败", failed[1]);
        assertNull(failed[2]);
    }
}
