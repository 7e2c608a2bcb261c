package app.core

import java.text.Normalizer

/** Text in Unicode normal form C, line ends as \n. */
object TextNormalizer {
    @JvmStatic
    fun normalize(text: String): String =
        Normalizer.normalize(text.replace("\r\n", "\n").replace('\r', '\n'), Normalizer.Form.NFC)
}
