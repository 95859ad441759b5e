// Text recognition engine shared by the ML Kit and Mobile Vision text recognition stand-ins (those SDKs are not
// served on Maven Central): the bitmap goes to Debian's `tesseract` command (package tesseract-ocr) as a temporary
// PNG file, and the recognised text comes back.
package standin.ocr;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Tesseract {
    private Tesseract() {
    }

    /** Whether the tesseract command is on the PATH. */
    public static boolean isInstalled() {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises the text of the bitmap, first turned clockwise by rotationDegrees (the image's
     * rotation as ML Kit takes it). languages are tesseract language names joined with '+'.
     * Returns tesseract's text output, untrimmed.
     */
    public static String recognize(Bitmap bitmap, int rotationDegrees, String languages) throws IOException {
        if (!isInstalled()) {
            throw new IOException("tesseract is not installed");
        }
        Bitmap upright = bitmap;
        if (rotationDegrees % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!upright.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("could not write the image");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout", "-l", languages)
                    .redirectError(ProcessBuilder.Redirect.PIPE).start();
            process.getOutputStream().close();
            byte[] text = readAll(process.getInputStream());
            byte[] error = readAll(process.getErrorStream());
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract failed (" + exit + "): " + new String(error, StandardCharsets.UTF_8).trim());
            }
            return new String(text, StandardCharsets.UTF_8);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        } finally {
            png.delete();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
