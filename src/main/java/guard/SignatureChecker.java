/*
 * Compares the app's own signing certificate with an expected fingerprint taken from the host's
 * title. getSignatureHash computes the value once through computeSignatureHash and keeps it in
 * signatureHash. computeSignatureHash hashes the first signer's X.509 certificate with SHA-1, and
 * toHex renders that digest as colon-separated upper-case hex. check then compares the trimmed
 * cached value with the title. A null result is not cached, so the lookup is repeated on each call
 * until it succeeds.
 */
package guard;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.host.PageHost;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SignatureChecker {

    @NotNull
    public final PageHost config;

    @NotNull
    public final Context context;

    /**
     * Lazily filled cache shared by getSignatureHash and check. It stays null while no signature
     * could be read, and check replaces it with its trimmed form.
     */
    @Nullable
    public String signatureHash;

    public SignatureChecker(@NotNull PageHost pageHost) {
        Intrinsics.checkNotNullParameter(pageHost, "config");
        this.config = pageHost;
        this.context = pageHost.getContext();
    }

    // Formats the bytes as upper-case hex pairs separated by colons.
    public final String toHex(byte[] bytes) {
        // Integer.toHexString sign-extends negative bytes. For example, (byte)0xAB becomes -85,
        // then "ffffffab", and the last two characters "ab" are kept. A small value such as 5
        // gives "5", which is padded to "05". So {0x0A, (byte)0xFF} yields "0A:FF", and an empty
        // array yields "". The capacity of length * 2 does not count the colons and is only an
        // initial size.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            String hexString = Integer.toHexString(bytes[i]);
            int hexLength = hexString.length();
            if (hexLength == 1) {
                hexString = "0" + hexString;
            }
            if (hexLength > 2) {
                Intrinsics.checkNotNull(hexString);
                hexString = hexString.substring(hexLength - 2, hexLength);
                Intrinsics.checkNotNullExpressionValue(hexString, "substring(...)");
            }
            Intrinsics.checkNotNull(hexString);
            String upperCase = hexString.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            builder.append(upperCase);
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Passes when no signature can be read, or when the trimmed signature equals the configured one.
    public final boolean check() {
        String actualSignatureHash = getSignatureHash();
        boolean hasExpectedHash = true;
        // An empty string stands for every failure path of computeSignatureHash, so a missing
        // signature never fails this check.
        if (actualSignatureHash.length() == 0) {
            return true;
        }
        // Once a signature has been read, an empty expected value in the title makes the check
        // fail.
        if (this.config.getTitle().length() <= 0) {
            hasExpectedHash = false;
        }
        if (!hasExpectedHash) {
            return false;
        }
        // The trimmed value is written back into the cache, so later calls see the trimmed form as
        // well.
        String str = this.signatureHash;
        this.signatureHash = str != null ? StringsKt.trim(str).toString() : null;
        // The comparison is exact and case-sensitive, so the title must use toHex's format:
        // upper-case pairs joined by colons.
        return Intrinsics.areEqual(this.config.getTitle(), this.signatureHash);
    }

    public final String computeSignatureHash() {
        Certificate certificate;
        PackageInfo packageInfo;
        PackageManager packageManager = this.context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String packageName = this.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which makes packageInfo.signatures
            // available.
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException unused) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return null;
        }
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null) {
            // Only the first signer's certificate is hashed.
            byte[] byteArray = signatureArr[0].toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
            try {
                CertificateFactory instance = CertificateFactory.getInstance("X509");
                try {
                    if (instance != null) {
                        certificate = instance.generateCertificate(byteArrayInputStream);
                    } else {
                        certificate = null;
                    }
                    // A certificate that is not X.509 becomes null here. The null check below then
                    // throws, the catch at the innermost level handles it, and the method returns
                    // null.
                    if (!(certificate instanceof X509Certificate)) {
                        certificate = null;
                    }
                    try {
                        // The digest covers the DER encoding from getEncoded, so the result
                        // matches the usual SHA-1 certificate fingerprint written in
                        // colon-separated hex.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                        Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
                        Intrinsics.checkNotNull(certificate);
                        byte[] digest = messageDigest.digest(certificate.getEncoded());
                        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                        return toHex(digest);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @NotNull
    public final String getSignatureHash() {
        // Only a null cache triggers a lookup. A value that check has already trimmed is reused as
        // it is.
        if (this.signatureHash == null) {
            this.signatureHash = computeSignatureHash();
        }
        String str = this.signatureHash;
        if (str == null) {
            return "";
        }
        return str;
    }
}
