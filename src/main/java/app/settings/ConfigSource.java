package app.settings;

// Written from its one caller (app/config/ConfigSnapshot), which reads only the count.
public class ConfigSource {
    public int count;
}
