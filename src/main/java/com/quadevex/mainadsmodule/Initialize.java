/*
 * Runs the ads module start-up. init stores the callback, starts MobileAds initialization on a new
 * thread without waiting for it, and fetches Remote Config. On success, both strings are saved and
 * a request is queued on a shared static Volley queue. Its response text is split on spaces, the
 * first token containing "country" yields a code, and that code's DataModel settings are stored
 * before onInitialized receives an UpdateHandler. A failed fetch, a request error or a setup
 * exception calls onFailed instead. A country parsing error is only printed, and init still
 * succeeds.
 */
package com.quadevex.mainadsmodule;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.quadevex.mainadsmodule.app_update.UpdateHandler;
import com.quadevex.mainadsmodule.data.model.DataModel;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.CountriesRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.ICountriesRepository;
import com.quadevex.mainadsmodule.interfaces.Iinitialized;
import com.quadevex.mainadsmodule.interfaces.OnInitialized;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * Loads the ad_config and data values from Firebase Remote Config and reports the result to an {@link OnInitialized}.
 */
class Initialize implements Iinitialized {

  /**
   * Set by init before any work starts and read later from the async callbacks. It may be null, so
   * each use is checked first.
   */
  private OnInitialized onInitialized;

  /**
   * Static, so one queue is created on first use and then shared by every Initialize instance and
   * every later init.
   */
  private static RequestQueue requestQueue;

  public Initialize() {
  }

  /**
   * Static bridge that lets CountriesResponseListener reach the private applyCountryInfo.
   */
  public static void applyCountryData(Initialize initialize, ICountriesRepository repository, AdsSharedPreferences app_prefs, String html) {
    initialize.applyCountryInfo(repository, app_prefs, html);
  }


  private void fetchData(Context context, FirebaseRemoteConfig firebaseRemoteConfig) {
    if (context == null) return;

    // A 3-second minimum fetch interval lets almost every init fetch fresh values rather than
    // reuse cached ones.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3).build();

    // The settings task is not awaited, and fetchAndActivate is started right after it.
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
      @Override
      public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
          String ad_config = firebaseRemoteConfig.getString("ad_config");
          String country = firebaseRemoteConfig.getString("data");

          // In debug mode the debug_ keys replace both values, so debug builds can use separate
          // config.
          if (AppInitializer.isDebug) {
            ad_config = firebaseRemoteConfig.getString("debug_ad_config");
            country = firebaseRemoteConfig.getString("debug_data");
          }
          initData(context, ad_config, country);
        } else {
          if (onInitialized != null) {
            onInitialized.onFailed();
          }
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {
        // Failure is already reported to onInitialized by the complete listener.
      }
    });
  }


  /**
   * Both strings are saved before the request, so loadCountriesData reads the value just stored.
   * An exception anywhere in this block ends init with an onFailed call.
   */
  private void initData(Context context, String ad_config, String data) {
    if (context == null) return;

    try {
      final AdsSharedPreferences app_prefs = new AdsSharedPreferences(context);

      app_prefs.saveAdsData(ad_config);
      app_prefs.saveCountriesData(data);
      String url = new String(Base64.decode("aHR0cHM6Ly93d3cuc3BlZWR0ZXN0Lm5ldC9zcGVlZHRlc3QtY29uZmlnLnBocA==", 8), StandardCharsets.UTF_8);
      // The repository is built from the value just stored, read back through the preferences
      // rather than from the data argument.
      CountriesRepository repository = new CountriesRepository(app_prefs.loadCountriesData());
      // Success goes to CountriesResponseListener, which calls back into applyCountryInfo. A
      // network error reports onFailed.
      StringRequest request = new StringRequest(0, url, new CountriesResponseListener(this, repository, app_prefs), error -> {
           if (onInitialized != null) {
             onInitialized.onFailed();
           }
       }) {
         @Override
         public Map<String, String> getHeaders() {
           Map<String, String> headers = new HashMap<>();
           headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Safari/537.36");
           headers.put("content-type", "application/json; charset=utf-8");
           headers.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
           return headers;
         }
       };
      if (requestQueue == null) {
        // The application context lets the static queue avoid holding on to the caller's context.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
      }
      requestQueue.add(request);

    } catch (Exception ignored) {
      if (onInitialized != null) {
        onInitialized.onFailed();
      }
    }
  }


  private void applyCountryInfo(ICountriesRepository repository, AdsSharedPreferences app_prefs, String html) {
    String[] tags = html.split(" ");
    if (tags != null) {
      for (String tag : tags) {
        // Only the first matching token is used, because the break below runs even if parsing
        // fails. For example, the token country="US" splits on = to "US", and removing the quotes
        // gives US.
        if (tag.contains("country")) {
          // Any exception here, such as from a token with no = sign, is printed and skips the
          // remaining saves.
          try {
            String code = tag.split("=")[1].replace("\"", "");
            DataModel dataModel = repository.getAllData(code);
            // A time of -1 leaves the saved duration unchanged.
            if (dataModel.getTime() != -1) {
              app_prefs.save_durations(dataModel.getTime());
            }
            app_prefs.save_media_animatable(dataModel.isIs_media_animatable());
            app_prefs.save_animatable(dataModel.isAnimatable());
            if (dataModel.getColor() != null) {
              app_prefs.save_color(dataModel.getColor());
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          break;
        }
      }
      // Reached whether or not a country token was found or parsed, so init reports success even
      // without country data.
      if (onInitialized != null) {
        // Built from the ad config saved earlier in initData.
        UpdateHandler updateHandler = new UpdateHandler(app_prefs.loadAdsData());
        onInitialized.onInitialized(updateHandler);
      }
    }
  }

  @Override
  public void init(Context context, FirebaseRemoteConfig firebaseRemoteConfig, OnInitialized onInitialized) {
    // Stored first. With a null context, init returns here and neither callback is ever invoked.
    this.onInitialized = onInitialized;
    if (context == null) return;
    // init admob sdk
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {

          }
        });
      }
    });
    // The MobileAds thread is not joined, so the Remote Config fetch below runs without waiting
    // for it, and its completion is ignored.
    thread.start();

    // fetch firebase params
    fetchData(context, firebaseRemoteConfig);
  }
}
