/*
 * Holds an ASCII charset and shared parser settings, and creates TokenParser instances from
 * strings.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HttpTokenUtil {
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final ParserSettings parserSettings = ParserDefaults.settings;

    public static TokenParser parseToken(String data, Token initialToken) {
        BitSet validChars = TokenBase.validChars;
        // The flag is true only when data starts with ':'. Empty data gives false without reading
        // a character.
        return new TokenParser(data, !data.isEmpty() && data.charAt(0) == ':', initialToken);
    }
}
