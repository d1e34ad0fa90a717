/*
 * A stand-in for a host service this machine lacks: the device's "AndroidKeyStore". It is a plain
 * java.security.Provider named AndroidKeyStore whose KeyStore keeps entries in memory, and whose
 * RSA key pair and AES key generators, given a KeyGenParameterSpec, make ordinary JDK keys and
 * store them under the spec's alias (no hardware, no user authentication). The app's
 * RsaKeyHelper, AesKeyHelper and CipherHelper use it unchanged. TestSmartHsaApplication installs it
 * before the application starts.
 */
package start;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Registers three engine classes under the provider name AndroidKeyStore. They share the static
 * ENTRIES map, so a key made by RsaGenerator or AesGenerator can be read through Store under the
 * same alias for the life of the JVM. An entry goes away only when engineDeleteEntry removes it.
 */
public final class SoftwareKeyStoreProvider extends Provider {

    /** alias to a SecretKey or a KeyPair, shared by the store and the generators. */
    static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

    public SoftwareKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
        // The JCA finds an engine by the key "Type.Algorithm" and creates the class named here
        // when KeyStore, KeyPairGenerator or KeyGenerator getInstance asks for this provider.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Adds the provider once per JVM. */
    public static void install() {
        // The check makes a second call do nothing. addProvider puts the provider after those
        // already installed, so a request for RSA or AES that names no provider still gets an
        // earlier provider's engine.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new SoftwareKeyStoreProvider());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object entry = ENTRIES.get(alias);
            // A stored KeyPair gives its private key, and any other entry is returned as it is. An
            // unknown alias gives null, and the password is never looked at.
            return entry instanceof KeyPair ? ((KeyPair) entry).getPrivate() : (Key) entry;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            // The chain is the single certificate, or null when the alias holds no key pair.
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object entry = ENTRIES.get(alias);
            // Only key-pair entries have a certificate. Each call wraps the stored public key in a
            // new object.
            return entry instanceof KeyPair ? new PublicKeyCertificate(((KeyPair) entry).getPublic()) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept, so any known alias reports the current time.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Replaces whatever the alias held. The password and chain are dropped, so a key
            // stored this way has no certificate, because only KeyPair entries produce one.
            ENTRIES.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Walks the concurrent map's live key view, which does not throw if entries change
            // during the walk.
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry counts as a key entry, since the map holds only keys and key pairs.
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /**
     * Must be initialized with a KeyGenParameterSpec before generateKeyPair. Otherwise alias stays
     * null, ConcurrentHashMap refuses the null key, and the put's exception comes back wrapped in
     * IllegalStateException.
     */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize = 2048;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            keySize = keysize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails this cast with ClassCastException. A size of zero or less
            // keeps the current one, which is 2048 unless initialize(int) changed it.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                keySize = spec.getKeySize();
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming SunRsaSign keeps the request from resolving back to this provider.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                // Stored under the alias before it is returned, replacing any earlier entry, so
                // the key store sees the new pair at once.
                ENTRIES.put(alias, pair);
                return pair;
            } catch (Exception e) {
                // generateKeyPair cannot declare checked exceptions, so a missing provider or
                // algorithm surfaces wrapped here.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Follows the same rules as RsaGenerator: the alias comes only from a KeyGenParameterSpec, and
     * the size defaults to 256 bits. engineInit(SecureRandom) changes neither the alias nor the
     * size.
     */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                keySize = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            keySize = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Named provider for the same reason as SunRsaSign above.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(keySize);
                SecretKey key = generator.generateKey();
                // Replaces any earlier entry under the alias.
                ENTRIES.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A certificate that only carries the public key, as RsaKeyHelper reads it. */
    static final class PublicKeyCertificate extends Certificate {
        /**
         * Reports the type X.509, but getEncoded returns the public key's own encoding. Both
         * verify methods return without checking anything, so they never throw.
         */
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate(" + publicKey.getAlgorithm() + ")";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }
}
