package app.text2;

import app.proto.j1_2;

import java.nio.charset.Charset;

// Common charsets
public abstract class Charsets
{
    /**
     * Only UTF_8 is kept. The other lookups are discarded, and they cannot fail because every Java
     * platform must support these charsets.
     */
    public static final Charset UTF_8;
    
    static
    {
        Charset charset = Charset.forName("UTF-8");
        j1_2.h(charset, "forName(...)");
        UTF_8 = charset;
        j1_2.h(Charset.forName("UTF-16"), "forName(...)");
        j1_2.h(Charset.forName("UTF-16BE"), "forName(...)");
        j1_2.h(Charset.forName("UTF-16LE"), "forName(...)");
        j1_2.h(Charset.forName("US-ASCII"), "forName(...)");
        j1_2.h(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
