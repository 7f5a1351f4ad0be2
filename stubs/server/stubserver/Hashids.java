/*
 * Encodes one number with the Hashids steps for the default alphabet and separators, salted by the
 * caller. Unlike the public library, it takes a single number and has no minimum length, custom
 * alphabet or decode.
 */
package stubserver;

/**
 * Encoder side of the public Hashids algorithm (hashids.org, default alphabet, no minimum length).
 * The app reads the wallet cash as new Hashids(authToken).decode(data.cash), so the stand-in
 * answers it encoded with the caller's token as salt.
 */
final class Hashids {
    private Hashids() {}

    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private static final String SEPS = "cfhistuCFHISTU";

    static String encode(String salt, long number) {
        String alphabet = ALPHABET;
        String seps = SEPS;
        for (int i = 0; i < seps.length(); i++) {
            int j = alphabet.indexOf(seps.charAt(i));
            if (j == -1) seps = seps.substring(0, i) + " " + seps.substring(i + 1);
            else alphabet = alphabet.substring(0, j) + " " + alphabet.substring(j + 1);
        }
        alphabet = alphabet.replaceAll("\\s+", "");
        seps = shuffle(seps.replaceAll("\\s+", ""), salt);
        if (seps.isEmpty() || ((float) alphabet.length() / seps.length()) > 3.5) {
            int sepsLen = (int) Math.ceil(alphabet.length() / 3.5);
            if (sepsLen == 1) sepsLen++;
            if (sepsLen > seps.length()) {
                int diff = sepsLen - seps.length();
                seps += alphabet.substring(0, diff);
                alphabet = alphabet.substring(diff);
            } else {
                seps = seps.substring(0, sepsLen);
            }
        }
        alphabet = shuffle(alphabet, salt);
        int guardCount = (int) Math.ceil((double) alphabet.length() / 12);
        if (alphabet.length() < 3) seps = seps.substring(guardCount);
        else alphabet = alphabet.substring(guardCount);

        long hashInt = number % 100;
        char lottery = alphabet.charAt((int) (hashInt % alphabet.length()));
        String buffer = lottery + salt + alphabet;
        alphabet = shuffle(alphabet, buffer.substring(0, alphabet.length()));
        return lottery + hash(number, alphabet);
    }

    private static String hash(long input, String alphabet) {
        StringBuilder h = new StringBuilder();
        int len = alphabet.length();
        do {
            h.insert(0, alphabet.charAt((int) (input % len)));
            input /= len;
        } while (input > 0);
        return h.toString();
    }

    private static String shuffle(String alphabet, String salt) {
        if (salt.isEmpty()) return alphabet;
        char[] a = alphabet.toCharArray();
        for (int i = a.length - 1, v = 0, p = 0; i > 0; i--, v++) {
            v %= salt.length();
            int asc = salt.charAt(v);
            p += asc;
            int j = (asc + v + p) % i;
            char t = a[j];
            a[j] = a[i];
            a[i] = t;
        }
        return new String(a);
    }
}
