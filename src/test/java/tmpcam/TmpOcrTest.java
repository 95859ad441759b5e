package tmpcam;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.mlkit.vision.text.internal.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpOcrTest {
    @Test
    public void ocr() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56f);
        c.drawText("Good morning", 60f, 220f, paint);
        long t = System.currentTimeMillis();
        for (String l : new String[]{"eng", "chi_sim", "hin", "jpn"}) {
            System.out.println("OCR " + l + " [" + new zzn(l, null).process(bitmap, 0) + "] " + (System.currentTimeMillis() - t));
        }
        System.out.println("OCR rot90 [" + new zzn("eng", null).process(bitmap, 90) + "]");
    }
}
