package app.text2;

/**
 * Declares no members.
 */
public abstract class StringsBase 
{
}
