/*
 * Source codes for a picture (file, camera or upload), kept as static string constants with one
 * stateless INSTANCE.
 */
package app.event2;

import androidx.annotation.NonNull;

/**
 * 图片来源统一常量（文件/拍照/传图）。
 */
public final class PicSourceKeys {
    private PicSourceKeys() {}
	
	// 文件
	@NonNull
	public static final String FILE = "file";
	// 拍照
	@NonNull
	public static final String CAMERA_PIC = "camera_pic";
	// 传图
	@NonNull
	public static final String UPLOAD_PIC = "upload_pic";

	@NonNull
	public static final PicSourceKeys INSTANCE = new PicSourceKeys();
}
