package com.dalsalix.messenger.utils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

import org.apache.commons.io.FileUtils;

/**
 * Guesses the encoding of a text file: its byte-order mark, else UTF-8 when the bytes are valid
 * UTF-8, else GBK (the usual encoding of Chinese text files that are not UTF-8).
 */
public class CharsetDetectorUtils {

    public static String detectCharset(File file) throws IOException {
        byte[] data = FileUtils.readFileToByteArray(file);
        if (data.length >= 3 && (data[0] & 0xff) == 0xEF && (data[1] & 0xff) == 0xBB && (data[2] & 0xff) == 0xBF) {
            return "UTF-8";
        }
        if (data.length >= 2 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xFE) {
            return "UTF-16LE";
        }
        if (data.length >= 2 && (data[0] & 0xff) == 0xFE && (data[1] & 0xff) == 0xFF) {
            return "UTF-16BE";
        }
        try {
            Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data));
            return "UTF-8";
        } catch (CharacterCodingException e) {
            return "GBK";
        }
    }
}
