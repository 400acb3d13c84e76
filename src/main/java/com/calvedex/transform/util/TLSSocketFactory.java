/*
 * Wraps the platform's default TLS socket factory. Each createSocket overload lets the wrapped
 * factory build the socket, then passes it through enableTLS, which adds TLS 1.1 and 1.2 to the
 * enabled protocols where the socket supports them. The cipher suite queries go straight to the
 * wrapped factory.
 */
package com.calvedex.transform.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The default TLS socket factory, but every socket it makes also has TLS 1.1 and 1.2 switched on where
 * supported (older Android versions support them without enabling them).
 */
public class TLSSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments make the context use the platform's default key managers, trust managers
        // and random source.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Anything that is not an SSLSocket comes back untouched. The LinkedHashSet keeps the current
     * order and drops duplicates: enabled [TLSv1] with supported [TLSv1, TLSv1.1, TLSv1.2] becomes
     * [TLSv1, TLSv1.1, TLSv1.2].
     */
    private Socket enableTLS(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            Set<String> protocols = new LinkedHashSet<>(Arrays.asList(ssl.getEnabledProtocols()));
            for (String protocol : ssl.getSupportedProtocols()) {
                // Only names the socket lists as supported are added, so setEnabledProtocols never
                // gets a protocol it would reject.
                if (protocol.equals("TLSv1.1") || protocol.equals("TLSv1.2")) protocols.add(protocol);
            }
            ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over the already connected socket s; with autoClose, closing the result also
     * closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }
}
