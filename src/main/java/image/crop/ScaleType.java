/*
 * Lists four image scale options: fit center, center, center crop and center inside.
 */
package image.crop;

public enum ScaleType
{
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE;

}
