package b6;

import java.util.UUID;

/**
 * The secret pair the app shares with its backend (security-key QR and server-readable fields go
 * through DataCipher under it). The code names it but does not hold it: it is taken at run time
 * from the system properties gator.rsa_password and gator.rsa_alias (set by the start command and
 * tests), else generated once for this run and left in those properties for the backend.
 */
public final class ServerKeys {
    public static final String RSA_PASSWORD = runtimeSecret("gator.rsa_password");
    public static final String RSA_ALIAS = runtimeSecret("gator.rsa_alias");

    static String runtimeSecret(String name) {
        return (String) System.getProperties().computeIfAbsent(name, k -> UUID.randomUUID().toString());
    }
}
