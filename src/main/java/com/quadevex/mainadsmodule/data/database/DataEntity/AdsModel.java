/*
 * Room entity for one ad placement row, found by AdName through AdsInterface. Room makes each
 * field a column named after it, so renaming a field changes the table and needs a migration.
 */
package com.quadevex.mainadsmodule.data.database.DataEntity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored ad placement: its name, its ad ids as JSON and which networks it may use. */
@Entity
public class AdsModel {
    /**
     * With autoGenerate, inserting a row whose id is 0 lets Room assign the next id; setId matters
     * for rows read back.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String AdName;
    private String json_ad_ids;
    /**
     * Booleans default to false, so a row built without calling the setters has every flag off.
     */
    private boolean enable;
    private boolean is_mediation;
    private boolean enable_fan;
    private boolean enable_admob;
    private boolean enable_mintegral;
    private boolean is_reload;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getAdName() { return AdName; }

    public void setAdName(String adName) { this.AdName = adName; }

    public String getJson_ad_ids() { return json_ad_ids; }

    public void setJson_ad_ids(String json_ad_ids) { this.json_ad_ids = json_ad_ids; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isIs_mediation() { return is_mediation; }

    public void setIs_mediation(boolean is_mediation) { this.is_mediation = is_mediation; }

    public boolean isEnable_fan() { return enable_fan; }

    public void setEnable_fan(boolean enable_fan) { this.enable_fan = enable_fan; }

    public boolean isEnable_admob() { return enable_admob; }

    public void setEnable_admob(boolean enable_admob) { this.enable_admob = enable_admob; }

    public boolean isEnable_mintegral() { return enable_mintegral; }

    public void setEnable_mintegral(boolean enable_mintegral) { this.enable_mintegral = enable_mintegral; }

    public boolean isIs_reload() { return is_reload; }

    public void setIs_reload(boolean is_reload) { this.is_reload = is_reload; }
}
