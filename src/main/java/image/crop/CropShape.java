/*
 * Lists four crop shape options: rectangle, oval, and two rectangle variants named vertical-only
 * and horizontal-only.
 */
package image.crop;

public enum CropShape
{
    RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY;

}
