/*
 * Chains up to five text-recognition passes over one image, one listener per pass. Each success
 * stores the pass's text in the scanner's slot for that pass number and sets scanner.stage to the
 * next number. It then calls runDetection again with the next recognizer (Latin, Chinese,
 * Devanagari, then Japanese), which attaches a new listener for that number. On pass 5 the slot
 * whose trimmed text is longest is chosen and posted to the main thread after a delay. The
 * rotation field carries the pass number that runDetection received, not an image angle.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camera.PostedTask;

import com.google.android.gms.tasks.OnSuccessListener;

import app.camera.ScanResultCallback;

import latin.LatinTextRecognizer;
import chinese.ChineseTextRecognizer;
import devanagari.DevanagariTextRecognizer;
import japanese.JapaneseTextRecognizer;

import image.RotatedBitmap;

import java.util.Arrays;

import task.TaskRunner;

import vision.text.model.TextRecognitionResult;

/**
 * Collects the text of each recognition pass and starts the next one; after the fifth pass the
 * longest text is handed to the scanner's callback.
 */
public final class TextResultListener implements OnSuccessListener {

  /**
   * Shared by every pass: its five text slots, stage and resultCallback carry the state of one
   * scan.
   */
  public final TextScanner scanner;

  /**
   * Pass number 1 to 5; any other value makes onSuccess return without storing text.
   */
  public final int rotation;

  public final Context context;

  public final RotatedBitmap image;

  public TextResultListener(TextScanner scanner, int rotation, Context context, RotatedBitmap image){
   this.scanner = scanner;
   this.rotation = rotation;
   this.context = context;
   this.image = image;
  }

  @Override
  public final void onSuccess(Object result1) {
   // The pass's whole recognized text.
   String result = (String) result1;
   TextScanner scanner = this.scanner;
   int rotation = this.rotation;
   Context context = this.context;
   RotatedBitmap image = this.image;
   TextRecognitionResult recognizer;
   if(rotation != 1){
    if(rotation != 2){
     if(rotation != 3){
      if(rotation != 4){
       if(rotation != 5){
        return;
       } else{
        scanner.fifthText = result;
        String text = "";
        // The lengths are trimmed, but the chosen text below keeps its original whitespace.
        int[] lengths = {
         scanner.firstText.trim().length(),
         scanner.secondText.trim().length(),
         scanner.thirdText.trim().length(),
         scanner.fourthText.trim().length(),
         scanner.fifthText.trim().length()
        };
        Arrays.sort(lengths);
        // After sorting ascending, index 4 holds the largest of the five lengths.
        int length = lengths[4];
        // Ties go to the earliest slot: with lengths 3, 0, 7, 7, 2 the maximum is 7 and thirdText
        // wins over fourthText.
        if(length == scanner.firstText.trim().length())
         {
          text = scanner.firstText;
         } else {
          if(length == scanner.secondText.trim().length())
           {
            text = scanner.secondText;
           } else {
            if(length == scanner.thirdText.trim().length())
             {
              text = scanner.thirdText;
             } else {
              if(length == scanner.fourthText.trim().length())
               {
                text = scanner.fourthText;
               } else {
                if(length == scanner.fifthText.trim().length())
                 {
                  text = scanner.fifthText;
                 }
               }
             }
           }
         }
        // Without a callback the result is dropped. If all five texts are empty, text stays empty
        // and the callback's no-text handling runs.
        if(scanner.resultCallback != null){
         if(text.isEmpty()) {
          scanner.resultCallback.run();
         } else {
          // kind 0 is the crop screen, any other kind the scan screen.
          ScanResultCallback result2 = scanner.resultCallback;
          // Do something with Text Result after delaying for 2000 milliseconds
          switch (result2.kind) {
           case 0:
            // Posted to the main looper, so the callback runs on the main thread whichever thread
            // delivered this success.
            new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(26, result2, text), 2000);
            break;
           default:
            new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(27, result2, text), 2000);
            break;
          }
         }
        }
        return;
       }
      } else{
       scanner.fourthText = result;
       // Passed to runDetection below, so the next listener knows which slot to fill; here it
       // becomes 2 and secondText is filled next.
       scanner.stage = (rotation + 1);
       recognizer = new JapaneseTextRecognizer(null);
      }
     } else{
      scanner.thirdText = result;
      scanner.stage = (rotation + 1);
      recognizer = new DevanagariTextRecognizer(null);
     }
    } else{
     scanner.secondText = result;
     scanner.stage = (rotation + 1);
     recognizer = new ChineseTextRecognizer(null);
    }
   } else{
    scanner.firstText = result;
    scanner.stage = (rotation + 1);
    recognizer = new LatinTextRecognizer(null);
   }
   // Each pass builds a fresh detector around the same RotatedBitmap; a failed pass goes to
   // runDetection's failure listener and the chain stops.
   scanner.runDetection(context, TaskRunner.createDetector(recognizer), image, scanner.stage);
  }
}
