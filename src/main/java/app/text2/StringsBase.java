package app.text2;

import c0.n_2;

/**
 * Declares no members; subclasses get only what n_2 provides.
 */
public abstract class StringsBase extends n_2
{
}
