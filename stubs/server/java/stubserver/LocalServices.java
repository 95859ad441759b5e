// Local replacement server, not app code: the setting that points the app's remote hosts at this machine.
// Writes the JVM hosts file (-Djdk.net.hosts.file) mapping the service hosts to 127.0.0.1, makes a self-signed
// certificate for them (JDK keytool) with a trust store (-Djavax.net.ssl.trustStore) that trusts it, and starts
// StubServer on 443 once per JVM (tests call LocalServices.start()).
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LocalServices {

    /** Set (JVM-wide, across Robolectric sandboxes) once the server answers. */
    private static final String RUNNING = "stubserver.running";

    /** Hosts the app's own code names in plain text: translation, speech audio, grammar (LanguageTool's API). */
    private static final String[] HOSTS = {"localhost", "translate.googleapis.com", "translate.google.com", "api.languagetool.org"};

    private LocalServices() {
    }

    /** Starts the local services once per JVM (a StubServer process of its own); later calls return at once. */
    public static synchronized void start() {
        if (System.getProperty(RUNNING) != null) return;
        try {
            Path keyStore = prepare();
            if (!answering()) {
                // A JVM of its own, so that neither Robolectric's sandbox nor the Conscrypt provider it installs
                // touches the server; it ends when this JVM ends (its standard input closes).
                List<String> command = List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                        System.getProperty("java.class.path"), "stubserver.StubServer", "--child", keyStore.toString(), password());
                Process server = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.appendTo(keyStore.resolveSibling("stubserver.log").toFile())).start();
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                for (int i = 0; i < 900 && !answering(); i++) {
                    if (!server.isAlive()) throw new IOException("stubserver exited, see " + keyStore.resolveSibling("stubserver.log"));
                    Thread.sleep(100);
                }
            }
            System.setProperty(RUNNING, "443");
        } catch (Exception e) {
            throw new IllegalStateException("local services did not start", e);
        }
    }

    /** Writes the hosts file and, when the names changed, the certificate and trust store; returns the key store. */
    static Path prepare() throws IOException, InterruptedException {
        Path hostsFile = Paths.get(System.getProperty("jdk.net.hosts.file", "target/hosts")).toAbsolutePath();
        Path trust = Paths.get(System.getProperty("javax.net.ssl.trustStore", "target/stub-trust.p12")).toAbsolutePath();
        Path keyStore = trust.resolveSibling("stub-server.p12");
        Set<String> hosts = new LinkedHashSet<>(List.of(HOSTS));
        // The dictionary host is held hidden in the app; the app's own URL builder gives it at run time.
        String dictionary = appHost("com.tortator.dictionary.StringContainer", "getUrl");
        if (dictionary != null) hosts.add(dictionary);
        String table = "127.0.0.1 " + String.join(" ", hosts) + "\n";
        Files.createDirectories(hostsFile.getParent());
        boolean same = Files.exists(hostsFile) && table.equals(Files.readString(hostsFile));
        Files.writeString(hostsFile, table);
        if (!same || !Files.exists(keyStore) || !Files.exists(trust)) makeCertificate(hosts, keyStore, trust, password());
        return keyStore;
    }

    static String password() {
        return System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    private static boolean answering() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The host of a URL the app builds with its own code, or null when that code is not in the build. */
    private static String appHost(String className, String method) {
        try {
            Class<?> builder = Class.forName(className, true, LocalServices.class.getClassLoader());
            return new URL((String) builder.getMethod(method, String.class).invoke(null, "")).getHost();
        } catch (Throwable e) {
            return null;
        }
    }

    private static void makeCertificate(Set<String> hosts, Path keyStore, Path trust, String password) throws IOException, InterruptedException {
        Files.deleteIfExists(keyStore);
        Files.deleteIfExists(trust);
        Path cer = keyStore.resolveSibling("stub-server.cer");
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String host : hosts) san.append(",dns:").append(host);
        keytool("-genkeypair", "-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", password, "-keypass", password,
                "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stubserver", "-ext", san.toString());
        keytool("-exportcert", "-keystore", keyStore.toString(), "-storepass", password, "-alias", "stubserver", "-file", cer.toString());
        keytool("-importcert", "-noprompt", "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", password,
                "-alias", "stubserver", "-file", cer.toString());
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }
}
