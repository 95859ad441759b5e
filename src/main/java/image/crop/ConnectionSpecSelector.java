/*
 * Picks the next usable connection spec for an SSL socket from an ordered list and applies it to
 * the socket. Each call to configureSecureSocket resumes at nextModeIndex, so a retry after a
 * failed attempt tries the specs that follow. It also records in isFallbackPossible whether a
 * later spec could still be tried. When isFallback is set and the socket supports
 * TLS_FALLBACK_SCSV, that suite is added to the enabled cipher suites.
 */
package image.crop;

import android.graphics.Bitmap;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.core.c3_2;

public final class ConnectionSpecSelector
{
    /**
     * Index of the first spec to try on the next call; it moves to just past the spec that is
     * chosen.
     */
    public int nextModeIndex;
    public final Object connectionSpecs;
    public boolean isFallbackPossible;
    public boolean isFallback;

    public ConnectionSpecSelector(Bitmap bitmap, int index, boolean fallbackPossible, boolean fallback)
    {
        connectionSpecs = bitmap;
        nextModeIndex = index;
        isFallbackPossible = fallbackPossible;
        isFallback = fallback;
    }

    public ConnectionSpecSelector(List list)
    {
        nextModeIndex = 0;
        connectionSpecs = list;
    }

    public final xa.n_2 configureSecureSocket(SSLSocket sslSocket)
            throws UnknownServiceException
    {
        // Scans from nextModeIndex for the first spec whose a(sslSocket) is true. Example: specs
        // [A, B, C] from index 0, where A is false and B is true, picks B and sets nextModeIndex
        // to 2.
        int index = nextModeIndex;
        List list = (List)connectionSpecs;
        int size = list.size();
        boolean fallbackPossible;
        xa.n_2 spec;
        while (true)
        {
            fallbackPossible = true;
            if (index >= size)
            {
                spec = null;
                break;
            }
            spec = (xa.n_2)list.get(index);
            if (spec.a(sslSocket))
            {
                nextModeIndex = index + 1;
                break;
            }
            index++;
        }
        if (spec == null)
        {
            // No spec from this index on fits, so the message lists every mode and the socket's
            // enabled protocols.
            throw new UnknownServiceException((new StringBuilder("Unable to find acceptable protocols. isFallback=")).append(isFallback).append(", modes=").append(list).append(", supported protocols=").append(Arrays.toString(sslSocket.getEnabledProtocols())).toString());
        }
        // A later spec that also fits the socket leaves room for a fallback attempt
        int remaining = nextModeIndex;
        // In the example only C is tested; isFallbackPossible ends false only if no spec after B
        // passes a(sslSocket).
        while (true)
        {
            if (remaining >= list.size())
            {
                fallbackPossible = false;
                break;
            }
            if (((xa.n_2)list.get(remaining)).a(sslSocket))
            {
                break;
            }
            remaining++;
        }
        isFallbackPossible = fallbackPossible;
        boolean fallback = isFallback;
        String[] specCipherSuites = spec.c;
        String[] cipherSuites;
        // A spec with no cipher list keeps the socket's enabled suites; otherwise ya.b_2.m
        // combines the two using xa.l_2.b.
        if (specCipherSuites != null)
        {
            cipherSuites = ya.b_2.m(xa.l_2.b, sslSocket.getEnabledCipherSuites(), specCipherSuites);
        } else
        {
            cipherSuites = sslSocket.getEnabledCipherSuites();
        }
        String[] specTlsVersions = spec.d;
        // TLS versions follow the same rule, using ya.b_2.f.
        String[] tlsVersions = specTlsVersions != null ? ya.b_2.m(ya.b_2.f, sslSocket.getEnabledProtocols(), specTlsVersions) : sslSocket.getEnabledProtocols();
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        w0.h_2 comparator = xa.l_2.b;
        byte[] emptyBytes = ya.b_2.a;
        int length = supportedCipherSuites.length;
        int fallbackIndex = 0;
        // Linear search of the supported suites with the comparator; fallbackIndex stays -1 when
        // TLS_FALLBACK_SCSV is not among them.
        while (true)
        {
            if (fallbackIndex >= length)
            {
                fallbackIndex = -1;
                break;
            }
            if (comparator.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0)
            {
                break;
            }
            fallbackIndex++;
        }
        // On a fallback connection the signalling cipher suite is appended
        if (fallback && fallbackIndex != -1)
        {
            // Copies into an array one longer, so for example 5 suites become 6, with the
            // signalling suite last.
            String fallbackSuite = supportedCipherSuites[fallbackIndex];
            int count = cipherSuites.length;
            String[] withFallback = new String[count + 1];
            System.arraycopy(cipherSuites, 0, withFallback, 0, cipherSuites.length);
            withFallback[count] = fallbackSuite;
            cipherSuites = withFallback;
        }
        // Builds the applied spec from the chosen one plus the narrowed lists; a null list leaves
        // that socket setting untouched.
        c3_2 builder = new c3_2(spec);
        builder.a(cipherSuites);
        builder.g(tlsVersions);
        xa.n_2 appliedSpec = new xa.n_2(builder);
        String[] appliedTlsVersions = appliedSpec.d;
        if (appliedTlsVersions != null)
        {
            sslSocket.setEnabledProtocols(appliedTlsVersions);
        }
        String[] appliedCipherSuites = appliedSpec.c;
        if (appliedCipherSuites != null)
        {
            sslSocket.setEnabledCipherSuites(appliedCipherSuites);
        }
        // Returns the chosen list entry, not the spec built for the socket.
        return spec;
    }
}
