// Stand-in for the game's translator: reads the language file and looks keys up in it.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StringTranslate {

    private static final Properties translations = new Properties();

    static {
        try (InputStream in = StringTranslate.class.getResourceAsStream("/lang/en_US.lang")) {
            if (in != null) {
                translations.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The translation of the key, or the key itself when the file has none. */
    public static String translateKey(String key) {
        return translations.getProperty(key, key);
    }
}
