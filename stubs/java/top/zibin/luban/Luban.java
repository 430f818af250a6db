// Stand-in for Luban 1.x (top.zibin.luban). Re-encodes the image as a smaller JPEG on a worker thread and reports on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder load(File file) { this.file = file; return this; }
        public Builder ignoreBy(int kb) { ignoreBy = kb; return this; }
        public Builder setTargetDir(String dir) { targetDir = dir; return this; }
        /**
         * The flag is ignored and output is always JPEG, whereas Luban with focus alpha set writes
         * PNG to keep transparency.
         */
        public Builder setFocusAlpha(boolean focusAlpha) { return this; }
        public Builder filter(CompressionPredicate predicate) { this.predicate = predicate; return this; }
        public Builder setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) listener.onStart();
            new Thread(() -> {
                try {
                    File out = compress();
                    main.post(() -> { if (listener != null) listener.onSuccess(out); });
                } catch (Exception e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }).start();
        }

        private File compress() throws IOException {
            String path = file.getAbsolutePath();
            if ((predicate != null && !predicate.apply(path)) || file.length() <= (ignoreBy << 10)) return file;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(o);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bitmap = decode(o);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            bitmap.recycle();
            return out;
        }

        private Bitmap decode(BitmapFactory.Options o) throws IOException {
            try (FileInputStream in = new FileInputStream(file)) { return BitmapFactory.decodeStream(in, null, o); }
        }
    }
}
