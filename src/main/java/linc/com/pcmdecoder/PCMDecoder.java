/*
 * Encodes a PCM file to MP3 through native code, where init supplies every setting that the
 * argument-less encode and destroy calls depend on.
 */
package linc.com.pcmdecoder;

public class PCMDecoder {

    static {
        System.loadLibrary("Mp3Codec");
    }

    public static void encodePcm(String pcmPath, int sampleRate, int channel, int bitRate, String mp3Path) {
        init(pcmPath, sampleRate, channel, bitRate, mp3Path);
        // Runs only after init, since it takes no arguments.
        encode();
        destroy();
    }

    static native int init(String pcmPath, int sampleRate, int channel, int bitRate, String mp3Path);

    static native void encode();

    static native void destroy();

}
