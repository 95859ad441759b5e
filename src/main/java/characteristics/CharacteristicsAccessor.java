package characteristics;

import android.hardware.camera2.CameraCharacteristics;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class CharacteristicsAccessor {
    public final CameraCharacteristics characteristics;

    public CharacteristicsAccessor(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }
}
