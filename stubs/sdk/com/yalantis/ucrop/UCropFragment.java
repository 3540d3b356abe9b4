// Stand-in for uCrop's UCropFragment (com.yalantis.ucrop, a JitPack-only library no registry here
// serves). It really crops: it shows the input image under a crop window of the requested aspect
// ratio (dimmed outside, round when asked), lets the user pan and, when scale gestures are
// allowed, pinch-zoom the image, and cropAndSaveImage writes the part inside the window (scaled
// down to the max result size) as a JPEG to the output uri and reports it to the host's
// UCropFragmentCallback. No rotation, aspect-ratio tabs or bottom controls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropFragment extends Fragment {
    public static final String TAG = "UCropFragment";

    private UCropFragmentCallback callback;
    private CropView cropView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        cropView = new CropView(requireContext());
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        cropView.aspect = x > 0 && y > 0 ? x / y : 0f;
        cropView.circle = args.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false);
        cropView.showFrame = args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true);
        cropView.showGrid = args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true);
        int[] gestures = args.getIntArray(UCrop.Options.EXTRA_ALLOWED_GESTURES);
        cropView.scaleEnabled = gestures == null || gestures[0] == 1 || gestures[0] == 3;
        try {
            cropView.setBitmap(decode(getInput()));
        } catch (IOException | RuntimeException e) {
            finish(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        return cropView;
    }

    private Uri getInput() {
        return requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
    }

    private Uri getOutput() {
        return requireArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI);
    }

    /** Decodes the input, sampled down so that its longer side is at most 4096 pixels. */
    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) throw new IOException("no input uri");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > 4096) opts.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) throw new IOException("cannot decode " + uri);
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = requireContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot read " + uri);
        return in;
    }

    /** Crops what lies inside the crop window and writes it to the output uri. */
    public void cropAndSaveImage() {
        // This stub crops and writes synchronously on the calling thread before it reports. uCrop
        // runs the crop and write as a background task and calls the callback when that task ends.
        if (callback != null) callback.loadingProgress(true);
        try {
            Bitmap cropped = cropView.crop();
            Bundle args = requireArguments();
            int maxW = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxH = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxW > 0 && maxH > 0 && (cropped.getWidth() > maxW || cropped.getHeight() > maxH)) {
                float s = Math.min(maxW / (float) cropped.getWidth(), maxH / (float) cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * s)),
                        Math.max(1, Math.round(cropped.getHeight() * s)), true);
            }
            Uri output = getOutput();
            if (output == null) throw new IOException("no output uri");
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : requireContext().getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("cannot write " + output);
                // This stub always writes JPEG and reads only the quality option, with 90 as the
                // default. uCrop writes in the format set through
                // UCrop.Options.setCompressionFormat, which is JPEG by default.
                cropped.compress(Bitmap.CompressFormat.JPEG, args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            // The result here carries only the output uri, width and height. uCrop's result also
            // carries the crop's aspect ratio and its x and y offsets in the image.
            finish(Activity.RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            finish(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
    }

    private void finish(int code, Intent data) {
        if (callback != null) {
            callback.loadingProgress(false);
            callback.onCropFinish(new UCropResult(code, data));
        }
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    /**
     * The image under a fixed crop window. The image always covers the window: it can be moved
     * and (when allowed) scaled, never so far that the window shows anything but the image.
     */
    static final class CropView extends View {
        float aspect;
        boolean circle;
        boolean showFrame;
        boolean showGrid;
        boolean scaleEnabled;
        private Bitmap bitmap;
        private final Matrix matrix = new Matrix();
        private final RectF window = new RectF();
        private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector scaleDetector;
        private float lastX;
        private float lastY;
        private boolean laidOut;

        CropView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            dim.setColor(0x8C000000);
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(2f);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    keepCovered();
                    invalidate();
                    return true;
                }
            });
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            laidOut = false;
            if (getWidth() > 0) layoutWindow(getWidth(), getHeight());
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutWindow(w, h);
        }

        /** The window fills the view less a margin, at the aspect ratio (the image's when none). */
        private void layoutWindow(int w, int h) {
            if (bitmap == null || w <= 0 || h <= 0) return;
            float ratio = aspect > 0 ? aspect : bitmap.getWidth() / (float) bitmap.getHeight();
            float margin = Math.min(w, h) * 0.05f;
            float ww = w - 2 * margin;
            float wh = ww / ratio;
            if (wh > h - 2 * margin) {
                wh = h - 2 * margin;
                ww = wh * ratio;
            }
            window.set((w - ww) / 2f, (h - wh) / 2f, (w + ww) / 2f, (h + wh) / 2f);
            float scale = Math.max(window.width() / bitmap.getWidth(), window.height() / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(window.centerX() - bitmap.getWidth() * scale / 2f, window.centerY() - bitmap.getHeight() * scale / 2f);
            laidOut = true;
        }

        private RectF imageBounds() {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
            return r;
        }

        /** Scales the image up to cover the window again and moves it back over the window. */
        private void keepCovered() {
            RectF r = imageBounds();
            if (r.width() < window.width() || r.height() < window.height()) {
                float s = Math.max(window.width() / r.width(), window.height() / r.height());
                matrix.postScale(s, s, window.centerX(), window.centerY());
                r = imageBounds();
            }
            float dx = 0;
            float dy = 0;
            if (r.left > window.left) dx = window.left - r.left;
            else if (r.right < window.right) dx = window.right - r.right;
            if (r.top > window.top) dy = window.top - r.top;
            else if (r.bottom < window.bottom) dy = window.bottom - r.bottom;
            matrix.postTranslate(dx, dy);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) return false;
            if (scaleEnabled) scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        keepCovered();
                        invalidate();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) return;
            canvas.drawBitmap(bitmap, matrix, null);
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) outside.addOval(window, Path.Direction.CW);
            else outside.addRect(window, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            if (showFrame) canvas.drawRect(window, line);
            if (showGrid) {
                for (int i = 1; i < 3; i++) {
                    float gx = window.left + window.width() * i / 3f;
                    float gy = window.top + window.height() * i / 3f;
                    canvas.drawLine(gx, window.top, gx, window.bottom, line);
                    canvas.drawLine(window.left, gy, window.right, gy, line);
                }
            }
        }

        /** The image pixels under the window (the whole image at the window's ratio before layout). */
        Bitmap crop() {
            if (bitmap == null) throw new IllegalStateException("no image to crop");
            RectF src = new RectF();
            if (laidOut) {
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                src.set(window);
                inverse.mapRect(src);
            } else {
                float ratio = aspect > 0 ? aspect : bitmap.getWidth() / (float) bitmap.getHeight();
                float w = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratio);
                float h = w / ratio;
                src.set((bitmap.getWidth() - w) / 2f, (bitmap.getHeight() - h) / 2f, (bitmap.getWidth() + w) / 2f, (bitmap.getHeight() + h) / 2f);
            }
            // Whole pixels at the window's exact ratio, kept inside the image.
            int width = Math.max(1, Math.min(bitmap.getWidth(), Math.round(src.width())));
            int height = Math.max(1, Math.min(bitmap.getHeight(), aspect > 0 ? Math.round(width / aspect) : Math.round(src.height())));
            if (aspect > 0) width = Math.max(1, Math.min(width, Math.round(height * aspect)));
            int left = Math.max(0, Math.min(bitmap.getWidth() - width, Math.round(src.left)));
            int top = Math.max(0, Math.min(bitmap.getHeight() - height, Math.round(src.top)));
            return Bitmap.createBitmap(bitmap, left, top, width, height);
        }
    }
}
