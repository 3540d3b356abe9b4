/*
 * Covers how picked files become chat attachments. ChooseFileInfo is built from a file URI and
 * wrapped in an attachment, which is converted to FormData and back and parcelled. Image
 * attachments carry their height and width through the form. insertCaptureImage and
 * toAttachmentTypes turn server rules into ordered attachment kinds. PageStateApi.resolve picks a
 * file type from a URI, a category and an optional list of allowed extensions. The file() helper
 * writes the given bytes under a fresh temporary directory.
 */
package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feedback.SupportedModal;
import app.file.type.LoadStateConfig;
import app.file.type.PageStateApi;
import app.file.type.PngImageType;
import app.file.type.SugBean;
import chat2.FormData;

/** Picked files become attachments: file info, type rules, the form they are sent in. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {

    /**
     * A new directory for each call keeps the file's name exactly as given, even when tests reuse
     * names.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File dir = Files.createTempDirectory("pick").toFile();
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void aPickedFileBecomesAnAttachmentAndItsForm() throws Exception {
        // The bytes begin with a PDF header, and the info built from the file must report
        // application/pdf.
        File f = file("report.pdf", "%PDF-1.4 body".getBytes("UTF-8"));
        Uri uri = Uri.fromFile(f);
        // This is Kotlin's default-arguments bridge. The mask 2 sets bit 1, so the second
        // parameter takes its default, and the trailing null is the bridge's unused marker
        // argument.
        ChooseFileInfo info = ChooseFileInfoKt.buildChooseFileInfo$default(uri, null, 2, null);
        assertNotNull(info);
        assertEquals("report.pdf", info.getFileName());
        assertEquals(f.length(), info.getFileSize());
        assertEquals("application/pdf", info.getFileType());
        assertEquals("pdf", info.getFileExtension());
        // The checksum must match one computed directly from the same file.
        assertEquals(ChooseFileInfoKt.calculateFileMd5(f), info.getMd5());

        UriAttachment attachment = new UriAttachment(uri, info);
        assertEquals(AttachmentType.FILE, attachment.getType());
        // A file URI with a PDF type is not an image.
        assertTrue(!attachment.isImage());

        // The message form keeps type, name, uri and size, and comes back as the same kind.
        attachment.setTitle("Q3 report");
        // The title set above must survive the round trip through the form.
        FormData form = FileAttachmentUtilKt.toEntity(attachment);
        assertEquals(AttachmentType.FILE.getType(), form.getType());
        assertEquals("report.pdf", form.getFileName());
        Attachment back = FileAttachmentUtilKt.toAttachment(form);
        assertTrue(back instanceof UriAttachment);
        // The file URI is kept, so the rebuilt attachment still points at the picked file.
        assertEquals(uri, ((UriAttachment) back).getFileUri());
        assertEquals("Q3 report", back.getTitle());

        // Parcelled across screens.
        Parcel p = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel; without it, reading starts at the end of the
        // written data and fails.
        attachment.writeToParcel(p, 0);
        p.setDataPosition(0);
        UriAttachment copy = UriAttachment.CREATOR.createFromParcel(p);
        p.recycle();
        assertEquals(attachment, copy);
    }

    @Test
    public void photosAndCameraShotsAreImages() {
        Uri uri = Uri.parse("file:///tmp/a.png");
        // The asserts below read the fifth argument back as height (20) and the sixth as width
        // (30).
        ChooseFileInfo info = new ChooseFileInfo("a.png", 10L, "image/png", uri, 20, 30, null);
        ImageAttachment photo = new ImageAttachment(uri, info);
        CaptureImageAttachment shot = new CaptureImageAttachment(uri, info);
        assertEquals(AttachmentType.PHOTO, photo.getType());
        assertEquals(AttachmentType.CAPTURE_IMAGE, shot.getType());
        assertTrue(photo.isImage() && shot.isImage());
        // A remote URL wrapped as a MediaItem has no attachment type.
        assertNull(new MediaItem(Uri.parse("https://example.org/x.png"), info).getType());

        FormData form = FileAttachmentUtilKt.toEntity(photo);
        assertEquals(20, form.getHeight());
        assertEquals(30, form.getWidth());
        Attachment back = FileAttachmentUtilKt.toAttachment(form);
        assertTrue(back instanceof ImageAttachment);
        assertEquals(20, back.getFile().getHeight());
        assertEquals(30, back.getFile().getWidth());
    }

    @Test
    public void theCameraEntryFollowsThePhotoEntry() {
        // Three rules in this order; the expected result keeps the order of the first two and adds
        // the camera.
        List<SupportedModal> rules = Arrays.asList(
                new SupportedModal(6, Collections.singletonList("pdf")),
                new SupportedModal(2, Arrays.asList("png", "jpg")),
                new SupportedModal(1, Collections.emptyList()));
        List<SupportedModal> items = ChatAttachmentTypeKt.insertCaptureImage(rules);
        // Text has no attachment kind and is dropped; the camera comes right after the photos.
        assertEquals(Arrays.asList(AttachmentType.FILE, AttachmentType.PHOTO, AttachmentType.CAPTURE_IMAGE),
                ChatAttachmentTypeKt.toAttachmentTypes(items));
        // A null rule list yields an empty list, not an error.
        assertEquals(Collections.emptyList(), ChatAttachmentTypeKt.insertCaptureImage(null));
        // Without a photo entry there is no camera entry.
        assertEquals(Collections.singletonList(AttachmentType.FILE),
                ChatAttachmentTypeKt.toAttachmentTypes(ChatAttachmentTypeKt.insertCaptureImage(rules.subList(0, 1))));
    }

    @Test
    public void fileTypesAreToldByNameWhenSignaturesCantTell() throws Exception {
        // These four bytes carry no PNG signature, so the type can only come from the .png name.
        File png = file("shot.png", new byte[]{1, 2, 3, 4});
        // With a null allowed list, nothing narrows the choice.
        SugBean type = PageStateApi.INSTANCE.resolve(RuntimeEnvironment.getApplication(), Uri.fromFile(png), LoadStateConfig.Image, null);
        assertTrue(type instanceof PngImageType);
        // Allowed types narrow the choice: a png is no image when only jpg is allowed.
        assertNull(PageStateApi.INSTANCE.resolve(RuntimeEnvironment.getApplication(), Uri.fromFile(png), LoadStateConfig.Image, Collections.singletonList("jpg")));
        // An upper-case extension still resolves against the lower-case list, so name matching
        // ignores case here.
        File jpg = file("photo.JPG", new byte[]{5});
        SugBean jpeg = PageStateApi.INSTANCE.resolve(RuntimeEnvironment.getApplication(), Uri.fromFile(jpg), LoadStateConfig.Image, Arrays.asList("png", "jpeg", "jpg"));
        assertNotNull(jpeg);
        // The first MIME type the resolved type lists.
        assertEquals("image/jpeg", jpeg.getMimeTypes()[0]);
        // A document is no image.
        File txt = file("a.txt", new byte[]{6});
        assertNull(PageStateApi.INSTANCE.resolve(RuntimeEnvironment.getApplication(), Uri.fromFile(txt), LoadStateConfig.Image, null));
        // Under the Document category the same text file resolves, and its category is that exact
        // constant.
        assertSame(LoadStateConfig.Document, PageStateApi.INSTANCE.resolve(RuntimeEnvironment.getApplication(), Uri.fromFile(txt), LoadStateConfig.Document, null).getCategory());
    }
}
