/*
 * Each test starts with OSSUploader.INSTANCE.reset() on the shared uploader. The helpers write a
 * file into a fresh temp directory, describe it as an UploadFileInfo with its md5 and a size the
 * caller chooses, and fetch a URL's body over HTTP. Besides the round trip, the tests check three
 * refusals. A declared size that does not match the file gives an UploadError with code -1. The
 * object store answers 403 to credentials that request_policy did not issue. The credential
 * provider throws when no backend answers.
 */
package app.upload;

import network.NetTestSupport;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.attachment.ChooseFileInfoKt;
import app.response.BaseResp;
import chat2.PreUploadFileBean;
import network.NetworkManager;

/**
 * Uploads through OSSUploader against the backend stand-in: credentials from request_policy, the
 * object PUT to the stand-in's object store, then policy_callback; the bytes come back from the
 * url the callback gives.
 */
@RunWith(RobolectricTestRunner.class)
public class OSSUploaderTest {

    @Before
    public void setUp() throws Exception {
        NetTestSupport.started();
        OSSUploader.INSTANCE.reset();
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Each file gets its own new temp directory, so file names never collide between tests.
        File dir = Files.createTempDirectory("upload").toFile();
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static OSSUploader.UploadFileInfo info(File f, long size) {
        // The size is taken from the caller rather than from the file, which lets a test declare a
        // size the file does not have. The md5 is computed from the file's contents.
        return new OSSUploader.UploadFileInfo(Uri.fromFile(f), f.getName(), ChooseFileInfoKt.calculateFileMd5(f), size, "text/plain", "txt", f);
    }

    private static byte[] download(String url) throws Exception {
        // A plain GET, and any status other than 200 fails before the body is read.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void uploadsAFileAndItsBytesComeBack() throws Exception {
        // "hello from the phone\n" is 21 bytes, so 5000 repetitions give 105000 bytes.
        byte[] bytes = "hello from the phone\n".repeat(5000).getBytes("UTF-8");
        File f = file("notes.txt", bytes);
        // Starting at -1 means the later check of 100 shows that the progress callback ran and
        // that its last report was 100.
        int[] lastPercent = {-1};
        BaseResp<PreUploadFileBean> resp = OSSUploader.INSTANCE.uploadForResult(info(f, bytes.length), p -> {
            lastPercent[0] = p;
            return kotlin.Unit.INSTANCE;
        });

        PreUploadFileBean bean = resp.getData();
        // When data is null, the assertion message shows the response's status info.
        assertNotNull(String.valueOf(resp.getStatusInfo()), bean);
        assertTrue(bean.getFileID().startsWith("file_"));
        assertEquals(100, lastPercent[0]);
        // The object key is the md5 followed by the name, under the directory the policy gave.
        String md5 = ChooseFileInfoKt.calculateFileMd5(f);
        // For an md5 M, the path must end in "/Mnotes.txt", with no separator between the md5 and
        // the file name.
        assertTrue(bean.getOssPath(), bean.getOssPath().endsWith("/" + md5 + "notes.txt"));
        assertArrayEquals(bytes, download(bean.getOssPath()));
    }

    @Test
    public void aWrongSizeIsRefusedByTheCallback() throws Exception {
        // "twelve bytes" is 12 bytes in UTF-8, and 13 is declared, so the sizes disagree.
        byte[] bytes = "twelve bytes".getBytes("UTF-8");
        File f = file("short.txt", bytes);
        OSSUploader.UploadResult result = OSSUploader.INSTANCE.upload(info(f, bytes.length + 1), null);
        assertTrue(String.valueOf(result), result instanceof OSSUploader.UploadResult.UploadError);
        // The test expects this refusal to come back as an UploadError with code -1.
        assertEquals(-1, ((OSSUploader.UploadResult.UploadError) result).getCode());
    }

    @Test
    public void theObjectStoreRefusesUnissuedCredentials() throws Exception {
        String policyUrl = NetworkManager.INSTANCE.getBaseUrl() + "/v1/api/files/request_policy";
        // A real policy is fetched from request_policy, but only its host, bucket and directory
        // are used below.
        app.file.OssBean policy = new CustomOSSAuthCredentialsProvider(policyUrl).getToken();
        assertNotNull(policy);
        // Credentials made up on the phone, not issued by request_policy.
        com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider forged = new com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider() {
            @Override
            public com.alibaba.sdk.android.oss.common.auth.OSSFederationToken getFederationToken() {
                return new com.alibaba.sdk.android.oss.common.auth.OSSFederationToken("STS.forged", "secret", "not-a-token", "2099-01-01T00:00:00Z");
            }
        };
        File f = file("x.txt", new byte[]{1, 2, 3});
        // The client points at the policy's real host and bucket, so only the credentials differ
        // from a normal upload.
        OSSClient client = new OSSClient(RuntimeEnvironment.getApplication(), policy.getHost(), forged, null);
        ResumableUploadRequest request = new ResumableUploadRequest(policy.getBucket(), policy.getDirectory() + "/x.txt", Uri.fromFile(f), null);
        try {
            client.resumableUpload(request);
            throw new AssertionError("upload with forged credentials was accepted");
        } catch (ClientException e) {
            // The store's refusal reaches the caller as a ClientException whose message contains
            // 403.
            assertTrue(e.getMessage(), e.getMessage().contains("403"));
        }
    }

    @Test
    public void noCredentialsWithoutTheBackend() {
        // A loopback URL on which the test expects no server to answer.
        CustomOSSAuthCredentialsProvider provider = new CustomOSSAuthCredentialsProvider("http://127.0.0.1:9/v1/api/files/request_policy");
        try {
            // Any exception passes, and only a normal return fails the test.
            provider.ensureToken();
            throw new AssertionError("a token without a backend");
        } catch (Exception expected) {
            // ClientException or the connection failure, as the SDK sees it
        }
    }
}
