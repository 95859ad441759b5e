package geometry;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;

import java.util.ArrayList;
import java.util.List;

/**
 * Corner points and bounds of a recognised piece of text, whose box comes from the recognizer as
 * left, top, width, height and a clockwise rotation in degrees about its top-left corner.
 */
public final class PointUtils {
    private PointUtils() {
    }

    /** The box's four corners, clockwise from the top-left one. */
    public static List toPoints(zzf box) {
        double angle = Math.toRadians(box.zze);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        Point topLeft = new Point(box.zza, box.zzb);
        Point topRight = new Point((int) (box.zza + box.zzc * cos), (int) (box.zzb + box.zzc * sin));
        Point bottomRight = new Point((int) (topRight.x - box.zzd * sin), (int) (topRight.y + box.zzd * cos));
        Point bottomLeft = new Point((int) (box.zza - box.zzd * sin), (int) (box.zzb + box.zzd * cos));
        List points = new ArrayList();
        points.add(topLeft);
        points.add(topRight);
        points.add(bottomRight);
        points.add(bottomLeft);
        return points;
    }

    /** The smallest upright rectangle that holds all points. */
    public static Rect boundingRect(List points) {
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Object o : points) {
            Point p = (Point) o;
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        return new Rect(left, top, right, bottom);
    }
}
