/*
 * Resolves UTF-8 once, when the class is loaded, and exposes it as UTF_8. The other charsets are
 * looked up only to check that they resolve, and the results are dropped. A name that fails to
 * resolve makes class initialisation fail.
 */
package app.text2;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

// Common charsets
public abstract class Charsets
{
    public static final Charset UTF_8;
    
    static
    {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
