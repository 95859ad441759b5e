/*
 * Looks up a country's ad settings; CountriesRepository returns defaults, not null, for unknown
 * codes.
 */
package com.quadevex.mainadsmodule.data.repository.interfaces;

import com.quadevex.mainadsmodule.data.model.DataModel;

public interface ICountriesRepository {
    DataModel getAllData(String countryCode);
}
