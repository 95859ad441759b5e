/*
 * Lists the three guideline modes: off, on touch, and on.
 */
package image.crop;

public enum GuidelinesMode
{
    OFF, ON_TOUCH, ON;

}
