/*
 * Loads the app's language list from one of two sources chosen by the kind given at construction.
 * It also holds a few helpers: a Glide encoder that writes a ByteBuffer to a file, a one-segment
 * Path builder, and reflective setters for hidden View state. With kind 6, which is what the
 * shared instance from getInstance uses, Gson parses the list from the data_ocr.json asset. Any
 * other kind pairs a string-array resource with a hard-coded list of native names by index. Each
 * reflective helper looks up its member once, caches it in a static field and records the attempt
 * in a static flag, so later calls skip the lookup whether or not it succeeded.
 */
package app.database;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.util.ByteBufferUtil;
import androidx.arch.core.util.Function;
import com.google.gson.Gson;
import app.languages.LanguageSupport;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import app.model.LanguageName;
import app.pipeline.ValueSupplier;
import app.speech.TrackInfo;

import com.drariza.languages.json_model.AllLanguagesRepo;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class LanguageDataLoader implements Function, Encoder {
   /**
    * Cached reflective handle for setFrame; it stays null if the lookup failed, and then
    * setFrameCompat does nothing.
    */
   public static Method setFrameMethod;
   /**
    * Set after the first lookup attempt, successful or not, so the lookup runs at most once.
    */
   public static boolean setFrameFetched;
   /**
    * Cached handle for the mViewFlags field, with viewFlagsFetched playing the same once-only role
    * as setFrameFetched.
    */
   public static Field viewFlagsField;
   public static boolean viewFlagsFetched;
   /**
    * Shared loader created lazily by getInstance with kind 6.
    */
   public static LanguageDataLoader instance = null;
   /**
    * Selects the source in getLanguageList: 6 means the JSON asset, and any other value means the
    * resource array with native names.
    */
   public final int kind;

   public LanguageDataLoader(int kind) {
      this.kind = kind;
   }

   /**
    * Returns null when the asset cannot be read, since Gson returns null for a null JSON string.
    */
   public static AllLanguagesRepo loadLanguagesRepo(Context context) {
      return new Gson().fromJson(readAssetJson(context), AllLanguagesRepo.class);
   }

   public static String readAssetJson(Context context) {
      // Try-with-resources closes the stream on both the success and the failure path.
      try (InputStream stream = context.getAssets().open("data_ocr.json")) {
         byte[] bytes = new byte[stream.available()];
         stream.read(bytes);
         // Decoding as UTF-8 keeps the non-Latin characters in the asset intact.
         return new String(bytes, StandardCharsets.UTF_8);
      } catch (IOException e) {
         e.printStackTrace();
         // Callers get null rather than an exception when the asset is missing or unreadable.
         return null;
      }
   }

   /**
    * Builds a Path with one straight segment; for example, (0,0) to (10,5) gives a single moveTo
    * followed by a single lineTo.
    */
   public static Path createLine(float startX, float startY, float endX, float endY) {
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
   }

   /**
    * Creates the shared loader with kind 6 on the first call and returns that same object
    * afterwards, so callers get the JSON-asset branch of getLanguageList.
    */
   public static LanguageDataLoader getInstance() {
      if (instance == null) {
         instance = new LanguageDataLoader(6, null);
      }

      return instance;
   }

   @Override
   public final Object apply(Object list) {
      // A null argument returns null, and an empty list returns an empty ArrayList.
      List items = (List) list;
      ArrayList result = null;
      if (items != null) {
         // The capacity is preset to the input size.
         result = new ArrayList(items.size());
         Iterator iterator = items.iterator();
         if (iterator.hasNext()) {
            com.mbridge.msdk.foundation.d.a.b_2.p(iterator.next());
            throw null;
         }
      }

      return result;
   }

   /**
    * Returns language entries: with kind 6, the repo's getAllLanguages parsed from the JSON asset;
    * otherwise, one LanguageName for each resource entry that gets through the loop below.
    */
   public final List getLanguageList(Context context) {
      switch (this.kind) {
         case 6:
            return (new Gson().fromJson(readAssetJson(context), AllLanguagesRepo.class)).getAllLanguages();
         default: {
            // The resource names drive the loop, and nativeNames supplies the entry at the same
            // index.
            String[] languages = context.getResources().getStringArray(R.array.lib_languages);
            // Native names, matched to the resource array by index.
            ArrayList nativeNames = new ArrayList<>();
            // The first entry is empty, so the first resource name gets a plain label with no
            // parentheses.
            nativeNames.add("");
            nativeNames.add("Afrikaans");
            nativeNames.add("shqiptare");
            nativeNames.add("\u12a0\u121b\u122d\u129b");
            nativeNames.add("\u0639\u0631\u0628\u064a");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u0570\u0561\u0575\u0565\u0580\u0565\u0576",
                    "Az\u0259rbaycan", "euskalduna",
                    "\u0431\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u09ac\u09be\u0982\u09b2\u09be", "bosanski",
                    "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "catal\u00e0");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Cebuano", "Chichewa", "\u7b80\u4f53\u4e2d\u6587",
                    "\u4e2d\u570b\u50b3\u7d71\u7684\uff09");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Corsu", "Hrvatski", "\u010de\u0161tina", "dansk");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Nederlands", "English", "Esperanto", "eesti keel");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Suomalainen", "fran\u00e7ais", "Frysk", "fris\u00f3n");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8", "Deutsch",
                    "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac",
                    "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Krey\u00f2l ayisyen", "Hausa",
                    "\u014clelo Hawai\u02bbi", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u0939\u093f\u0902\u0926\u0940", "Hmoob", "Magyar",
                    "\u00edslenskur");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u00cdgb\u00f3", "bahasa Indonesia", "Gaeilge",
                    "Italiana");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u65e5\u672c", "basa jawa",
                    "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1", "\u049b\u0430\u0437\u0430\u049b");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u1781\u17d2\u1798\u17c2\u179a", "Kinyarwanda",
                    "\ud55c\uad6d\uc778", "Kurd\u00ee");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u041a\u044b\u0440\u0433\u044b\u0437\u0447\u0430",
                    "\u0e9e\u0eb2\u0eaa\u0eb2\u0ea5\u0eb2\u0ea7", "Latinus", "latviski");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "lietuvi\u0173", "L\u00ebtzebuergesch",
                    "\u043c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438", "Malagasy");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Melayu", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02",
                    "Malti", "maori");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u092e\u0930\u093e\u0920\u0940",
                    "\u041c\u043e\u043d\u0433\u043e\u043b",
                    "\u1014\u103a\u1019\u102c (\u1017\u1019\u102c)\u104a)",
                    "\u0928\u0947\u092a\u093e\u0932\u0940");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "norsk", "\u0b13\u0b21\u0b3f\u0b06 (ORIYA)",
                    "Nyanja (Chichewa)", "\u067e\u069a\u062a\u0648");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u0641\u0627\u0631\u0633\u06cc", "Polskie",
                    "portugu\u00eas", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Rom\u00e2n\u0103",
                    "\u0440\u0443\u0441\u0441\u043a\u0438\u0439", "Samoa", "G\u00e0idhlig na h-Alba");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "\u0421\u0440\u043f\u0441\u043a\u0438", "Sesotho",
                    "Shona", "\u0633\u0646\u068c\u064a");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames,
                    "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc3\u0dd2\u0d82\u0dc4\u0dbd)", "slovensk\u00fd",
                    "Sloven\u0161\u010dina", "Soomaali");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Espa\u00f1ola", "basa Sunda", "kiswahili", "svenska");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Tagalog (Filipino)",
                    "\u0442\u043e\u04b7\u0438\u043a\u04e3", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd",
                    "\u0422\u0430\u0442\u0430\u0440");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "T\u00fcrkmenler",
                    "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "\u0e44\u0e17\u0e22", "T\u00fcrk");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "Ukrayna",
                    "\u0627\u0631\u062f\u0648 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
                    "\u0627\u0631\u062f\u0648 \u0628\u06be\u0627\u0631\u062a",
                    "\u0626\u06c7\u064a\u063a\u06c7\u0631\u0686\u06d5");
            com.mbridge.msdk.foundation.d.a.b_2.t(nativeNames, "o'zbek", "Ti\u1ebfng Vi\u1ec7t", "Cymraeg", "isiXhosa");
            nativeNames.add("\u05d9\u05d9\u05d3\u05d9\u05e9");
            nativeNames.add("Yoruba");
            nativeNames.add("Zulu");
            ArrayList result = new ArrayList<>();
            for (int i = 0; i < languages.length; i++) {
               try {
                  // The label takes the form "name (native)"; for example, a resource name
                  // "English" paired with native "English" gives "English (English)".
                  String label = languages[i] + " (" + (String) nativeNames.get(i) + ")";
                  // An empty native name falls back to the bare resource name.
                  if (((String) nativeNames.get(i)).isEmpty()) {
                     label = languages[i];
                  }
                  LanguageSupport.getInstance().findLanguage(languages[i]);
                  TrackInfo trackInfo = new TrackInfo(13);
                  Log.d("languages[]", languages[i]);
                  // Codes are looked up by resource name through a new TrackInfo for every entry.
                  HashMap codes = trackInfo.getLanguageCodes(languages[i]);
                  LanguageName item = new LanguageName();
                  item.displayName = label;
                  // item.name holds the resource name unchanged, while displayName holds the
                  // combined label.
                  if (!(item.name = languages[i]).equalsIgnoreCase("urdu")) {
                     String langCode = (String) codes.get("lang_code");
                  }
                  String speechCode = (String) codes.get("speech_code");
                  // An entry is added only when every step before it completes, so the result can
                  // be shorter than the resource array.
                  result.add(item);
               } catch (Exception e) {
                  e.printStackTrace();
                  Log.d("alex_translated", i + " index");
               }
            }
            return result;
         }
      }
   }

   // Calls the hidden View.setFrame through reflection, looked up once.
   public void setFrameCompat(View view, int left, int top, int right, int bottom) {
      // The lookup runs on the first call only; setFrameFetched is set even when the lookup fails,
      // so a missing method is not searched for again.
      if (!setFrameFetched) {
         try {
            Class<View> viewClass = View.class;
            Class[] paramTypes = new Class[4];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = Integer.TYPE;
            paramTypes[3] = Integer.TYPE;
            // setFrame(int, int, int, int) is not public, so it needs getDeclaredMethod plus
            // setAccessible.
            Method method = viewClass.getDeclaredMethod("setFrame", paramTypes);
            setFrameMethod = method;
            method.setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
         }

         setFrameFetched = true;
      }

      Method method = setFrameMethod;
      // When the lookup failed, the call is skipped.
      if (method != null) {
         try {
            method.invoke(view, left, top, right, bottom);
         } catch (IllegalAccessException e) {
            // ignored
         } catch (InvocationTargetException e) {
            // An exception thrown inside setFrame itself is rethrown unchecked, carrying the
            // original cause.
            throw new RuntimeException(e.getCause());
         }
      }
   }

   // Writes the visibility bits of the hidden View.mViewFlags field.
   public void setViewFlags(View view, int visibility) {
      // Same once-only lookup as setFrameCompat: the flag is set even when the field is not found.
      if (!viewFlagsFetched) {
         try {
            Field field = View.class.getDeclaredField("mViewFlags");
            viewFlagsField = field;
            field.setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }

         viewFlagsFetched = true;
      }

      Field field = viewFlagsField;
      if (field != null) {
         try {
            int flags = field.getInt(view);
            // -13 equals ~12, so the bits with values 4 and 8 (View.INVISIBLE and View.GONE) are
            // cleared before the new visibility is ORed in. Because & binds tighter than |, flags
            // 13 with visibility 4 gives 13 & -13 = 1, then 1 | 4 = 5.
            viewFlagsField.setInt(view, visibility | flags & -13);
         } catch (IllegalAccessException e) {
            // ignored
         }
      }
   }

   @Override
   public final boolean encode(Object data, File file, Options options) {
      ByteBuffer buffer = (ByteBuffer) data;

      boolean written;
      try {
         ByteBufferUtil.toFile(buffer, file);
         written = true;
      } catch (IOException e) {
         // Logs only if the tag is loggable at DEBUG (level 3), so a failed write usually leaves
         // no log line.
         if (Log.isLoggable("ByteBufferEncoder", 3)) {
            Log.d("ByteBufferEncoder", "Failed to write data", e);
         }

         written = false;
      }

      return written;
   }

   /**
    * The second argument is accepted and ignored; only kind is stored.
    */
   public LanguageDataLoader(int kind, Object unused) {
      this.kind = kind;
   }
}
