/*
 * Volley success callback that holds the initializer, repository and preferences for one request.
 * It passes the response body, as a String, to Initialize.applyCountryData, which reads the
 * country code and saves that country's settings.
 */
package com.quadevex.mainadsmodule;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.CountriesRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.ICountriesRepository;

import com.android.volley.Response;

public final class CountriesResponseListener implements Response.Listener {
  public final Initialize initializer;
  
  public final ICountriesRepository repository;
  
  public final AdsSharedPreferences preferences;
  
  public CountriesResponseListener(Initialize initializer, CountriesRepository repository, AdsSharedPreferences preferences) {
    this.initializer = initializer;
    this.repository = repository;
    this.preferences = preferences;
  }
  
  @Override
  public final void onResponse(Object response) {
    // The raw Response.Listener type delivers an Object. The cast relies on this listener being
    // used with a StringRequest, as in Initialize.initData.
    Initialize.applyCountryData(initializer, repository, preferences, (String)response);
  }
}
